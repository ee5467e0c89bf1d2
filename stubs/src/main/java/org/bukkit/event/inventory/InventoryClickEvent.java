// Bukkit stand-in.
package org.bukkit.event.inventory;

import lombok.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

@Getter @AllArgsConstructor
public class InventoryClickEvent extends Event {
	private Player whoClicked;
	// The inventory clicked in; currentItem is null when no item was clicked.
	private Inventory inventory;
	private ItemStack currentItem;
}
