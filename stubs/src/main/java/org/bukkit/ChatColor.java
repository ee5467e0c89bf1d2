// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings here; Bukkit's ChatColor is an enum whose toString gives the code.
	 */
	public static final String RED = "\u00A7c", GREEN = "\u00A7a", GRAY = "\u00A77";
}
