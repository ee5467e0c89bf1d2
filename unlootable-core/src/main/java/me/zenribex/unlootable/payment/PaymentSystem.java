/*
 * Charges a player an amount and reports whether the charge succeeded.
 */
package me.zenribex.unlootable.payment;

import org.bukkit.entity.Player;

public interface PaymentSystem {
    public boolean withdrawAmount(Player player, int amount);
}
