// Bukkit stand-in.
package org.bukkit.plugin;

import lombok.*;

/**
 * Holds only the provider; Bukkit's also keeps service, plugin and priority.
 */
@Getter @AllArgsConstructor
public class RegisteredServiceProvider<T> {
	private T provider;
}
