// Bukkit stand-in.
package org.bukkit.event;

import lombok.*;

@Getter @Setter
public abstract class Event {
	/**
	 * Every event can be cancelled here; Bukkit keeps this flag on Cancellable events only.
	 */
	private boolean cancelled;
}
