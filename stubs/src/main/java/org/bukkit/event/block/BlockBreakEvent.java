// Bukkit stand-in.
package org.bukkit.event.block;

import lombok.*;
import org.bukkit.block.Block;
import org.bukkit.event.Event;

/**
 * Carries only the block; Bukkit's event also has the breaking player.
 */
@Getter @AllArgsConstructor
public class BlockBreakEvent extends Event {
	private Block block;
}
