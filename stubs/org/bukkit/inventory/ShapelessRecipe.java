// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ShapelessRecipe {
	String text;

	public ShapelessRecipe(ItemStack result) {
		text = result.type + " " + result.getItemMeta().displayName;
	}

	public void addIngredient(int count, Material material) {
		addIngredient(count, material, 0);
	}

	/**
	 * Only appends to text, while Bukkit keeps the ingredient items.
	 */
	public void addIngredient(int count, Material material, int data) {
		text += " " + count + " " + material + ":" + data;
	}

	public String toString() {
		return text;
	}
}
