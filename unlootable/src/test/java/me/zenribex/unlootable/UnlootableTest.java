/*
 * Drives the plug-in through the stubbed server: markSword loads it from plugin.yml over a
 * config.yml in a temporary plugins folder, enables it and has Steve run makeunlootable on the
 * sword. Tests then rerun the command and read messages, levels, lore and balances, or pass events
 * through the plugin manager and check cancellation.
 */
package me.zenribex.unlootable;

import static java.util.Arrays.asList;
import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Server;
import org.bukkit.block.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UnlootableTest {

	@TempDir
	File plugins;
	Server server = new Server();
	JavaPlugin plugin;
	Player steve = new Player("Steve");
	ItemStack sword = new ItemStack("SWORD"), axe = new ItemStack("AXE");
	Inventory chest = new Inventory(9);

	// Enables the plug-in over config.yml if given; Steve marks the sword.
	File markSword(String config) throws Exception {
		// Must match the name in plugin.yml, since load looks for that name plus /config.yml.
		File file = new File(plugins, "Unlootable/config.yml");
		// Written before load, which reads the file once.
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), config.getBytes());
		}
		plugin = JavaPlugin.load(server, plugins);
		server.getPluginManager().enablePlugin(plugin);
		steve.setLevel(5);
		steve.permissions.add("unlootable.create");
		steve.setItemInHand(sword);
		run(steve);
		return file;
	}

	void run(CommandSender sender) {
		plugin.getCommand("makeunlootable").execute(sender, "makeunlootable", null);
	}

	/**
	 * Use a new event per call; the cancelled flag is never reset.
	 */
	boolean cancelled(Event event) throws Exception {
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	@Test
	void enableWritesAndReadsConfig() throws Exception {
		// With no file, the defaults get written out and Steve pays the default 5 levels.
		assertEquals(asList("payment-method: xp", "cost: 5"), Files.readAllLines(markSword(null).toPath()));
		// The sword is already enchanted and would be refused, so charge on a fresh item.
		sword = axe;
		markSword("cost: 3");
		// Level 5 minus the file's cost 3 leaves 2; xp still applies without a payment-method
		// line.
		assertEquals(2, steve.getLevel());
	}

	@Test
	void xpPayment() throws Exception {
		CommandSender console = new CommandSender();
		sword.setItemMeta(new ItemMeta(asList("Sharp")));
		markSword(null);
		// markSword spent all 5 levels; refill so the repeat run shows it charges nothing.
		steve.setLevel(5);
		run(steve);
		steve.setItemInHand(new ItemStack("AIR"));
		run(steve);
		steve.setItemInHand(axe);
		steve.setLevel(4);
		run(steve);
		steve.permissions.clear();
		run(steve);
		run(console);
		assertEquals(asList(GREEN + "Your item is now unlootable!", RED + "Item is already unlootable.", RED + "You must hold an item", RED + "Insufficient funds", RED + "Permission denied"), steve.messages);
		assertEquals(asList(RED + "You must be a player"), console.messages);
		// Only the first run charged, so the level set to 4 stands.
		assertEquals(4, steve.getLevel());
		// getItemMeta copies, so this also shows the meta was set back, new line first.
		assertEquals(asList(GRAY + "Unlootable I", "Sharp"), sword.getItemMeta().getLore());
		assertEquals(1, sword.getEnchantments().get(UnlootableEnchantment.instance));
		assertTrue(axe.getEnchantments().isEmpty());
	}

	@Test
	void vaultPayment() throws Exception {
		Economy economy = new Economy();
		economy.balances.put("Steve", 7.0);
		// Vault is not enabled yet, so the plug-in ends disabled.
		markSword("payment-method: vault");
		assertFalse(server.getPluginManager().isPluginEnabled("Unlootable"));
		server.getPluginManager().enablePlugin(new Vault());
		// The file from the first call keeps payment-method vault; no Economy is registered yet.
		markSword(null);
		assertFalse(server.getPluginManager().isPluginEnabled("Unlootable"));
		server.getServicesManager().register(Economy.class, economy);
		markSword(null);
		assertEquals(asList(GREEN + "Your item is now unlootable!"), steve.messages);
		// 7 minus cost 5 leaves 2.0; the single message shows the disabled runs sent none.
		assertEquals(2.0, economy.balances.get("Steve"));
	}

	@Test
	void dropGuard() throws Exception {
		markSword(null);
		assertTrue(cancelled(new PlayerDropItemEvent(steve, new Item(sword))));
		assertFalse(cancelled(new PlayerDropItemEvent(steve, new Item(axe))));
		steve.permissions.add("unlootable.drop");
		assertFalse(cancelled(new PlayerDropItemEvent(steve, new Item(sword))));
	}

	@Test
	void lootGuard() throws Exception {
		markSword(null);
		assertTrue(cancelled(new InventoryClickEvent(steve, chest, sword)));
		assertFalse(cancelled(new InventoryClickEvent(steve, steve.getInventory(), sword)));
		// A null current item, as for an empty slot, is not cancelled.
		assertFalse(cancelled(new InventoryClickEvent(steve, chest, null)));
		steve.permissions.add("unlootable.loot");
		assertFalse(cancelled(new InventoryClickEvent(steve, chest, sword)));
	}

	@Test
	void hopperGuard() throws Exception {
		markSword(null);
		assertTrue(cancelled(new InventoryMoveItemEvent(chest, sword, steve.getInventory())));
		assertFalse(cancelled(new InventoryMoveItemEvent(chest, axe, steve.getInventory())));
	}

	@Test
	void chestBreak() throws Exception {
		Chest chest = new Chest();
		chest.getBlockInventory().addItem(sword);
		chest.getBlockInventory().addItem(axe);
		// Marking after filling works because the chest holds the same sword object.
		markSword(null);
		cancelled(new BlockBreakEvent(new Block(chest)));
		Iterator<ItemStack> left = chest.getBlockInventory().iterator();
		assertEquals(asList(null, axe), asList(left.next(), left.next()));
	}
}
