// Bukkit stand-in.
package org.bukkit.inventory;

public class Inventory {
	final ItemStack[] contents;
	int next;

	public Inventory(int size) {
		contents = new ItemStack[size];
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	/**
	 * Fills slots in order and drops overflow, while Bukkit returns the leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			if (next < contents.length) {
				contents[next++] = item;
			}
		}
	}
}
