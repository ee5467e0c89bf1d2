// Vault stand-in: the plug-in.
package net.milkbowl.vault;

import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin {
	public String getName() { return "Vault"; }
}
