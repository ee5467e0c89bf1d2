// Bukkit stand-in.
package org.bukkit.block;

import lombok.Getter;
import org.bukkit.inventory.Inventory;

@Getter
public class Chest {
	private Inventory blockInventory = new Inventory(27);
}
