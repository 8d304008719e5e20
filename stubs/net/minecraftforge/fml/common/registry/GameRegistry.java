// Stand-in for Forge 1.8: the registries of items and blocks by name, and of shaped 3x3 recipes.
package net.minecraftforge.fml.common.registry;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class GameRegistry {
	public static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	public static final Map<Item[], ItemStack> recipes = new LinkedHashMap<Item[], ItemStack>();

	static {
		registerBlock(Blocks.field_150348_b, "stone");
		registerBlock(Blocks.field_150364_r, "log");
		registerItem(Items.field_151044_h, "coal");
		registerItem(Items.field_151103_aS, "bone");
		registerItem(Items.field_151137_ax, "redstone");
	}

	public static Block registerBlock(Block block, String name) {
		Item item = new ItemBlock(block);
		Item.BLOCK_TO_ITEM.put(block, item);
		registerItem(item, name);
		return block;
	}

	public static void registerItem(Item item, String name) {
		items.put(name, item);
	}

	public static Item findItem(String name) {
		return items.get(name);
	}

	public static String nameOf(Item item) {
		for (Map.Entry<String, Item> entry : items.entrySet()) {
			if (entry.getValue() == item) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * Keeps a shaped recipe: three rows of three characters, then each character with its item or
	 * block; a space is an empty slot.
	 */
	public static void addRecipe(ItemStack output, Object... params) {
		String shape = "";
		int i = 0;
		while (params[i] instanceof String) {
			shape += (String) params[i++];
		}
		Map<Character, Item> ingredients = new HashMap<Character, Item>();
		for (; i < params.length; i += 2) {
			Object ingredient = params[i + 1];
			ingredients.put((Character) params[i], ingredient instanceof Block ? Item.func_150898_a((Block) ingredient) : (Item) ingredient);
		}
		Item[] grid = new Item[9];
		for (int slot = 0; slot < 9; slot++) {
			grid[slot] = ingredients.get(shape.charAt(slot));
		}
		recipes.put(grid, output);
	}

	/**
	 * Gives the output of the recipe that a 3x3 grid (row by row, null for an empty slot) matches,
	 * or null.
	 */
	public static ItemStack findMatchingRecipe(Item[] grid) {
		for (Map.Entry<Item[], ItemStack> recipe : recipes.entrySet()) {
			if (Arrays.equals(recipe.getKey(), grid)) {
				return recipe.getValue();
			}
		}
		return null;
	}
}
