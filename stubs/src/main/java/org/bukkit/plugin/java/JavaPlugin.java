// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import lombok.Getter;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Map<String, PluginCommand> commands = new HashMap<>();
	@Getter private Server server;
	@Getter private String name;
	@Getter private FileConfiguration config;
	// The host's part: creates the main class that plugin.yml names.
	public static JavaPlugin load(Server server, File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) command, new PluginCommand());
		}
		plugin.server = server;
		plugin.name = (String) description.get("name");
		plugin.config = new FileConfiguration(new File(pluginsFolder, plugin.name + "/config.yml"), plugin.getClass().getResourceAsStream("/config.yml"));
		return plugin;
	}
	/**
	 * A plain named logger; Bukkit's adds a plug-in name prefix.
	 */
	public Logger getLogger() { return Logger.getLogger(name); }
	public PluginCommand getCommand(String name) { return commands.get(name); }
	/**
	 * Failures throw here; Bukkit's saveConfig logs them.
	 */
	public void saveConfig() { config.save(); }
	public void onEnable() {}
}
