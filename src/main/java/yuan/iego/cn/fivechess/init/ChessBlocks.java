/*
 * Builds and holds every board and piece block, pairing blockChess with nameChess and
 * blockChessPiece with nameChessPiece by index. init must run first to fill the lists, and
 * register then registers each block under the name at the same index. registerRenders binds
 * inventory models, and getBlockByName maps a name back to its block through the same pairing.
 */
package yuan.iego.cn.fivechess.init;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

import yuan.iego.cn.fivechess.Reference;
import yuan.iego.cn.fivechess.blocks.ChessBoardBlock;
import yuan.iego.cn.fivechess.blocks.ChessPieceBlock;

//Chess方块存放
public class ChessBlocks {
	/**
	 * Filled by init, where entry i is the block built from nameChess[i]; register and
	 * getBlockByName both depend on that match.
	 */
	public static ArrayList<Block> blockChess = new ArrayList<Block>();
	//chess board
	public static String[] nameChess = new String[] {
		"cb_corner_a",
		"cb_border_a",
		"cb_corner_b",
		"cb_border_b",
		//围棋
		"cl_corner_weiqi",
		"cl_border_weiqi",
		"cl_cs_weiqi",
		"cl_cb_weiqi",
		//黑白棋
		"cl_reversi",
		//象棋
		"cl_corner_chinese",
		"cl_border_chinese",
		"cl_borderbold_chinese",
		"cl_cb_chinese",
		"cl_cs_chinese",
		"cl_91_chinese",
		"cl_93_chinese",
		"cl_95_chinese",
		"cl_97_chinese",
		"cl_99_chinese",
		"cl_chu1_chinese",
		"cl_chu2_chinese",
		"cl_he1_chinese",
		"cl_he2_chinese",
		"cl_han1_chinese",
		"cl_han2_chinese",
		"cl_jie1_chinese",
		"cl_jie2_chinese",
		//国际象棋
		"cl_black_chess",
		"cl_white_chess"
	};
	
	public static ArrayList<Block> blockChessPiece = new ArrayList<Block>();
	public static String[] nameChessPiece = new String[] {
		//围棋
		"cp_black_weiqi",
		"cp_white_weiqi",
		//中国象棋 黑
		"cp_black_soldier_chinese",
		"cp_black_cannon_chinese",
		"cp_black_chariot_chinese",
		"cp_black_horse_chinese",
		"cp_black_bishop_chinese",
		"cp_black_guard_chinese",
		"cp_black_general_chinese",
		//中国象棋 红
		"cp_red_soldier_chinese",
		"cp_red_cannon_chinese",
		"cp_red_chariot_chinese",
		"cp_red_horse_chinese",
		"cp_red_bishop_chinese",
		"cp_red_guard_chinese",
		"cp_red_general_chinese",
		//国际象棋 黑
		"cp_black_pawn_chess",
		"cp_black_rook_chess",
		"cp_black_knight_chess",
		"cp_black_bishop_chess",
		"cp_black_queen_chess",
		"cp_black_king_chess",
		//国际象棋 白
		"cp_white_pawn_chess",
		"cp_white_rook_chess",
		"cp_white_knight_chess",
		"cp_white_bishop_chess",
		"cp_white_queen_chess",
		"cp_white_king_chess"
	};
	
	public static void init() {
		Material m = Material.field_151575_d;
		//统一标签
		CreativeTabs ct = Reference.chessTab;
		// Adding at index i keeps each block at the same position as its name, provided the list
		// starts empty.
		for(int i = 0; i < nameChess.length; i++) {
			blockChess.add(i, new ChessBoardBlock(m, nameChess[i], ct));
		}
		for(int i = 0; i < nameChessPiece.length; i++) {
			blockChessPiece.add(i, new ChessPieceBlock(m, nameChessPiece[i], ct));
		}
		m = null;
		ct = null;
	}

	public static void register() {
		// This walks the list rather than the name array, so nothing is registered if init has not
		// run.
		for(int i = 0; i < blockChess.size(); i++) {
			GameRegistry.registerBlock(blockChess.get(i), nameChess[i]);
		}
		for(int i = 0; i < blockChessPiece.size(); i++) {
			GameRegistry.registerBlock(blockChessPiece.get(i), nameChessPiece[i]);
		}
	}

	public static void registerRenders() {
		for(int i = 0; i < blockChess.size(); i++) {
			registerRender(blockChess.get(i));
		}
		for(int i = 0; i < blockChessPiece.size(); i++) {
			registerRender(blockChessPiece.get(i));
		}
	}

	public static void registerRender(Block block) {
		Item item = Item.func_150898_a(block);
		// The model name is the mod id plus the func_77658_a result with its first five characters
		// cut off. For example, "tile.cb_corner_a" gives fivechess:cb_corner_a with the inventory
		// variant. A name shorter than five characters would throw.
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation(Reference.MOD_ID + ":" + item.func_77658_a().substring(5), "inventory"));
		item = null;
	}
	
	//按照name取Block
	public static Block getBlockByName(String name) {
		// Board names are searched before piece names, and the first equal name wins. A name found
		// in neither array, including null, returns null.
		for(int i = 0; i < ChessBlocks.nameChess.length; i++) {
			if(ChessBlocks.nameChess[i].equals(name)) {
				return ChessBlocks.blockChess.get(i);
			}
		}
		for(int i = 0; i < ChessBlocks.nameChessPiece.length; i++) {
			if(ChessBlocks.nameChessPiece[i].equals(name)) {
				return ChessBlocks.blockChessPiece.get(i);
			}
		}
		return null;
	}
	
}
