// Stand-in for Minecraft 1.8: a block with values for its properties.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
	IBlockState func_177226_a(IProperty property, Comparable value);

	Comparable func_177229_b(IProperty property);

	Block func_177230_c();
}
