/*
 * Takes the cost from experience levels, or nothing when short: level 5 pays 5 and reaches 0,
 * while level 4 gets false.
 */
package me.zenribex.unlootable.payment;

import org.bukkit.entity.Player;

public class XpPaymentSystem implements PaymentSystem {

    @Override
    public boolean withdrawAmount(Player player, int amount) {
        if (player.getLevel() < amount) {
            return false;
        }
        player.setLevel(player.getLevel() - amount);
        return true;
    }
}
