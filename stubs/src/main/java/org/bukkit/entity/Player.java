// Bukkit stand-in.
package org.bukkit.entity;

import lombok.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

@Getter @RequiredArgsConstructor
public class Player extends CommandSender {
	private final String name;
	private Inventory inventory = new Inventory(36);
	@Setter private ItemStack itemInHand = new ItemStack("AIR");
	@Setter private int level;
}
