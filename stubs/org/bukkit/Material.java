// Bukkit stand-in.
package org.bukkit;

public enum Material { MUSHROOM_SOUP, INK_SACK, BOWL, CACTUS }
