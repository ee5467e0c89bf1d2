// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;

import lombok.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

@RequiredArgsConstructor
public class ItemStack {
	public final String type;
	@Getter private Map<Enchantment, Integer> enchantments = new HashMap<>();
	@Setter private ItemMeta itemMeta = new ItemMeta(null);
	public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	// A copy: edits apply once set back; none for air.
	public ItemMeta getItemMeta() { return type.equals("AIR") ? null : new ItemMeta(itemMeta.getLore()); }
}
