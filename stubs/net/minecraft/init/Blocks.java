// Stand-in for Minecraft 1.8: the game's own blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = new Block(new Material()).func_149663_c("air");
	public static final Block field_150348_b = new Block(new Material()).func_149663_c("stone");
	public static final Block field_150364_r = new Block(Material.field_151575_d).func_149663_c("log");
}
