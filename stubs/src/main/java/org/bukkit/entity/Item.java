// Bukkit stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.inventory.ItemStack;

@Getter @AllArgsConstructor
public class Item {
	private ItemStack itemStack;
}
