/*
 * Lets a player pay a fixed cost to mark the held item with the unlootable enchantment and a gray
 * lore line. The checks run in a fixed order: the sender must be a player, hold the permission,
 * and hold an item that is not already enchanted. Payment is taken only after every check passes,
 * so a failed check charges nothing. Every branch returns true, so Bukkit never shows the
 * command's usage text.
 */
package me.zenribex.unlootable;

import java.util.ArrayList;
import java.util.List;

import me.zenribex.unlootable.payment.PaymentSystem;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UnlootableExecutor implements CommandExecutor {

    private PaymentSystem paymentSystem;
    /**
     * Amount passed to withdrawAmount on each successful use.
     */
    private int cost;

    public UnlootableExecutor(PaymentSystem paymentSystem, int cost) {
        this.paymentSystem = paymentSystem;
        this.cost = cost;
    }

    public boolean onCommand(CommandSender sender, Command command, String label,
            String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("unlootable.create")) {
                Player p = (Player) sender;
                ItemStack inHand = p.getItemInHand();
                if (inHand.getEnchantments().containsKey(UnlootableEnchantment.instance)) {
                	p.sendMessage(ChatColor.RED + "Item is already unlootable.");
                	return true;
                }
                // An empty hand (air) has no item meta.
                if (inHand.getItemMeta() == null) {
                	p.sendMessage(ChatColor.RED + "You must hold an item");
                	return true;
                }
                boolean response = paymentSystem.withdrawAmount(p, this.cost);
                if (response) {
                    // The unsafe variant skips Bukkit's item-type and level checks, so any held
                    // item can take the enchantment at level 1.
                    inHand.addUnsafeEnchantment(UnlootableEnchantment.instance, 1);
                    // Meta is read after enchanting, so this copy already holds the enchantment
                    // and writing it back does not drop it.
                    ItemMeta meta = inHand.getItemMeta();
                    List<String> lore = meta.getLore();
                    if (lore == null) {
                    	lore = new ArrayList<String>();
                    }
                    // Inserting at index 0 puts the label above any existing lore, so ["Sharp"]
                    // becomes ["Unlootable I", "Sharp"].
                    lore.add(0, ChatColor.GRAY + "Unlootable I");
                    meta.setLore(lore);
                    inHand.setItemMeta(meta);
                    p.sendMessage(ChatColor.GREEN + "Your item is now unlootable!");
                    return true;
                } else {
                    p.sendMessage(ChatColor.RED + "Insufficient funds");
                    return true;
                }
            } else {
                sender.sendMessage(ChatColor.RED
                        + "Permission denied");
                return true;
            }
        } else {
            sender.sendMessage(ChatColor.RED
                    + "You must be a player");
            return true;
        }
    }
}
