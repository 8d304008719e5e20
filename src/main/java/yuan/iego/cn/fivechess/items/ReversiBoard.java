/*
 * Defines the reversi board item. A right-click passes two fixed 10 by 10 templates to setupBoard,
 * one for the board blocks and one for the starting pieces, and returns the same stack.
 */
package yuan.iego.cn.fivechess.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ReversiBoard extends ChessItem {
	/**
	 * Each entry is a block name with a number after a colon. A ring of cb_ corner and border
	 * entries surrounds an 8 by 8 field of cl_reversi cells.
	 */
	public static String [][] chessBoard = {
			{"cb_corner_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_corner_a:5"},
			{"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_border_a:4", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cl_reversi:2", "cb_border_a:5"},
		    {"cb_corner_a:4", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_corner_a:3"}
	};
	/**
	 * Same shape as chessBoard, with an empty string wherever no piece is placed. The four
	 * starting stones sit crosswise in rows 4 and 5, columns 4 and 5, inside the playing field.
	 */
	public static String [][] chessPiece = {
			{"", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "cp_black_weiqi:2","cp_white_weiqi:2", "", "", "", ""},
			{"", "", "", "", "cp_white_weiqi:2","cp_black_weiqi:2", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", ""}
	};

    public ReversiBoard(String unLocalizedName, CreativeTabs tab) {
        this.func_77655_b(unLocalizedName);
        this.func_77637_a(tab);
        // Unlike ChinesePiece, this constructor also calls func_77625_d(1).
        this.func_77625_d(1);
    }
    /**使用物品在方块上时触发*/
    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Returning false leaves all setup to the right-click handler.
        return false;
    }
    /**右键单击物品时的触发事件*/
    public ItemStack func_77659_a(ItemStack stackIn, World worldIn, EntityPlayer playerIn) {
    	// The last argument is null, and both templates are static fields shared by every call.
    	this.setupBoard(stackIn, worldIn, playerIn, "reversi", chessBoard, chessPiece, null);
    	return stackIn;
    }
}
