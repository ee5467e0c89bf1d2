// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;

public class ServicesManager {
	private Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<>();
	/**
	 * One provider per service, the last registered; Bukkit ranks several by priority.
	 */
	public <T> void register(Class<T> service, T provider) { providers.put(service, new RegisteredServiceProvider<>(provider)); }
	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) providers.get(service); }
}
