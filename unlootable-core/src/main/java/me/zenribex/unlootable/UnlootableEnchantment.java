/*
 * Custom enchantment whose shared instance marks items as unlootable; its id starts at 150 but
 * setId can change it, while the name stays fixed.
 */
package me.zenribex.unlootable;

import org.bukkit.enchantments.Enchantment;

public class UnlootableEnchantment extends Enchantment {

    public static final int ID = 150;
    public static final UnlootableEnchantment instance = new UnlootableEnchantment();

    private int id = ID;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return "Unlootable";
    }
}
