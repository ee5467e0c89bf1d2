/*
 * Keeps items carrying UnlootableEnchantment.instance from leaving their holder: each handler
 * looks for that enchantment in the item's enchantment map and, if it is present, blocks or undoes
 * the action. Transfers between two different inventories are cancelled, clicks and drops depend
 * on the unlootable.loot and unlootable.drop permissions, and breaking a chest deletes marked
 * items from it. The handlers share no state.
 */
package me.zenribex.unlootable;

import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class UnlootableListener implements Listener {

    @EventHandler
    public void inventoryMoveItem(InventoryMoveItemEvent event) {
        ItemStack item = event.getItem();
        if (item.getEnchantments().containsKey(UnlootableEnchantment.instance)) {
            // A move whose source and destination are the same inventory is allowed, so only
            // transfers into another inventory, such as a hopper pulling from a chest, are
            // stopped.
            if (!event.getDestination().equals(event.getSource())) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void inventoryClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        Inventory inventory = event.getClickedInventory();
        // getCurrentItem is the stack in the clicked slot, so the check looks at the item being
        // picked up, not the one on the cursor.
        ItemStack item = event.getCurrentItem();

        // No current item, such as a click outside the window.
        if (item == null) {
            return;
        }

        if (item.getEnchantments().containsKey(UnlootableEnchantment.instance)) {
            // Clicks in the player's own inventory are allowed; elsewhere only holders of
            // unlootable.loot may take marked items.
            if (!player.getInventory().equals(inventory) && !player.hasPermission("unlootable.loot")) {
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void blockBreak(BlockBreakEvent event) {
        if (!(event.getBlock().getState() instanceof Chest)) {
            return;
        }

        // Marked items are removed before the chest drops its contents, so they vanish instead of
        // dropping.
        Inventory inventory = ((Chest) event.getBlock().getState()).getBlockInventory();
        for (ItemStack item : inventory) {
            if (item != null && item.getEnchantments().containsKey(UnlootableEnchantment.instance)) {
                // remove(ItemStack) deletes every stack in the chest that matches this one in both
                // type and amount.
                inventory.remove(item);
            }
        }
    }

    @EventHandler
    public void itemDrop(PlayerDropItemEvent event) {
        ItemStack item = event.getItemDrop().getItemStack();
        Player player = event.getPlayer();
        if (item.getEnchantments().containsKey(UnlootableEnchantment.instance)) {
            if (!player.hasPermission("unlootable.drop")) {
                // Cancelling keeps the item in the player's inventory instead of spawning it in
                // the world.
                event.setCancelled(true);
            }
        }
    }
}
