/*
 * Manages a board game built out of blocks in the world. Block names are read with their first
 * five characters dropped, and the prefixes cb_, cl_ and cp_ mark board-frame blocks, board-line
 * blocks and pieces. setupBoard ray-traces the block the player looks at and picks one of four
 * actions from its name: build a board from "name:meta" string grids, reset the pieces, destroy
 * the board, or remove a single piece. getFirstBlockOfChessBoard walks from any board block to the
 * corner that setupBoard, isSameBoard and doMovePiece use as the board origin. doMovePiece moves a
 * piece and puts any captured piece into a free capture slot.
 */
package yuan.iego.cn.fivechess.items;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import yuan.iego.cn.fivechess.command.CommandParticle;
import yuan.iego.cn.fivechess.init.ChessBlocks;

public class ChessItem extends Item  {
	/**
	 * Pads short input so that substring cannot throw. For example, left("cb", 3) becomes "cb"
	 * followed by three spaces, is cut to "cb " and is trimmed to "cb", which never equals a
	 * three-letter prefix. Appending length spaces is always enough padding. A negative length
	 * still throws.
	 */
	public static String left(String str, int length) { // 取左边length个字符
		if (length > str.length()) {//补空格部分
			for (int j = 0; j < length; j ++) {
				str += " ";
			}
		}
        return str.substring(0, length).trim(); 
    }  
	
	/**
	 * Mirror of left: spaces are prepended, so right("ab", 4) becomes six characters whose last
	 * four are "  ab", and this trims to "ab".
	 */
	public static String right(String str, int length) { // 取右边length个字符
		if (length > str.length()) {//补空格部分
			for (int j = 0; j < length; j ++) {
				str = " " + str;
			}
		}
        return str.substring(str.length() - length, str.length()).trim(); 
    }  
	
	public static Block getBlock(World worldIn, BlockPos pos) {// 取位置方块
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		return iblockstate.func_177230_c();
	}
	
	public static String getBlockName(World worldIn, BlockPos pos) {// 取位置方块名称
		// Drops the first five characters of the block's name string, so every prefix test in this
		// class compares against the shortened name. A name shorter than five characters would
		// make substring throw.
		return worldIn.func_180495_p(pos).func_177230_c().func_149739_a().substring(5);
	}
		
	public static String getBlockName(World worldIn, int posX, int posY, int posZ) {// 取位置方块名称
		BlockPos pos = new BlockPos(posX, posY, posZ);
		return worldIn.func_180495_p(pos).func_177230_c().func_149739_a().substring(5);
	}
		
	public static String getBlockName(Block block) {// 取方块名称
		return block.func_149739_a().substring(5);
	}
		
	/**
	 * Bounds are inclusive on every axis. If any start value is greater than its end value, the
	 * loops place nothing. Every block is set to the state that block.func_176203_a(2) returns.
	 */
	public static void fill(World worldIn, int posSX, int posSY, int posSZ, int posEX, int posEY, int posEZ, Block block) { // fill填充方块
		for (int z = posSZ; z <= posEZ; z++) { // Z
			for (int y = posSY; y <= posEY; y++) { // Y
				for (int x = posSX; x <= posEX; x++) { // X
					worldIn.func_175656_a(new BlockPos(x, y, z), block.func_176203_a(2)); // 设置新方块
				}
			}
		}
	}
	
	public void sendMessageToPlayer(World worldIn,EntityPlayer playerIn,String message) { // 给玩家发红色提示消息
		// The message is sent only when this world flag is true. It is passed as a translation
		// key, such as "fivechess.cannotsetuppieces", and styled red.
		if (worldIn.field_72995_K) {// 判断是客户端（true）还是服务器（false）
			playerIn.func_146105_b( 
					new ChatComponentTranslation(message).func_150255_a(
							new ChatStyle().func_150238_a(EnumChatFormatting.RED).func_150227_a(true)));
		}
 
	}
	
	public static void spawnParticle(EntityPlayer playerIn, String[] command) { //调用粒子命令
		CommandParticle particle = new CommandParticle();
		try {
			// The player is the command sender. A CommandException is printed to standard output
			// together with the arguments and is not rethrown, so callers never see a failure.
			particle.func_71515_b(playerIn, command);
		} catch (CommandException e1) {
			System.out.print(Arrays.toString(command) + " " + e1.getMessage() + "\r\n");
		}
		particle = null;
		return;
	}
	
