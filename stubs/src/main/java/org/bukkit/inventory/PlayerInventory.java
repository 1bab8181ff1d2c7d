// Stand-in for the Bukkit server API: what one player holds.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.Material;

public class PlayerInventory {

	private final String owner;
	private final Map<Material, Integer> items = new EnumMap<>(Material.class);

	public PlayerInventory(String owner) {

		this.owner = owner;
	}

	/**
	 * Unlimited room and no leftover map, unlike Bukkit's addItem.
	 */
	public void addItem(ItemStack... stacks) {

		for(ItemStack stack : stacks) {

			items.merge(stack.type, stack.amount, Integer::sum);
		}
		StringJoiner held = new StringJoiner(", ", owner+" now holds ", "");
		items.forEach((material, amount) -> held.add(amount+" "+material));
		System.out.println(held);
	}
}
