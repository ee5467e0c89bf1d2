// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

@Getter @AllArgsConstructor
public class InventoryMoveItemEvent extends Event {
	private Inventory source;
	private ItemStack item;
	private Inventory destination;
}
