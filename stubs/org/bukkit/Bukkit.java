// Bukkit stand-in: the server, also the console of main.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit implements CommandSender {
	public static Bukkit server;
	public final List<ShapelessRecipe> recipes = new ArrayList<>();
	final List<Listener> listeners = new ArrayList<>();

	/**
	 * Owner and title are ignored here, unlike Bukkit.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size);
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * Runs the task at once on the calling thread, unlike Bukkit, which runs it on a later server
	 * tick.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) {
		task.run();
	}

	public void addRecipe(ShapelessRecipe recipe) {
		recipes.add(recipe);
	}

	public void resetRecipes() {
		recipes.clear();
	}

	public static JavaPlugin load() throws Exception {
		server = new Bukkit();
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.name = yml.getProperty("name");
		plugin.onEnable();
		return plugin;
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (!plugin.onCommand(server, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println("Usage: /" + words[0]);
			}
		}
		plugin.onDisable();
	}
}
