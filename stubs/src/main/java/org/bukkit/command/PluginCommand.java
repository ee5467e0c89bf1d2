// Bukkit stand-in.
package org.bukkit.command;

import lombok.Setter;

@Setter
public class PluginCommand extends Command {
	private CommandExecutor executor;
	/**
	 * No permission check, and no usage message on false, both of which Bukkit's execute does.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) { return executor != null && executor.onCommand(sender, this, label, args); }
}
