// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/**
 * An interface here, whereas Bukkit's is a class.
 */
public interface PlayerInteractEvent {
	Action getAction();
	Block getClickedBlock();
	Player getPlayer();
	void setCancelled(boolean cancel);
}
