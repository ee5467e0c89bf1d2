// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private Set<String> enabled = new HashSet<>();
	private List<Listener> listeners = new ArrayList<>();
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
	public void disablePlugin(JavaPlugin plugin) { enabled.remove(plugin.getName()); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void enablePlugin(JavaPlugin plugin) {
		enabled.add(plugin.getName());
		plugin.onEnable();
	}
}
