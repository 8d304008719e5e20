// Stand-in for Minecraft 1.8: the game's own items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151044_h = new Item().func_77655_b("coal");
	public static final Item field_151103_aS = new Item().func_77655_b("bone");
	public static final Item field_151137_ax = new Item().func_77655_b("redstone");
}
