// Example host on the stand-in: Vault, an economy and the plug-in, then a short scene.
package host;

import java.io.File;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Server;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers a stub economy (Steve holds 10.0) and Vault, then loads the plug-in and, as level-10
 * Steve holding a sword, runs makeunlootable, drops the sword and breaks a chest holding it and
 * dirt, printing what follows.
 */
public class Example {
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server();
		PluginManager plugins = server.getPluginManager();
		Economy economy = new Economy();
		economy.balances.put("Steve", 10.0);
		server.getServicesManager().register(Economy.class, economy);
		plugins.enablePlugin(new Vault());
		JavaPlugin plugin = JavaPlugin.load(server, new File("plugins"));
		plugins.enablePlugin(plugin);
		Player steve = new Player("Steve");
		ItemStack sword = new ItemStack("SWORD");
		PlayerDropItemEvent drop = new PlayerDropItemEvent(steve, new Item(sword));
		Chest chest = new Chest();
		steve.setLevel(10);
		steve.permissions.add("unlootable.create");
		steve.setItemInHand(sword);
		plugin.getCommand("makeunlootable").execute(steve, "makeunlootable", null);
		plugins.callEvent(drop);
		chest.getBlockInventory().addItem(sword);
		chest.getBlockInventory().addItem(new ItemStack("DIRT"));
		plugins.callEvent(new BlockBreakEvent(new Block(chest)));
		System.out.print("Steve was told " + steve.messages + "\nLevels " + steve.getLevel() + ", balances " + economy.balances + "\nDrop cancelled: " + drop.isCancelled() + "\nThe chest holds:");
		chest.getBlockInventory().forEach(item -> System.out.print(item == null ? "" : " " + item.type));
		System.out.println();
	}
}
