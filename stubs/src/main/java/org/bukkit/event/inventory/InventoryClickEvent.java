// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

/**
 * Takes clicker, inventory and item directly; Bukkit derives them from a view and slot.
 */
@Getter @AllArgsConstructor
public class InventoryClickEvent extends Event {
	private Player whoClicked;
	private Inventory clickedInventory;
	private ItemStack currentItem;
}
