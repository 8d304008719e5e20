/*
 * Creates the ten board and piece items, registers them, adds one shaped crafting recipe for each
 * and binds their inventory models. init must run before the other methods, because they all read
 * the static fields it sets. register and registerRender both take the func_77658_a result minus
 * its first five characters, so the registry name and the model name are the same string.
 */
package yuan.iego.cn.fivechess.init;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import yuan.iego.cn.fivechess.Reference;
import yuan.iego.cn.fivechess.items.ChessBoard;
import yuan.iego.cn.fivechess.items.ChessPiece;
import yuan.iego.cn.fivechess.items.ChineseBoard;
import yuan.iego.cn.fivechess.items.ChinesePiece;
import yuan.iego.cn.fivechess.items.ReversiBoard;
import yuan.iego.cn.fivechess.items.WeiqiBoard;
import yuan.iego.cn.fivechess.items.WeiqiPiece;

//Chess物品存放
public class ChessItems {
    public static Item item_weiqi_board;
    public static Item item_cp_white_weiqi;
    public static Item item_cp_black_weiqi;
    public static Item item_reversi_board;
    
    public static Item item_chinese_board;
    public static Item item_cp_black_chinese;
    public static Item item_cp_red_chinese;
    
    public static Item item_chess_board;
    public static Item item_cp_black_chess;
    public static Item item_cp_white_chess;
    
    public static void init() {
        item_weiqi_board = new WeiqiBoard("item_weiqi_board", Reference.chessTab);
        item_cp_white_weiqi = new WeiqiPiece("item_cp_white_weiqi", Reference.chessTab);
        item_cp_black_weiqi = new WeiqiPiece("item_cp_black_weiqi", Reference.chessTab);
        item_reversi_board = new ReversiBoard("item_reversi_board", Reference.chessTab);
        
        item_chinese_board = new ChineseBoard("item_chinese_board", Reference.chessTab);
        item_cp_black_chinese = new ChinesePiece("item_cp_black_chinese", Reference.chessTab);
        item_cp_red_chinese = new ChinesePiece("item_cp_red_chinese", Reference.chessTab);
        
        item_chess_board = new ChessBoard("item_chess_board", Reference.chessTab);
        item_cp_black_chess = new ChessPiece("item_cp_black_chess", Reference.chessTab);
        item_cp_white_chess = new ChessPiece("item_cp_white_chess", Reference.chessTab);
    }

    public static void register() {
        
        // For example, a func_77658_a result of "item.item_weiqi_board" registers as
        // item_weiqi_board. A result shorter than five characters would throw.
        GameRegistry.registerItem(item_weiqi_board, item_weiqi_board.func_77658_a().substring(5));
        GameRegistry.registerItem(item_cp_white_weiqi, item_cp_white_weiqi.func_77658_a().substring(5));
        GameRegistry.registerItem(item_cp_black_weiqi, item_cp_black_weiqi.func_77658_a().substring(5));
        GameRegistry.registerItem(item_reversi_board, item_reversi_board.func_77658_a().substring(5));
        
        GameRegistry.registerItem(item_chinese_board, item_chinese_board.func_77658_a().substring(5));
        GameRegistry.registerItem(item_cp_black_chinese, item_cp_black_chinese.func_77658_a().substring(5));
        GameRegistry.registerItem(item_cp_red_chinese, item_cp_red_chinese.func_77658_a().substring(5));
        
        GameRegistry.registerItem(item_chess_board, item_chess_board.func_77658_a().substring(5));
        GameRegistry.registerItem(item_cp_black_chess, item_cp_black_chess.func_77658_a().substring(5));
        GameRegistry.registerItem(item_cp_white_chess, item_cp_white_chess.func_77658_a().substring(5));
    }

