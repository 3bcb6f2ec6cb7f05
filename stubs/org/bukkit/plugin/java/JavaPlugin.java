// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public String name;
	FileConfiguration config;

	public Bukkit getServer() {
		return Bukkit.server;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	File configFile() {
		return new File("plugins/" + name, "config.yml");
	}

	public void saveDefaultConfig() {
		configFile().getParentFile().mkdirs();
		try {
			if (!configFile().exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Parses config.yml as Java properties, not YAML as Bukkit does, so only flat key:
			// value lines work.
			Properties yml = new Properties();
			try (FileReader in = new FileReader(configFile())) {
				yml.load(in);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			config = path -> Boolean.parseBoolean(yml.getProperty(path));
		}
		return config;
	}

	public void reloadConfig() {
		config = null;
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
