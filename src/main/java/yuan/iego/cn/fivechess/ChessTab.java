/*
 * Supplies the mod's one creative tab and fills it in a fixed order: every board block, then every
 * piece block from ChessBlocks, then the ten items from ChessItems, then whatever func_92116_a
 * adds when func_111225_m is non-null. The icon and the list both read static fields that
 * ChessBlocks.init and ChessItems.init fill during preinitialization.
 */
package yuan.iego.cn.fivechess;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yuan.iego.cn.fivechess.init.ChessBlocks;
import yuan.iego.cn.fivechess.init.ChessItems;

public class ChessTab extends CreativeTabs {//物品栏
	public ChessTab(String label) {
		super(label);
	}
	//图标
	public Item func_78016_d() {
        // This is null until ChessItems.init has run, because the field starts unset.
        return ChessItems.item_cp_black_chess;
    }
	
	// 物品栏内容
	@SideOnly(Side.CLIENT)
	public void func_78018_a(List list) {
		//棋盘方块
		for (int i = 0; i < ChessBlocks.blockChess.size(); i++) {
			// Each block is turned into its item form and adds its own entries, given this tab and
			// the shared list. The order in ChessBlocks.blockChess is therefore the order shown.
			Item item = Item.func_150898_a(ChessBlocks.blockChess.get(i));
			item.func_150895_a(item, this, list);
		}
		//棋子方块
		for (int i = 0; i < ChessBlocks.blockChessPiece.size(); i++) {
			Item item = Item.func_150898_a(ChessBlocks.blockChessPiece.get(i));
			item.func_150895_a(item, this, list);
		}
		//物品
		ChessItems.item_weiqi_board.func_150895_a(ChessItems.item_weiqi_board, this, list);
		ChessItems.item_chess_board.func_150895_a(ChessItems.item_chess_board, this, list);
		ChessItems.item_chinese_board.func_150895_a(ChessItems.item_chinese_board, this, list);
		ChessItems.item_reversi_board.func_150895_a(ChessItems.item_reversi_board, this, list);
		ChessItems.item_cp_black_weiqi.func_150895_a(ChessItems.item_cp_black_weiqi, this, list);
		ChessItems.item_cp_white_weiqi.func_150895_a(ChessItems.item_cp_white_weiqi, this, list);
		ChessItems.item_cp_black_chinese.func_150895_a(ChessItems.item_cp_black_chinese, this, list);
		ChessItems.item_cp_red_chinese.func_150895_a(ChessItems.item_cp_red_chinese, this, list);
		ChessItems.item_cp_black_chess.func_150895_a(ChessItems.item_cp_black_chess, this, list);
		ChessItems.item_cp_white_chess.func_150895_a(ChessItems.item_cp_white_chess, this, list);
        
		//别的莫名奇妙的属性
        if (this.func_111225_m() != null) {
            this.func_92116_a(list, this.func_111225_m());
        }
	}
}
