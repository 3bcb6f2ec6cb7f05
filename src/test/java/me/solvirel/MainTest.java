/*
 * Enables the plugin through the stub server and checks what it does: each test's Bukkit.load
 * replaces the static server and runs onEnable from plugin.yml. Recipes are compared as the text
 * the stub ShapelessRecipe builds, and events go through the stub's reflective callEvent.
 */
package me.solvirel;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.argThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;
import java.io.FileWriter;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class MainTest {
	Player player = mock(Player.class);

	/**
	 * Writes opposite flags, so config(false) turns on chocolate milk only and config(true) turns
	 * on cacti juice only.
	 */
	static void config(boolean cacti) throws Exception {
		new File("plugins/SolviRel").mkdirs();
		new FileWriter("plugins/SolviRel/config.yml").append("chocolate-milk: " + !cacti + "\ncacti-juice: " + cacti).close();
	}

	@Test
	public void enableAndDisable() throws Exception {
		config(false);
		Bukkit.load();
		assertEquals("[MUSHROOM_SOUP \u00a7fChocolate Milk 1 INK_SACK:3 1 BOWL:0]", "" + Bukkit.server.recipes);
		Main.getInstance().onDisable();
		assertEquals("[]", "" + Bukkit.server.recipes);
		assertEquals(null, Main.getInstance());
	}

	@Test
	public void reloadCommand() throws Exception {
		config(false);
		Main main = (Main) Bukkit.load();
		config(true);
		// Mockito answers false to hasPermission by default, so this first call is expected to
		// return false.
		assertEquals(false, main.onCommand(player, () -> "solvirel", "solvirel", null));
		when(player.hasPermission("solvirel.reload")).thenReturn(true);
		assertEquals(true, main.onCommand(player, () -> "solvirel", "solvirel", null));
		assertEquals("[MUSHROOM_SOUP \u00a7fCacti Juice 2 CACTUS:0 1 BOWL:0]", "" + Bukkit.server.recipes);
		verify(player).sendMessage("\u00a76|   SolviRel Reiniciado com Sucesso!   |");
	}

	@Test
	public void sign() throws Exception {
		Bukkit.load();
		PlayerInteractEvent event = mock(PlayerInteractEvent.class, RETURNS_DEEP_STUBS);
		when(event.getAction()).thenReturn(Action.RIGHT_CLICK_BLOCK);
		// The mock answers every call with "[SolviRel]", so any sign line that is read matches it.
		when(event.getClickedBlock().getState()).thenReturn(mock(Sign.class, invocation -> "[SolviRel]"));
		Bukkit.server.callEvent(event);
		// Stub inventories fill slots in the order items are added, so index 53 holds the 54th
		// item added.
		verify(event.getPlayer()).openInventory(argThat(inventory -> inventory.getContents()[53].type == Material.MUSHROOM_SOUP));
		verify(event).setCancelled(true);
	}

	@Test
	public void crafting() throws Exception {
		Bukkit.load();
		// The mock returns player for every call, so getWhoClicked yields the shared player mock.
		Bukkit.server.callEvent(mock(CraftItemEvent.class, invocation -> player));
		verify(player).updateInventory();
	}
}
