// Bukkit stand-in.
package org.bukkit;

import lombok.Getter;
import org.bukkit.plugin.*;

/**
 * Server is a class here; in Bukkit it is an interface.
 */
@Getter
public class Server {
	private PluginManager pluginManager = new PluginManager();
	private ServicesManager servicesManager = new ServicesManager();
}
