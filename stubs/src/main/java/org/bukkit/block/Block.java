// Bukkit stand-in.
package org.bukkit.block;

import lombok.*;

/**
 * Holds any object as its state; Bukkit's Block is an interface giving a BlockState.
 */
@Getter @AllArgsConstructor
public class Block {
	private Object state;
}
