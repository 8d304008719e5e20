/*
 * An item that hands a fixed ten-by-ten chess layout to the inherited setupBoard method from its
 * func_77659_a override. Three static string grids describe the board tiles, the starting pieces
 * and an outer ring; only the first two are passed to setupBoard here. The func_180614_a override
 * always returns false and does nothing else, so the setup runs only through func_77659_a.
 */
package yuan.iego.cn.fivechess.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class ChessBoard extends ChessItem {

	/**
	 * The name, the tab and the value 1 are passed to inherited setters after the ChessItem
	 * constructor has run.
	 */
	public ChessBoard(String unLocalizedName, CreativeTabs tab){
		
		super();
		
		this.func_77655_b(unLocalizedName);
		this.func_77637_a(tab);
		this.func_77625_d(1);
		
	}
	
    /**
     * A 10x10 grid whose outer ring holds border and corner entries and whose inner 8x8 alternates
     * white and black tiles. Cell [1][1] is white, so a cell is white when row plus column is
     * even: [1][2] gives 3 and is black. The grid is static, so every instance and any writer
     * share the same array.
     */
    public static String[][] chessBoard = new String[][] {
    	
    	{"cb_corner_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_border_a:2", "cb_corner_a:5"},
    	{"cb_border_a:4", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cb_border_a:5"},
    	{"cb_border_a:4", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cb_border_a:5"},
    	{"cb_border_a:4", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cb_border_a:5"},
    	{"cb_border_a:4", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cb_border_a:5"},
    	{"cb_border_a:4", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cb_border_a:5"},
    	{"cb_border_a:4", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cb_border_a:5"},
    	{"cb_border_a:4", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cb_border_a:5"},
    	{"cb_border_a:4", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cl_black_chess:2", "cl_white_chess:2", "cb_border_a:5"},
    	{"cb_corner_a:4", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_border_a:3", "cb_corner_a:3"}
    }; 
           
    
    /**
     * Uses the same 10x10 coordinates as chessBoard. Rows 1 and 2 hold the black back rank and
     * pawns, and rows 7 and 8 hold the white ones. Empty strings fill the ring and rows 3 to 6.
     */
    public static String[][] chessPiece = new String[][] {
    	
    	{"", "", "", "", "", "", "", "", "", ""},
    	{"", "cp_black_rook_chess:2", "cp_black_knight_chess:3", "cp_black_bishop_chess:2", "cp_black_queen_chess:2", "cp_black_king_chess:2", "cp_black_bishop_chess:2", "cp_black_knight_chess:3", "cp_black_rook_chess:2", ""},
    	{"", "cp_black_pawn_chess:2", "cp_black_pawn_chess:2", "cp_black_pawn_chess:2", "cp_black_pawn_chess:2", "cp_black_pawn_chess:2", "cp_black_pawn_chess:2", "cp_black_pawn_chess:2", "cp_black_pawn_chess:2", ""},
    	{"", "", "", "", "", "", "", "", "", ""},
    	{"", "", "", "", "", "", "", "", "", ""},
    	{"", "", "", "", "", "", "", "", "", ""},
    	{"", "", "", "", "", "", "", "", "", ""},
    	{"", "cp_white_pawn_chess:2", "cp_white_pawn_chess:2", "cp_white_pawn_chess:2", "cp_white_pawn_chess:2", "cp_white_pawn_chess:2", "cp_white_pawn_chess:2", "cp_white_pawn_chess:2", "cp_white_pawn_chess:2", ""},
    	{"", "cp_white_rook_chess:2", "cp_white_knight_chess:2", "cp_white_bishop_chess:2", "cp_white_queen_chess:2", "cp_white_king_chess:2", "cp_white_bishop_chess:2", "cp_white_knight_chess:2", "cp_white_rook_chess:2", ""},    	    	    	    	    	    	    	
    	{"", "", "", "", "", "", "", "", "", ""}
    	
    };

    /**
     * Marks part of the outer ring with "x" for the top four rows and "o" for the bottom four.
     * Rows 4 and 5 contain only empty strings. This grid is not passed to setupBoard below, where
     * null takes its place.
     */
    public static String[][] capturedPiece = new String[][] {
        	
    	{"x", "x", "x", "x", "x", "x", "x", "x", "x", "x"},
    	{"x", "", "", "", "", "", "", "", "", "x"},
    	{"x", "", "", "", "", "", "", "", "", "x"},
    	{"x", "", "", "", "", "", "", "", "", "x"},
    	{"", "", "", "", "", "", "", "", "", ""},
    	{"", "", "", "", "", "", "", "", "", ""},    	    	    	    	    	    	    	
    	{"o", "", "", "", "", "", "", "", "", "o"},
    	{"o", "", "", "", "", "", "", "", "", "o"},
    	{"o", "", "", "", "", "", "", "", "", "o"},
    	{"o", "o", "o", "o", "o", "o", "o", "o", "o", "o"}
    	
    };    
     
	/**
	 * Returning false ends use against a block with no effect from this item.
	 */
	@Override
    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {

        return false;

    }
	
    @Override
    public ItemStack func_77659_a(ItemStack stackIn, World worldIn, EntityPlayer playerIn) {
    	
    	// The "chess" label and both static grids go to the inherited setupBoard along with the
    	// stack, world and player. Any changes setupBoard makes to these shared arrays carry over
    	// to later calls.
    	this.setupBoard(stackIn, worldIn, playerIn, "chess", chessBoard, chessPiece, null);

        // The same stack instance that was passed in is returned.
        return stackIn;
        
    }
	
}
