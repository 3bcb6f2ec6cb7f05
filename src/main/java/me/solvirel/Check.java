/*
 * Runnable that resends the given player's inventory to their client when run.
 */
package me.solvirel;

import org.bukkit.entity.Player;

public class Check implements Runnable {
 
    Player player;
    public Check(Player p) {
        this.player = p;
    }
  
    @Override
    public void run() {
        player.updateInventory();
    }
    
}
