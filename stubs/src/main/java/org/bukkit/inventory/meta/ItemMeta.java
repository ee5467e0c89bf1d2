// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import lombok.*;

@Getter @Setter
public class ItemMeta {
	private List<String> lore;
	public ItemMeta(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
}