	public void setupBoard(ItemStack stackIn, World worldIn, EntityPlayer playerIn, String strGameType, 
			String[][] chessBoard, String[][] chessPiece, String[][] capturedPiece) { //建立、更新、删除棋盘
		// Looks up to 100 blocks along the player's view. A miss, or a hit on something that is
		// not a block, ends the call before chessBoard is read.
		MovingObjectPosition posLookingAt = rayTrace(playerIn, 100, 1F);
		if (posLookingAt == null || posLookingAt.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK) {
			return; // No block in reach: nothing to build on.
		}
		BlockPos pos = posLookingAt.func_178782_a();
		String strAction = "BuildChessBoard"; // 定义执行操作标志
		// Rows of chessBoard map to the z axis and columns to the x axis. chessBoard needs at
		// least one row, or the read of chessBoard[0] throws. chessPiece, when not null, must be
		// at least as large as chessBoard.
		int depth = chessBoard.length; // 棋盘高度
		int width = chessBoard[0].length; // 棋盘宽度
		int meta = 2; // 方块状态
		// Maps yaw to a quadrant. For yaw 90: 90*4/360 + 0.5 = 1.5, which floors to 1. For yaw
		// -90: -1 + 0.5 floors to -1, and -1 & 3 = 3.
		int rotation = MathHelper.func_76128_c(playerIn.field_70177_z * 4.0F / 360.0F + 0.5D) & 3; // 面向方向
		String blockName = getBlockName(worldIn, pos); // 注意这个方块名称是没有前面的tile.的
		
		// Only a block outside the three prefixes keeps the BuildChessBoard action. A line block
		// of this game resets the pieces from the board's corner. A line block of another game
		// only sends a warning.
		if (left(blockName, 3).equals("cl_")) { // 如果是棋盘线方块
			if (blockName.contains(strGameType)) { // 如果是当前游戏的
				pos = getFirstBlockOfChessBoard(worldIn, pos, depth, width); // 取棋盘第一个方块
				strAction = "DestroyChessPieces";
			} else {
				strAction = "";
				sendMessageToPlayer(worldIn, playerIn, "fivechess.cannotsetuppieces");
			}
		} else if (left(blockName, 3).equals("cb_")) { // 如果是棋盘方块
			pos = getFirstBlockOfChessBoard(worldIn, pos, depth, width); // 取棋盘第一个方块
			// The cell one step in from the corner on both axes must name the current game type.
			// Otherwise nothing is destroyed and the player is told.
			if (getBlockName(worldIn, pos.func_177965_g(1).func_177970_e(1)).contains(strGameType)) {
				strAction = "DestroyChessBoard";
			} else {
				strAction = ""; // 没预览，不能操作
				sendMessageToPlayer(worldIn, playerIn, "fivechess.cannotsetupboard");
			}
		} else if (left(blockName, 3).equals("cp_")) { // 刷到了棋子方块，清除
			strAction = "";
			// A clicked piece is replaced with air, and the placement sound plays.
			place(worldIn,Blocks.field_150350_a, pos, 2);
		}
		
		if (strAction.equals("BuildChessBoard")) { // 建立棋盘
			if (canBuildBoardAt(worldIn, pos)) { // 能建棋盘才操作
				int x1, x2, z1, z2, y;
				// The clicked block becomes one corner of the footprint, and the facing picks
				// which way the board extends. With rotation 0, a width-15 board clicked at x=10,
				// z=20 spans x -4..10 and z 20..34. The grid itself is never rotated: row z - z1
				// and column x - x1 always index it.
				if (rotation == 0) { // z轴正方向
					x1 = pos.func_177958_n() - (chessBoard[0].length - 1);
					x2 = pos.func_177958_n();
					y = pos.func_177956_o();
					z1 = pos.func_177952_p();
					z2 = pos.func_177952_p() + (chessBoard.length - 1);
				} else if (rotation == 1) { // x轴负方向
					x1 = pos.func_177958_n() - (chessBoard[0].length - 1);
					x2 = pos.func_177958_n();
					y = pos.func_177956_o();
					z1 = pos.func_177952_p() - (chessBoard.length - 1);
					z2 = pos.func_177952_p();
				} else if (rotation == 2) { // z轴负方向
					x1 = pos.func_177958_n();
					x2 = pos.func_177958_n() + (chessBoard[0].length - 1);
					y = pos.func_177956_o();
					z1 = pos.func_177952_p() - (chessBoard.length - 1);
					z2 = pos.func_177952_p();
				} else { // x轴正方向
					x1 = pos.func_177958_n();
					x2 = pos.func_177958_n() + (chessBoard[0].length - 1);
					y = pos.func_177956_o();
					z1 = pos.func_177952_p();
					z2 = pos.func_177952_p() + (chessBoard.length - 1);
				}
				// 刷棋盘
				for (int z = z1; z <= z2; z++) { // Z
						for (int x = x1; x <= x2; x++) { // X
							// chessBoard[z - z1][x - x1] 的格式为 名称:meta
							Block block = ChessBlocks.getBlockByName(chessBoard[z - z1][x - x1].split(":")[0]);
							meta = Integer.valueOf(chessBoard[z - z1][x - x1].split(":")[1]);
							// The board layer goes one block above the clicked block, and pieces
							// go one block above that.
							worldIn.func_175656_a(new BlockPos(x, y + 1, z), block.func_176203_a(meta)); // 设置新方块
							// 棋子
							if (chessPiece != null) {
								if (!chessPiece[z - z1][x - x1].equals("")) {
									block = ChessBlocks.getBlockByName(chessPiece[z - z1][x - x1].split(":")[0]);
									meta = Integer.valueOf(chessPiece[z - z1][x - x1].split(":")[1]);
									worldIn.func_175656_a(new BlockPos(x, y + 2, z),block.func_176203_a(meta)); // 设置新方块
								} else { // ""就清除方块
									worldIn.func_175656_a(new BlockPos(x, y + 2, z),Blocks.field_150350_a.func_176203_a(0)); // 设置新方块
								}
							}
						}
				}
			}
		} else if (strAction.equals("")) {
			// 不操作
		} else {
			// Here pos is the corner returned by getFirstBlockOfChessBoard, which is the board
			// layer itself, so the footprint always extends toward +x and +z from it, whatever the
			// player's facing.
			int x1, x2, z1, z2, y;
			x1 = pos.func_177958_n();
			x2 = pos.func_177958_n() + (chessBoard[0].length - 1);
			y = pos.func_177956_o();
			z1 = pos.func_177952_p();
			z2 = pos.func_177952_p() + (chessBoard.length - 1);
			if (strAction.equals("DestroyChessBoard")) {
				// Clears the layer above the board first and then the board layer. The block the
				// board was first built on stays in place.
				fill(worldIn, x1, y + 1, z1, x2, y + 1, z2, Blocks.field_150350_a);// 清除棋盘
				fill(worldIn, x1, y, z1, x2, y, z2, Blocks.field_150350_a); // 下面方块也清除
			} else { // DestroyChessPieces
				// Every cell of the piece layer is cleared before chessPiece is laid down again.
				// With a null chessPiece the board is simply left empty.
				fill(worldIn, x1, y + 1, z1, x2, y + 1, z2, Blocks.field_150350_a);// 清除bounds范围内方块
				if (chessPiece != null) {
					for (int z = z1; z <= z2; z++) { // Z
							for (int x = x1; x <= x2; x++) { // X
								if (!chessPiece[z - z1][x - x1].equals("")) {
									Block block = ChessBlocks.getBlockByName(chessPiece[z - z1][x - x1].split(":")[0]);
									meta = Integer.valueOf(chessPiece[z - z1][x - x1].split(":")[1]);
									worldIn.func_175656_a(new BlockPos(x, y + 1, z), block.func_176203_a(meta)); // 设置新方块
								} else { // ""就清除方块
									worldIn.func_175656_a(new BlockPos(x, y + 1, z),Blocks.field_150350_a.func_176203_a(0)); // 设置新方块
								}
							}
					}
				}
			}
		}
		
		// 使用与注销
		posLookingAt = null;
		pos = null;
		strAction = null;
		blockName = null;
	}	
 
