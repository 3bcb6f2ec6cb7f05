// Bukkit stand-in.
package org.bukkit.event.inventory;

public interface CraftItemEvent {
	/**
	 * Returns Object here, while Bukkit's getWhoClicked returns a HumanEntity.
	 */
	Object getWhoClicked();
}
