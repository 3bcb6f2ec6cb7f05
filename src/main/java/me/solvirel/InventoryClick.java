/*
 * Listens for crafting and schedules a Check for the crafting player on the next server tick, so
 * the inventory is resent after the craft has been applied.
 */
package me.solvirel;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class InventoryClick implements Listener {
 
    @SuppressWarnings("deprecation")
	@EventHandler
    public void onCraftItem(CraftItemEvent event) {
 
        final Player p = (Player)event.getWhoClicked();
        Bukkit.getScheduler().runTask(Main.getInstance(), new Check(p));
        
    }
 
}