	/**
	 * Walks across the board's own blocks to its north-west corner. Each loop stops at the first
	 * block whose name no longer matches, so the result depends on the blocks in the world. depth
	 * and width do not limit the walk. A block that is neither cb_ nor cl_ is returned unchanged.
	 */
	public static BlockPos getFirstBlockOfChessBoard(World worldIn, BlockPos pos, int depth, int width) {// 取棋盘西北角的第一个方块
		String blockName = getBlockName(worldIn, pos);
		BlockPos pos1 = pos;
		String blockName1 = "";
		if (left(blockName, 3).equals("cb_")) {  // 棋盘的方块
			// From a corner, the walk goes north only if the next two blocks are both border
			// blocks. It moves past all of them onto the next non-border block, which is the far
			// corner. The west walk then repeats this from wherever the north walk stopped.
			if (left(blockName, 9).equals("cb_corner")) { // 刚好点在三角格上
				if (left(getBlockName(worldIn, pos1.func_177964_d(1)), 9).equals("cb_border")
					&& left(getBlockName(worldIn, pos1.func_177964_d(2)), 9).equals("cb_border")) {
					pos1 = pos1.func_177964_d(1);// 往北走
					blockName1 = getBlockName(worldIn, pos1);
					while (left(blockName1, 9).equals("cb_border")) {
						pos1 = pos1.func_177964_d(1);// 往北走
						blockName1 = getBlockName(worldIn, pos1);
					}
				}
				if (left(getBlockName(worldIn, pos1.func_177985_f(1)), 9).equals("cb_border")
					&& left(getBlockName(worldIn, pos1.func_177985_f(2)), 9).equals("cb_border")) {
					pos1 = pos1.func_177985_f(1);// 往西
					blockName1 = getBlockName(worldIn, pos1);
					while (left(blockName1, 9).equals("cb_border")) {
						pos1 = pos1.func_177985_f(1);// 往西
						blockName1 = getBlockName(worldIn, pos1);
					}
				}
				pos = pos1;
			} else { // 边线格
				// North phase for a border block. A run of border blocks is walked to its end. A
				// single border block followed by a corner means a jump of two. If north is a
				// corner with border beyond it, the position stays. A lone corner to the north is
				// stepped onto.
				if (left(getBlockName(worldIn, pos1.func_177964_d(1)), 9).equals("cb_border")) {// 北面是边线
					if (left(getBlockName(worldIn, pos1.func_177964_d(2)), 9).equals("cb_border")) {
						pos1 = pos1.func_177964_d(1);// 往北走
						blockName1 = getBlockName(worldIn, pos1);
						while (left(blockName1, 9).equals("cb_border")) {
							pos1 = pos1.func_177964_d(1);// 往北走
							blockName1 = getBlockName(worldIn, pos1);
						}
					} else if (left(getBlockName(worldIn, pos1.func_177964_d(2)), 9).equals("cb_corner")) {
						pos1 = pos1.func_177964_d(2);// 往北走两格就是角落
						blockName1 = getBlockName(worldIn, pos1);
					}
				} else {
					if (left(getBlockName(worldIn, pos1.func_177964_d(1)), 9).equals("cb_corner")) {// 北面是边角
						if (left(getBlockName(worldIn, pos1.func_177964_d(2)), 9).equals("cb_border")) {
							// 原地不动
						} else {
							pos1 = pos1.func_177964_d(1);// 往北走
							blockName1 = getBlockName(worldIn, pos1);
						}
					} else {// 北面是棋盘线
						// A border block on the south edge has line blocks to its north. The walk
						// crosses them and stops on the first non-line block, which is the north
						// border row.
						if (left(getBlockName(worldIn, pos1.func_177964_d(1)), 3).equals("cl_")) {
							pos1 = pos1.func_177964_d(1);
							blockName1 = getBlockName(worldIn, pos1);
							while (left(blockName1, 3).equals("cl_")) {
								pos1 = pos1.func_177964_d(1);
								blockName1 = getBlockName(worldIn, pos1);
							}
						}
					}
				}
				// West phase, with the same rules as the north phase. If the west neighbour is not
				// a border block and the current block is not a corner, the walk takes one step
				// west.
				if (left(getBlockName(worldIn, pos1.func_177985_f(1)), 9).equals("cb_border")) {// 西面是边线
					if (left(getBlockName(worldIn, pos1.func_177985_f(2)), 9).equals("cb_border")) {
						pos1 = pos1.func_177985_f(1);// 往西
						blockName1 = getBlockName(worldIn, pos1);
						while (left(blockName1, 9).equals("cb_border")) {
							pos1 = pos1.func_177985_f(1);// 往西
							blockName1 = getBlockName(worldIn, pos1);
						}
					} else if (left(getBlockName(worldIn, pos1.func_177985_f(2)), 9).equals("cb_corner")) {
						pos1 = pos1.func_177985_f(2);// 往西走两格就是角落
						blockName1 = getBlockName(worldIn, pos1);
					}
				} else {
					if (left(getBlockName(worldIn, pos1), 9).equals("cb_corner")) {// 本身是边角
						// 就是原来的点
					} else {
						pos1 = pos1.func_177985_f(1);// 往西
						blockName1 = getBlockName(worldIn, pos1);
					}
				}
				pos = pos1;
			}
		} else if (blockName.startsWith("cl_")) { // 在棋盘线上的
			while (blockName.startsWith("cl_")) { // 线就往北走
				pos1 = pos1.func_177964_d(1); // 往北一步
				blockName = getBlockName(worldIn, pos1);
			}
			while (blockName.startsWith("cb_border")) { // 再往西走到边线尽头
				pos1 = pos1.func_177985_f(1); // 往西一步
				blockName = getBlockName(worldIn, pos1);
			}
			pos = pos1;
		}
		
		// 使用与注销
		blockName = null;
		pos1 = null;
		blockName1 = null;
		
		return pos;
	}

