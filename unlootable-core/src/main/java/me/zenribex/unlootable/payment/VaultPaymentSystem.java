/*
 * Charges through a Vault Economy provider, addressing the player by name and widening the int
 * amount to the provider's type.
 */
package me.zenribex.unlootable.payment;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.entity.Player;

public class VaultPaymentSystem implements PaymentSystem {

    private Economy economy;

    public VaultPaymentSystem(Economy economy) {
        this.economy = economy;
    }

    @Override
    public boolean withdrawAmount(Player player, int amount) {
        EconomyResponse response = economy.withdrawPlayer(player.getName(), amount);
        // Success comes only from the provider's response, so a refused or failed withdrawal
        // returns false.
        return response.transactionSuccess();
    }
}
