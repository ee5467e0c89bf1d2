// Bukkit stand-in.
package org.bukkit.enchantments;

import java.util.*;

public abstract class Enchantment {
	private static Set<Object> taken = new HashSet<>();
	/**
	 * Starts false here, unlike Bukkit, so registering throws until set.
	 */
	private static boolean acceptingNew = false;
	public abstract int getId();
	public abstract String getName();
	public static void registerEnchantment(Enchantment enchantment) {
		if (!acceptingNew) {
			throw new IllegalStateException();
		}
		if (taken.contains(enchantment.getId()) || !taken.add(enchantment.getName())) {
			throw new IllegalArgumentException();
		}
		taken.add(enchantment.getId());
	}
}