	/**
	 * Returns false for any cb_, cl_ or cp_ block, and true for every other name.
	 */
	public boolean canBuildBoardAt(World worldIn, BlockPos pos) {// 判断位置能否建棋盘
		String blockName = getBlockName(worldIn, pos);
		if (blockName.startsWith("cp_")) {
			blockName = null;
			return false; // 别动棋子
		}
		if (blockName.startsWith("cl_")) {
			blockName = null;
			return false; // 别动棋线
		}
		if (blockName.startsWith("cb_")) {
			blockName = null;
			return false; // 别动棋盘
		}
		
		blockName = null;
		return true;
	}
	
	public Boolean isSameBoard(World worldIn, int posXS, int posYS, int posZS, int posXO, int posYO, int posZO, int depth, int width) {
	// 看右键点的和记录的是不是一个棋盘
		BlockPos pos = getFirstBlockOfChessBoard(worldIn, new BlockPos(posXS, posYS, posZS), depth, width);

		// The target must lie strictly inside the one-block frame. For width 15 with the corner at
		// x=0, only x 1..13 is accepted. z is checked the same way against depth. The target's y
		// must equal the y of the corner that getFirstBlockOfChessBoard found from the start
		// position.
		if (posXO >= pos.func_177958_n() + 1 && posXO <= pos.func_177958_n() + (width - 2)) {
			if (posZO >= pos.func_177952_p() + 1 && posZO <= pos.func_177952_p() + (depth - 2)) {
				if (posYO == pos.func_177956_o()) {
					pos = null;
					return true;
				} else {
					return false; // 高度不同
				}
			} else {
				return false; // Z超出棋盘
			}
		} else {
			return false; // X超出棋盘
		}
	}

