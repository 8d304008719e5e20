/*
 * Adds no behaviour to its base block: the constructor passes the material on and sets the given
 * unlocalized name and creative tab.
 */
package yuan.iego.cn.fivechess.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

//棋盘方块
public class ChessBoardBlock extends ChessBlock {
	public ChessBoardBlock(Material materialIn, String unlocalizedName, CreativeTabs tab) {
		super(materialIn);
		this.func_149663_c(unlocalizedName);
		this.func_149647_a(tab);
	}
}
