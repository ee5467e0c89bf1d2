// Bukkit stand-in.
package org.bukkit.event.player;

import lombok.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class PlayerDropItemEvent extends Event {
	private Player player;
	private Item itemDrop;
}