	public Boolean isChessBlock(String[] nameChess, String[] nameChessPiece, String name) { // 判断记录中是棋盘上的点
		// 用 name 做关键字在 nameChess、nameChessPiece搜搜
		if (left(name, 3).equals("cb_")) { // 棋盘方块不算
			return false;
		} else if (Arrays.asList(nameChess).contains(name)) { // 在nameChess中
			return true;
		} else if (Arrays.asList(nameChessPiece).contains(name)) { // 在nameChessPiece中
			return true;
		} else { // 都不在
			return false;
		}
	}

	public void doMovePiece(World worldIn, EntityPlayer playerIn, String nameChessPiece, int posXS, int posYS,
			int posZS, int posXO, int posYO, int posZO, int depth, int width, String[][] capturedPiece, int meta) {
		String nameCapturedPiece = "";
		// The source position is the piece, so the corner search starts one block lower, on the
		// board layer beneath it.
		BlockPos pos = getFirstBlockOfChessBoard(worldIn, new BlockPos(posXS, posYS - 1, posZS), depth, width);

		BlockPos posSelf = new BlockPos(posXS, posYS, posZS);
		BlockPos posOpposite = new BlockPos(posXO, posYO, posZO);
		
		// A non-air target is a capture. Its name is read before the mover overwrites it. It is
		// stored before the move so that the piece is not lost.
		if (!worldIn.func_175623_d(new BlockPos(posXO, posYO, posZO))) { // 吃子
			nameCapturedPiece = getBlockName(worldIn, posXO, posYO, posZO); //吃子的种类
			if (left(nameChessPiece, 8).equals("cp_black")) { // 走子方是黑子，被吃的子放到前4行标x的空位
			  // A mover whose name starts with cp_black fills rows 0..3, scanning from the west. A
			  // cell is used only if its capturedPiece entry is "x" and the piece layer there is
			  // air. The labelled break stops after the first placement. If no slot is free, the
			  // captured piece is simply overwritten.
			  findXSlot: for (int z = 0; z < 4; z++) {
			  for (int x = 0; x < width; x++) {
					if ((capturedPiece[z][x].equals("x"))
							&& worldIn.func_175623_d(
							new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() +1, pos.func_177952_p() + z))) { 
						place(worldIn, ChessBlocks.getBlockByName(nameCapturedPiece),
								new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + 1,pos.func_177952_p() + z), meta);
						break findXSlot;
					}
				}
			  }
					
			} else { // 走子方是白子，被吃的子放到后4行标o的空位
			  // Any other mover fills the last four rows, from row depth-1 down to depth-4,
			  // scanning x from east to west and using cells marked "o". capturedPiece must have
			  // at least four rows and width columns.
			  findOSlot: for (int z = depth-1; z > depth - 5; z--) {
			  for (int x = width-1; x >= 0; x--) {
					if ((capturedPiece[z][x].equals("o"))
							&& worldIn.func_175623_d(
							new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() +1, pos.func_177952_p() + z))) { 
						place(worldIn, ChessBlocks.getBlockByName(nameCapturedPiece),
								new BlockPos(pos.func_177958_n() + x, pos.func_177956_o() + 1,pos.func_177952_p() + z), meta);
						break findOSlot;
					}
				}
			  }				
			}
				
		}

		// The source is cleared before the target is written. The captured piece has already been
		// moved off the target.
		place(worldIn, Blocks.field_150350_a, posSelf, meta); //走完了记得去掉旧方块
		place(worldIn, ChessBlocks.getBlockByName(nameChessPiece), posOpposite, meta);
		
		// 使用与注销
		nameCapturedPiece = null;
		pos = null;
		posSelf = null;
		posOpposite = null;

	}
	
	public static void place(World worldIn, Block block, BlockPos pos, int meta) { // 放置方块并播放声音
		worldIn.func_175656_a(pos, block.func_176203_a(meta));
		// Plays the block's sound at the centre of the cell. The first numeric sound value is
		// averaged with 1 (plus 1, halved), and the second is scaled by 0.8.
		worldIn.func_72908_a(pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, block.field_149762_H.func_150496_b(), (block.field_149762_H.func_150497_c() + 1.0F) / 2.0F, block.field_149762_H.func_150494_d() * 0.8F);
	}	
	
	public MovingObjectPosition rayTrace(EntityPlayer playerIn, double dbDistance, float partialTicks) { // 取视线指向的方块
		Vec3 eyePos = getPositionEyes(playerIn, partialTicks);
		Vec3 lookVec = playerIn.func_70676_i(partialTicks);
		// The end point is the eye position plus the look vector scaled by dbDistance, so the
		// trace length equals dbDistance when the look vector has unit length. The result may be
		// null, which callers must handle.
		Vec3 endPos = eyePos.func_72441_c(lookVec.field_72450_a * dbDistance, lookVec.field_72448_b * dbDistance,
				lookVec.field_72449_c * dbDistance);
		return playerIn.field_70170_p.func_147447_a(eyePos, endPos, false, false, true);

	}

	public Vec3 getPositionEyes(EntityPlayer playerIn, float partialTicks) {
		// With partialTicks 1 the current position is used directly. The eye height is added to y
		// in both branches.
		if (partialTicks == 1.0F) {
			return new Vec3(playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v);
		} else {
			// Interpolates linearly from the older coordinate toward the current one. With an
			// older x of 10, a current x of 11 and partialTicks 0.25, x = 10 + 1*0.25 = 10.25.
			double posX = playerIn.field_70169_q + (playerIn.field_70165_t - playerIn.field_70169_q) * partialTicks;
			double posY = playerIn.field_70167_r + (playerIn.field_70163_u - playerIn.field_70167_r) * partialTicks + playerIn.func_70047_e();
			double posZ = playerIn.field_70166_s + (playerIn.field_70161_v - playerIn.field_70166_s) * partialTicks;

			return new Vec3(posX, posY, posZ);
		}
	}	
}
