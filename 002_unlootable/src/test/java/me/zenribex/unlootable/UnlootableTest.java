package me.zenribex.unlootable;

import static java.util.Arrays.asList;
import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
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

	// Enables the plug-in as its host does, over config.yml if given; Steve then marks the sword.
	File markSword(String config) throws Exception {
		File file = new File(plugins, "Unlootable/config.yml");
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

	boolean run(CommandSender sender) {
		return plugin.getCommand("makeunlootable").execute(sender, "makeunlootable", null);
	}

	@Test
	void enableWritesAndReadsConfig() throws Exception {
		assertEquals(asList("payment-method: xp", "cost: 5"), Files.readAllLines(markSword(null).toPath()));
		sword = axe;
		markSword("cost: 3");
		assertEquals(2, steve.getLevel());
	}

	@Test
	void xpPayment() throws Exception {
		CommandSender console = new CommandSender();
		ItemMeta meta = sword.getItemMeta();
		meta.setLore(asList("Sharp"));
		sword.setItemMeta(meta);
		markSword(null);
		steve.setLevel(5);
		run(steve);
		steve.setItemInHand(axe);
		steve.setLevel(4);
		run(steve);
		steve.permissions.clear();
		run(steve);
		run(console);
		assertEquals(asList(GREEN + "Your item is now unlootable!", RED + "Item is already unlootable.", RED + "Insufficient funds", RED + "Permission denied"), steve.messages);
		assertEquals(asList(RED + "You must be a player"), console.messages);
		assertEquals(4, steve.getLevel());
		assertEquals(asList(GRAY + "Unlootable I", "Sharp"), sword.getItemMeta().getLore());
		assertEquals(1, sword.getEnchantments().get(UnlootableEnchantment.instance));
		assertTrue(axe.getEnchantments().isEmpty());
	}
}
