/*
 * Holds a 15 by 15 layout table for a weiqi board and, on right-click, hands it to the inherited
 * setupBoard under the game name "weiqi" with no starting-piece table. Row and column 0 and 14 are
 * frame blocks, and everything inside is a cl_..._weiqi line block. The number after each colon
 * sets facing as on the other boards: the top row faces north, the left column west, the right
 * column east and the bottom row south. A click aimed at a block does nothing here.
 */
package yuan.iego.cn.fivechess.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item that builds a weiqi (and gomoku) board. It has no starting pieces.
 */
public class WeiqiBoard extends ChessItem {
	/**
	 * Layout of a 15 by 15 board: a 13 by 13 grid of lines framed by border and corner blocks, with
	 * the five star points at [4][4], [4][10], [10][4], [10][10] and [7][7].
	 */
	public static String [][] chessBoard = {
			{"cb_corner_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_corner_b:5"},
			{"cb_border_b:4", "cl_corner_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_border_weiqi:2", "cl_corner_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cs_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cs_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cs_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cs_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cs_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_weiqi:4", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_cb_weiqi:2", "cl_border_weiqi:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_corner_weiqi:4", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_border_weiqi:3", "cl_corner_weiqi:3", "cb_border_b:5"},
			{"cb_corner_b:4", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_corner_b:3"}
	};

	/**
	 * The unlocalized name and creative tab are the ones the caller passes in.
	 */
	public WeiqiBoard(String unLocalizedName, CreativeTabs tab) {
		this.func_77655_b(unLocalizedName);
		this.func_77637_a(tab);
		// A stack holds a single board item.
		this.func_77625_d(1);
	}
	/**使用物品在方块上时触发*/
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Ignores a click aimed at a block and reports false; the board is built only from the
		// right-click handler below.
		return false;
	}
	/**右键单击物品时的触发事件*/
	public ItemStack func_77659_a(ItemStack stackIn, World worldIn, EntityPlayer playerIn) {
		// Null for both piece tables means a new board has nothing on its piece layer. BoardTest's
		// weiqi case expects 15 × 15 = 225 blocks on layer 4 and none on layer 5. Using this item
		// again on a weiqi line clears stones placed by hand, as aLineOfTheSameGameResetsThePieces
		// checks with a black stone at (3, 3).
		this.setupBoard(stackIn, worldIn, playerIn, "weiqi", chessBoard, null, null);
		// Hands back the very stack it received, so the held item stays as setupBoard left it.
		return stackIn;
	}
}
