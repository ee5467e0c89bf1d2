// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private Set<String> enabled = new HashSet<>();
	private List<Listener> listeners = new ArrayList<>();
	public boolean isPluginEnabled(String name) { return enabled.contains(name); }
	/**
	 * Only forgets the name; Bukkit also calls onDisable and unregisters the plug-in's listeners.
	 */
	public void disablePlugin(JavaPlugin plugin) { enabled.remove(plugin.getName()); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void enablePlugin(JavaPlugin plugin) {
		enabled.add(plugin.getName());
		plugin.onEnable();
	}
	// Hands the event to each @EventHandler method that takes it.
	public void callEvent(Event event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
