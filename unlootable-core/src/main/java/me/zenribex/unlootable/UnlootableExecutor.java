/*
 * Handles makeunlootable in a fixed order. The sender must be a player with unlootable.create, and
 * the held item must have meta and lack the enchantment. Only then is the cost charged through the
 * injected payment system, and the item is enchanted only after a successful charge.
 */
package me.zenribex.unlootable;

import me.zenribex.unlootable.payment.PaymentSystem;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnlootableExecutor implements CommandExecutor {

    private PaymentSystem paymentSystem;
    private int cost;

    public UnlootableExecutor(PaymentSystem paymentSystem, int cost) {
        this.paymentSystem = paymentSystem;
        this.cost = cost;
    }

    /**
     * Every branch returns true, so Bukkit never shows the command's usage message, even on
     * refusal.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "You must be a player");
            return true;
        }

        if (!sender.hasPermission("unlootable.create")) {
            sender.sendMessage(ChatColor.RED + "Permission denied");
            return true;
        }

        Player player = (Player) sender;
        // An empty hand (air) has no item meta.
        if (player.getItemInHand().getItemMeta() == null || player.getItemInHand().getEnchantments().containsKey(UnlootableEnchantment.instance)) {
            player.sendMessage(ChatColor.RED + "Hold an item that is not unlootable yet");
            return true;
        }
        // Payment happens before enchanting. If the withdrawal fails, the item stays unchanged and
        // only the funds message is sent.
        boolean response = paymentSystem.withdrawAmount(player, cost);
        if (!response) {
            player.sendMessage(ChatColor.RED + "Insufficient funds");
        } else {
            // addUnsafeEnchantment skips Bukkit's item-type and level checks, so any item with
            // meta can take level 1.
            player.getItemInHand().addUnsafeEnchantment(UnlootableEnchantment.instance, 1);
            player.sendMessage(ChatColor.GREEN + "Your item is now unlootable!");
        }
        return true;
    }
}
