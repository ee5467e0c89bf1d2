// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public List<String> messages = new ArrayList<>();
	public Set<String> permissions = new HashSet<>();
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * True only for added names; Bukkit also grants by operator status and permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
