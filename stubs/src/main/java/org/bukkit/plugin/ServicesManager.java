// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;

public class ServicesManager {
	private Map<Class<?>, RegisteredServiceProvider<?>> providers = new HashMap<>();
	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) providers.get(service); }
}
