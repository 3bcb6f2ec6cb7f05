/*
 * Plugin entry point: on enable it registers its listeners, writes the default config and adds two
 * named soup recipes, each only when its config flag is true. On disable it clears the shared
 * instance and resets server recipes. The solvirel command reloads by running that disable and
 * enable cycle.
 */
package me.solvirel;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

/**
 * Set in onEnable and cleared in onDisable, so getInstance returns null outside that window,
 * including for the task InventoryClick schedules.
 */
private static Main instance;
	
	public static Main getInstance() {
        return instance;
    }
	
	public void onEnable() {
		instance = this;
		//Inicialização da Classe de Ação de Click
		getServer().getPluginManager().registerEvents(this, this);
		//Inicialização da Classe de Receita de Click
		getServer().getPluginManager().registerEvents(new InventoryClick(), this);
		
		//Cria o arquivo config.yml
		saveDefaultConfig();
		
		getLogger().info("|----------------------------------------|");
		getLogger().info("| SolviRel Iniciado com Sucesso!        |");
		getLogger().info("|----------------------------------------|");

		//Receita de Leite de Chocolate
		ItemStack result = new ItemStack(Material.MUSHROOM_SOUP, 1);
		ItemMeta cocoa = result.getItemMeta();
		cocoa.setDisplayName("\u00a7fChocolate Milk");
		result.setItemMeta(cocoa);
		
		ShapelessRecipe cocoamilk = new ShapelessRecipe(result);
		cocoamilk.addIngredient(1, Material.INK_SACK, 3); //, INK_SACK DATA 3 = cocoa.
		cocoamilk.addIngredient(1, Material.BOWL);
		// getBoolean returns false when the key is missing, so the recipe is built but not
		// registered.
		if (getInstance().getConfig().getBoolean("chocolate-milk")) {
		getServer().addRecipe(cocoamilk);
		}
		
		//Receita de Cactos Suco
		ItemStack result2 = new ItemStack(Material.MUSHROOM_SOUP, 1);
		ItemMeta cacti = result2.getItemMeta();
		cacti.setDisplayName("\u00a7fCacti Juice");
		result2.setItemMeta(cacti);
		
		ShapelessRecipe cactijuice = new ShapelessRecipe(result2);
		cactijuice.addIngredient(2, Material.CACTUS);
		cactijuice.addIngredient(1, Material.BOWL);
		if (getInstance().getConfig().getBoolean("cacti-juice")) {
		getServer().addRecipe(cactijuice);
		}
	}
	
	public void onDisable() {	
		instance = null;
		getLogger().info("|-----------------------------------------|");
		getLogger().info("| SolviRel foi Desligado!                |");
		getLogger().info("|-----------------------------------------|");
		
		// resetRecipes restores the server's default recipe set, dropping both soup recipes along
		// with any other plugin's additions.
		getServer().resetRecipes();		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Returning false for other commands or senders without solvirel.reload lets the server
		// show the usage text.
		if(cmd.getName().equalsIgnoreCase("solvirel") && sender.hasPermission("solvirel.reload")) {
			reloadConfig();
			getServer().resetRecipes();
			// onEnable then re-reads both recipe flags from the config just reloaded, so toggled
			// recipes take effect without a restart.
			onDisable();
			onEnable();
			if (sender instanceof Player) {
				sender.sendMessage("\u00a76|---------------------------------------|");
				sender.sendMessage("\u00a76|   SolviRel Reiniciado com Sucesso!   |");
				sender.sendMessage("\u00a76|---------------------------------------|");
			}		
		return true;
		} 
		return false;
}

	@EventHandler
	public void ClicarNaPlaca(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Block bloco = e.getClickedBlock();
			if (bloco.getState() instanceof Sign) {
				Sign sign = (Sign) bloco.getState();
				//Abre um inventário cheio de sopas ao clicar na placa [SolviRel]
				if (sign.getLine(0).contains("[SolviRel]")) {
					// 54 slots make six rows, and the null holder ties the inventory to no block
					// or entity.
					Inventory inv = Bukkit.createInventory(null, 54, "\u00a74\u00a7l---===[Sopas]===---");
					// Loops once per slot (54 times), and each addItem puts a soup in the first
					// free slot, since soup stacks to one, so the chest ends up full.
					for (ItemStack item : inv.getContents()) {
						inv.addItem(new ItemStack(Material.MUSHROOM_SOUP));
					}
					e.getPlayer().openInventory(inv);
				}
				// Cancels the click on any sign, tagged or not, so the sign's normal interaction
				// never runs.
				e.setCancelled(true);
			}
		}
	}
}
