/*
 * Holds three 12 by 11 tables for a Chinese chess board and, when the item is right-clicked, hands
 * the layout and the starting pieces to the inherited setupBoard under the game name "chinese".
 * Each table is indexed [row][column], and BoardTest reads a cell back at x = column, z = row, so
 * the black general in chessPiece[1][5] is found at column 5, row 1. Every non-empty cell is a
 * block name, a colon and a number from 2 to 5. These are the metas that ParticleAndBlockTest
 * reads as north, south, west and east, so the top frame row faces north, the left column west,
 * the right column east and the bottom row south.
 */
package yuan.iego.cn.fivechess.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/**
 * Item that builds a Chinese chess board from the tables below.
 */
public class ChineseBoard extends ChessItem {
	/**
	 * Layout of 12 rows by 11 columns: 10 rows by 9 columns of points framed by border and corner
	 * blocks. Black's half is rows 1 to 5 and red's rows 6 to 10, with the river between rows 5 and
	 * 6; the palaces are columns 4 to 6 of rows 1 to 3 and 8 to 10.
	 */
	public static String [][] chessBoard = {
			{"cb_corner_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_border_b:2", "cb_corner_b:5"},
			{"cb_border_b:4", "cl_corner_chinese:2", "cl_border_chinese:2", "cl_border_chinese:2", "cl_91_chinese:2", "cl_border_chinese:2", "cl_93_chinese:2", "cl_border_chinese:2", "cl_border_chinese:2", "cl_corner_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_chinese:4", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_95_chinese:2", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_border_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_chinese:4", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_97_chinese:2", "cl_cb_chinese:2", "cl_99_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_border_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_cs_chinese:4", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_chinese:4", "cl_chu1_chinese:2", "cl_he1_chinese:2", "cl_borderbold_chinese:3", "cl_borderbold_chinese:3", "cl_borderbold_chinese:3", "cl_han1_chinese:2", "cl_jie1_chinese:2", "cl_border_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_chinese:4", "cl_chu2_chinese:2", "cl_he2_chinese:2", "cl_borderbold_chinese:2", "cl_borderbold_chinese:2", "cl_borderbold_chinese:2", "cl_han2_chinese:2", "cl_jie2_chinese:2", "cl_border_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_cs_chinese:4", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_chinese:4", "cl_cs_chinese:2", "cl_cb_chinese:2", "cl_91_chinese:2", "cl_cb_chinese:2", "cl_93_chinese:2", "cl_cb_chinese:2", "cl_cs_chinese:2", "cl_border_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_border_chinese:4", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_95_chinese:2", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_cb_chinese:2", "cl_border_chinese:5", "cb_border_b:5"},
			{"cb_border_b:4", "cl_corner_chinese:4", "cl_border_chinese:3", "cl_border_chinese:3", "cl_97_chinese:2", "cl_border_chinese:3", "cl_99_chinese:2", "cl_border_chinese:3", "cl_border_chinese:3", "cl_corner_chinese:3", "cb_border_b:5"},
			{"cb_corner_b:4", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_border_b:3", "cb_corner_b:3"}
	};
	/**
	 * Starting pieces on a grid matching chessBoard, where an empty string means no piece. Black
	 * starts on rows 1, 3 and 4, red on rows 10, 8 and 7.
	 */
	public static String [][] chessPiece = {
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "cp_black_chariot_chinese:2", "cp_black_horse_chinese:2", "cp_black_bishop_chinese:2", "cp_black_guard_chinese:2", "cp_black_general_chinese:2", "cp_black_guard_chinese:2", "cp_black_bishop_chinese:2", "cp_black_horse_chinese:2", "cp_black_chariot_chinese:2", ""},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "", "cp_black_cannon_chinese:2", "", "", "", "", "", "cp_black_cannon_chinese:2", "", ""},
			{"", "cp_black_soldier_chinese:2", "", "cp_black_soldier_chinese:2", "", "cp_black_soldier_chinese:2", "", "cp_black_soldier_chinese:2", "", "cp_black_soldier_chinese:2", ""},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "cp_red_soldier_chinese:2", "", "cp_red_soldier_chinese:2", "", "cp_red_soldier_chinese:2", "", "cp_red_soldier_chinese:2", "", "cp_red_soldier_chinese:2", ""},
			{"", "", "cp_red_cannon_chinese:2", "", "", "", "", "", "cp_red_cannon_chinese:2", "", ""},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "cp_red_chariot_chinese:2", "cp_red_horse_chinese:2", "cp_red_bishop_chinese:2", "cp_red_guard_chinese:2", "cp_red_general_chinese:2", "cp_red_guard_chinese:2", "cp_red_bishop_chinese:2", "cp_red_horse_chinese:2", "cp_red_chariot_chinese:2", ""},
			{"", "", "", "", "", "", "", "", "", "", ""}
	};
	/**
	 * Same shape. Black's captures are parked on the "x" frame cells of rows 0 to 3, red's on the
	 * "o" frame cells of rows 8 to 11.
	 */
	public static String [][] capturedPiece = {
			{"x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x"},
			{"x", "", "", "", "", "", "", "", "", "", "x"},
			{"x", "", "", "", "", "", "", "", "", "", "x"},
			{"x", "", "", "", "", "", "", "", "", "", "x"},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"", "", "", "", "", "", "", "", "", "", ""},
			{"o", "", "", "", "", "", "", "", "", "", "o"},
			{"o", "", "", "", "", "", "", "", "", "", "o"},
			{"o", "", "", "", "", "", "", "", "", "", "o"},
			{"o", "o", "o", "o", "o", "o", "o", "o", "o", "o", "o"}
	};

	/**
	 * The unlocalized name and creative tab are the ones the caller passes in.
	 */
	public ChineseBoard(String unLocalizedName, CreativeTabs tab) {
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
		// The "chinese" name matches the suffix of every cl_ and cp_ name in the tables. BoardTest
		// expects setupBoard to react to an existing board in four ways: a click on a line of the
		// same game resets its pieces, a click on its frame removes the whole board, and another
		// game's line or frame is refused with the cannotsetuppieces or cannotsetupboard message.
		this.setupBoard(stackIn, worldIn, playerIn, "chinese", chessBoard, chessPiece, null);
		// Hands back the very stack it received, so the held item stays as setupBoard left it.
		return stackIn;
	}
}
