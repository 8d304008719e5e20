// Stand-in for Minecraft 1.8: the item of a block, which answers the block's name.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	public final Block block;

	public ItemBlock(Block block) {
		this.block = block;
	}

	@Override
	public String func_77658_a() {
		return this.block.func_149739_a();
	}
}