    public static void registerChessItemRecipes() {
        // Each array is in shaped-recipe form: up to three pattern rows of three characters,
        // followed by pairs of a character and the ingredient it stands for. A space is an empty
        // slot.
        Object[] obj = null;
        
        // Five A in a plus shape, with B in the four corners, so one board takes five A and four
        // B.
        obj = new Object[] { "BAB", "AAA", "BAB", 'A', Items.field_151044_h, 'B', Blocks.field_150364_r };
        GameRegistry.addRecipe(new ItemStack(item_weiqi_board, 1), obj);
        
        // Five A in a plus shape. The white piece below uses the same shape with a different
        // ingredient, which is what keeps the two recipes apart.
        obj = new Object[] { " A ", "AAA", " A ", 'A', Items.field_151044_h};
        GameRegistry.addRecipe(new ItemStack(item_cp_black_weiqi, 1), obj);
        
        obj = new Object[] { " A ", "AAA", " A ", 'A', Items.field_151103_aS};
        GameRegistry.addRecipe(new ItemStack(item_cp_white_weiqi, 1), obj);
        
        // Same layout, A and B as the chess board recipe below. Only C differs, so that single
        // ingredient decides which board is made.
        obj = new Object[] { "ACB", "CCC", "BCA", 'A', Items.field_151044_h, 'B', Items.field_151103_aS, 'C', Blocks.field_150364_r };
        GameRegistry.addRecipe(new ItemStack(item_reversi_board, 1), obj);
        
        // One row each of A, B and C, so three of each ingredient.
        obj = new Object[] { "AAA", "BBB", "CCC", 'A', Items.field_151044_h, 'B', Blocks.field_150348_b, 'C', Items.field_151137_ax };
        GameRegistry.addRecipe(new ItemStack(item_chinese_board, 1), obj);
        
        // Four A around one B in the center; the red piece differs only in A.
        obj = new Object[] { " A ", "ABA", " A ", 'A', Items.field_151044_h, 'B', Blocks.field_150348_b};
        GameRegistry.addRecipe(new ItemStack(item_cp_black_chinese, 1), obj);
        
        obj = new Object[] { " A ", "ABA", " A ", 'A', Items.field_151137_ax, 'B', Blocks.field_150348_b};
        GameRegistry.addRecipe(new ItemStack(item_cp_red_chinese, 1), obj);
        
        obj = new Object[] { "ACB", "CCC", "BCA", 'A', Items.field_151044_h, 'B', Items.field_151103_aS, 'C', Blocks.field_150348_b };
        GameRegistry.addRecipe(new ItemStack(item_chess_board, 1), obj);
        
        // Two A stacked over one B down the middle column, three ingredients in all; the white
        // piece changes only A.
        obj = new Object[] { " A ", " A ", " B ", 'A', Items.field_151044_h, 'B', Blocks.field_150348_b};
        GameRegistry.addRecipe(new ItemStack(item_cp_black_chess, 1), obj);
        
        obj = new Object[] { " A ", " A ", " B ", 'A', Items.field_151103_aS, 'B', Blocks.field_150348_b};
        GameRegistry.addRecipe(new ItemStack(item_cp_white_chess, 1), obj);
        
        obj = null;
    }

    /**
     * This goes through the Minecraft client class, so it belongs on the client side only. It
     * needs init to have run so that no field is null.
     */
    public static void registerRenders() {
        
        registerRender(item_weiqi_board);
        registerRender(item_cp_black_weiqi);
        registerRender(item_cp_white_weiqi);
        registerRender(item_reversi_board);
        
        registerRender(item_chinese_board);
        registerRender(item_cp_black_chinese);
        registerRender(item_cp_red_chinese);
        
        registerRender(item_chess_board);
        registerRender(item_cp_black_chess);
        registerRender(item_cp_white_chess);
    }

    public static void registerRender(Item item) {

        // Binds the item to the model fivechess:<name> with the inventory variant, where name is
        // the func_77658_a result minus its first five characters, the same name used in register.
        Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, 0, new ModelResourceLocation(Reference.MOD_ID + ":" + item.func_77658_a().substring(5), "inventory"));
    }
}
