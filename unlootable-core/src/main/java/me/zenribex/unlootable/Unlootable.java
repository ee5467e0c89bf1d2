/*
 * Enables the plugin. It saves the default config and forces Bukkit to accept a new enchantment so
 * the unlootable enchantment can be registered. It then reads payment-method and cost and binds
 * the makeunlootable command to an executor using Vault or XP payment. The Vault path disables the
 * plugin and returns early if Vault or an Economy service is missing, so neither the command
 * executor nor the listener gets set up.
 */
package me.zenribex.unlootable;

import java.lang.reflect.Field;
import java.util.logging.Level;

import me.zenribex.unlootable.payment.VaultPaymentSystem;
import me.zenribex.unlootable.payment.XpPaymentSystem;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Unlootable extends JavaPlugin {

    public void onEnable() {
        FileConfiguration config = getConfig();
        // Copying defaults before saving writes any bundled keys that config.yml lacks, such as
        // payment-method and cost, to disk.
        config.options().copyDefaults(true);
        saveConfig();

        try {
            try {
                // Bukkit closes enchantment registration after startup. Setting the static
                // acceptingNew flag to true lets registerEnchantment accept ours. A failure here
                // is only printed, and registration is still tried.
                Field f = Enchantment.class.getDeclaredField("acceptingNew");
                f.setAccessible(true);
                f.set(null, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Enchantment.registerEnchantment(UnlootableEnchantment.instance);
            } catch (IllegalArgumentException e) {
                // A taken id makes registerEnchantment throw IllegalArgumentException. The code
                // retries once with id + 1, for example n then n+1. A second clash reaches the
                // outer catch and is only printed.
                UnlootableEnchantment.instance.setId(UnlootableEnchantment.instance.getId() + 1);
                Enchantment.registerEnchantment(UnlootableEnchantment.instance);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String paymentMethod = config.getString("payment-method");
        int cost = config.getInt("cost");
        // getInt yields 0 for a missing or non-numeric cost, so both cases warn and carry on with
        // free enchanting.
        if (cost == 0) {
            getLogger().log(Level.WARNING, "The cost was set to 0 or to an invalid number. The enchantment will be free");
        }

        PluginManager pluginManager = getServer().getPluginManager();
        // Any value other than "vault" falls through to XP payment.
        if (paymentMethod.equals("vault")) {
            if (!pluginManager.isPluginEnabled("Vault")) {
                getLogger().log(Level.WARNING, "The payment method was set to Vault, but no Vault plugin was found. Disabling myself");
                pluginManager.disablePlugin(this);
                return;
            }

            // An enabled Vault does not mean an economy plugin registered an Economy service.
            // Without one, there is nothing to charge through.
            RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
            if (rsp == null) {
                getLogger().log(Level.WARNING, "An internal error ocurred. Disabling.");
                pluginManager.disablePlugin(this);
                return;
            }

            getCommand("makeunlootable").setExecutor(new UnlootableExecutor(new VaultPaymentSystem(rsp.getProvider()), cost));
        } else {
            getCommand("makeunlootable").setExecutor(new UnlootableExecutor(new XpPaymentSystem(), cost));
        }

        pluginManager.registerEvents(new UnlootableListener(), this);
    }
}
