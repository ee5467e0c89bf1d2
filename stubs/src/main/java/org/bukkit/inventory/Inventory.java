// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory implements Iterable<ItemStack> {
	// Fixed size: emptying a slot leaves an iteration intact.
	private List<ItemStack> slots;
	public Inventory(int size) { slots = Arrays.asList(new ItemStack[size]); }
	public void addItem(ItemStack item) { slots.set(slots.indexOf(null), item); }
	public void remove(ItemStack item) { Collections.replaceAll(slots, item, null); }
	public Iterator<ItemStack> iterator() { return slots.iterator(); }
}
