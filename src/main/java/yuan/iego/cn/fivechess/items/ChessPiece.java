/*
 * Implements a held chess-piece item that moves piece blocks on an in-world board with two
 * right-clicks. The first right-click on one of the player's own piece blocks standing on a board
 * cell records that piece's position, name, side and the board origin in a "self" compound in the
 * stack's tag. The second right-click aims at a cell or an opposing piece and checks the move
 * against the rules of the recorded piece. If the move passes, it is handed to doMovePiece and the
 * tag is cleared. While a tag is present the stack glows, a selection shows a flame over the piece
 * on every third update, and swinging the item clears the tag.
 */
package yuan.iego.cn.fivechess.items;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import yuan.iego.cn.fivechess.init.ChessBlocks;

public class ChessPiece extends ChessItem{

	/**
	 * Block under the player's crosshair during the latest right-click; it is static, so every
	 * instance shares one value.
	 */
	public static Block block;
	/**
	 * Counts update calls from 0 to 2 to throttle the selection flame; it is a field of the item
	 * object, not of a stack's tag.
	 */
	public int intTickInterval = 0;
	/**
	 * Origin block of the board found at the latest selection; the move check reads its
	 * coordinates from the stack tag, not from this field.
	 */
	public static BlockPos posCurrentBoard;
	/**
	 * Board dimensions come from ChessBoard.chessBoard: the number of rows, then the length of row
	 * 0. They are passed to the board search, the same-board checks and doMovePiece.
	 */
	public static final int boardDepth = ChessBoard.chessBoard.length;
	public static final int boardwidth = ChessBoard.chessBoard[0].length;
	
	public ChessPiece(String unLocalizedName, CreativeTabs tab) {
		this.func_77655_b(unLocalizedName);
		this.func_77637_a(tab);
	}
	
	/**
	 * Returns false for a click on a block; selection and moves are handled in func_77659_a, which
	 * finds its own target by ray trace.
	 */
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn,
			BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		return false;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack stackIn, World worldIn, EntityPlayer playerIn) {

		// Ray traces up to 100 blocks along the player's view; pos is the block hit, which may be
		// a piece or a board cell.
		MovingObjectPosition posLookingAt = rayTrace(playerIn, 100d, 1.0F);
		BlockPos pos = posLookingAt.func_178782_a();
		String strSelf = "",strOpposite = "";
		block = getBlock(worldIn,pos);		
		NBTTagCompound nbt = new NBTTagCompound();
		
		// Ensures a tag exists so the later reads and writes through func_77978_p() have a
		// compound to work on.
		if(stackIn.func_77978_p() == null){
			stackIn.func_77982_d(new NBTTagCompound());
		}
		
		// The side comes from the unlocalized name with its first five characters dropped;
		// strOpposite names the colour whose pieces may be captured.
		if(stackIn.func_77977_a().substring(5).equals("item_cp_black_chess")){
			strSelf = "cp_black";
			strOpposite = "cp_white";
		}else if(stackIn.func_77977_a().substring(5).equals("item_cp_white_chess")){
			strSelf = "cp_white";
			strOpposite = "cp_black";
		}
		
		// Clicking one of the player's own pieces selects it; the first eight characters of the
		// block name give its colour.
		if ((left(getBlockName(block),8).equals(strSelf)) && (getBlockName(block).contains("chess"))) {

			// A piece counts as on a board only when the block beneath it has a name starting with
			// "cl_"; otherwise the whole tag is dropped, cancelling any earlier selection.
			if (!left(getBlockName(worldIn, pos.func_177979_c(1)), 3).equals("cl_")) {
				stackIn.func_77982_d(null);
				return stackIn;
			}

			// Searches from the cell under the piece for the board's first block; its coordinates
			// are stored so moves can measure rows from the board origin.
			posCurrentBoard = getFirstBlockOfChessBoard(worldIn, pos.func_177979_c(1), boardDepth, boardwidth);
			int posXB = posCurrentBoard.func_177958_n();
			int posYB = posCurrentBoard.func_177956_o();
			int posZB = posCurrentBoard.func_177952_p();
			
			nbt.func_74768_a("posX", pos.func_177958_n());
			nbt.func_74768_a("posY", pos.func_177956_o());
			nbt.func_74768_a("posZ", pos.func_177952_p());
			nbt.func_74778_a("name", getBlockName(block));
			nbt.func_74768_a("posXB", posXB);
			nbt.func_74768_a("posYB", posYB);
			nbt.func_74768_a("posZB", posZB);
			nbt.func_74778_a("side", strSelf);
			
			// Writing under "self" replaces any earlier selection, so clicking another own piece
			// simply reselects.
			stackIn.func_77978_p().func_74782_a("self", nbt);
			
		}else{
			
			nbt  = (NBTTagCompound) stackIn.func_77978_p().func_74781_a("self");
			
			// An empty tag, such as the one added above when the stack had none, means nothing was
			// selected, so the tag is removed again.
			if(stackIn.func_77978_p().func_82582_d()){
				stackIn.func_77982_d(null);
				return stackIn;
			}
			if(nbt == null){ // A tag without a selection (a renamed stack) keeps its data.
				return stackIn;
			}
			
			int posXSelf = nbt.func_74762_e("posX");
			int posYSelf = nbt.func_74762_e("posY");
			int posZSelf = nbt.func_74762_e("posZ");
			int posZBoard = nbt.func_74762_e("posZB");
			int posXTarget = pos.func_177958_n();
			int posZTarget = pos.func_177952_p();
			int posXTemp = 0,posZTemp = 0;
			String nameTarget = getBlockName(block);
			String nameSelf = nbt.func_74779_i("name");
			
			// Targets that are not chess blocks are ignored and the selection stays.
			if(!isChessBlock(ChessBlocks.nameChess, ChessBlocks.nameChessPiece,getBlockName(block))){
				return stackIn;
			}
			
			// For a target cell, the piece's own cell (one below its stored position) and the
			// clicked cell must be on the same board.
			if(left(getBlockName(block), 3).equals("cl_")){
				if(!isSameBoard(worldIn,posXSelf,posYSelf - 1,posZSelf,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p(),boardDepth,boardwidth)){
					return stackIn;
				}
			}
			
			// For a capture, the cell under the enemy piece is compared with the piece's cell
			// instead.
			if(left(getBlockName(block), 8).equals(strOpposite)){
				if(!isSameBoard(worldIn,posXSelf,posYSelf - 1,posZSelf,pos.func_177958_n(),pos.func_177956_o() - 1,pos.func_177952_p(),boardDepth,boardwidth)){
					return stackIn;
				}
			}
			
			// Unless capturing, the destination is the space above the clicked cell; a capture
			// lands on the enemy's own position. X and Z stay unchanged, so posXTarget and
			// posZTarget match pos either way.
			if(!left(nameTarget, 8).equals(strOpposite)){
				pos = pos.func_177981_b(1);
			}
			
			// meta goes to doMovePiece and place; the piece checks below set it to 2, or 3 for the
			// knight. Each failed check returns with the selection kept, so the player can pick
			// another target.
			int i = 0, blockCount = 0, meta = 0;
			
			//兵的走法
			if ((nameSelf.contains("pawn")) && (nameSelf.contains("chess"))) {
				meta = 2;
				// An empty destination means a straight advance along Z in the same column; an
				// occupied one is a capture.
				if (worldIn.func_175623_d(pos)) {
					if(posXTarget != posXSelf){
						return stackIn;
					}
					if(strSelf.equals("cp_black")){
						// A black pawn still on its starting row (board origin Z + 2) may advance
						// one or two cells, the cell ahead being free. Anywhere else it advances
						// exactly one cell toward +Z.
						if (posZSelf == posZBoard + 2) {
							if ((posZTarget - posZSelf > 2) || (posZTarget - posZSelf < 1) || !worldIn.func_175623_d(new BlockPos(posXSelf, posYSelf, posZSelf + 1))) {
								return stackIn;
							}
						} else {
							if (posZTarget - posZSelf != 1) {
								return stackIn;
							}
						}
					}else{
						// A white pawn starts at origin Z + 7 and moves toward -Z. For example,
						// from Z = 7 it may go to 6 or, with 6 free, to 5.
						if (posZSelf == posZBoard + 7) {
							if ((posZTarget - posZSelf < -2) || (posZTarget - posZSelf > -1) || !worldIn.func_175623_d(new BlockPos(posXSelf, posYSelf, posZSelf - 1))) {
								return stackIn;
							}
						} else {
							if (posZTarget - posZSelf != -1) {
								return stackIn;
							}
						}
					}
				} else {
					// A capture must be one column sideways and one row forward: +Z for black, -Z
					// for white.
					if(posXTarget == posXSelf){
						return stackIn;	
					}else{
						if(Math.abs(posXTarget - posXSelf) != 1){
							return stackIn;
						}else{
							if(strSelf.equals("cp_black")){
								if((posZTarget - posZSelf != 1)){
									return stackIn;
								}
							}else{
								if((posZTarget - posZSelf != -1)){
									return stackIn;
								}
							}
						}
					}
				}
			}
			
			//车的走法
			if((nameSelf.contains("rook")) && (nameSelf.contains("chess"))){
				meta = 2;
				// Counts occupied cells strictly between start and target at the piece's height,
				// along whichever axis is fixed; any blocker rejects the move. The target cell may
				// hold the captured piece, so it is not checked.
				if((posXTarget != posXSelf) && (posZTarget != posZSelf)){
					return stackIn;
				}else{
					blockCount = 0;
					if(posXTarget == posXSelf){
						for(i = 1;i < Math.abs(posZTarget - posZSelf);i++){
							if(posZTarget>posZSelf){
								posZTemp = posZSelf + i;
							}else{
								posZTemp = posZSelf - i;
							}
							if(!worldIn.func_175623_d(new BlockPos(posXSelf,posYSelf,posZTemp))){
								blockCount += 1;
							}
						}
					}
					if(posZTarget == posZSelf){
						for(i = 1;i < Math.abs(posXTarget - posXSelf);i++){
							if(posXTarget > posXSelf){
								posXTemp = posXSelf + i;
							}else{
								posXTemp = posXSelf - i;
							}
							if(!worldIn.func_175623_d(new BlockPos(posXTemp,posYSelf,posZSelf))){
								blockCount += 1;
							}
						}
					}
					if(blockCount != 0){
						return stackIn;
					}
				}
			}
			
			//马的走法
			if((nameSelf.contains("knight")) && (nameSelf.contains("chess"))){
				meta = 3;
				// The eight L-shaped offsets are encoded as "x z" strings and the target is looked
				// up among them; blockers are not checked. From (4, 4) the target (5, 2) matches
				// the first entry.
				String[] strPos = new String[8];
				strPos[0] = (posXSelf + 1) + " " + (posZSelf - 2);
				strPos[1] = (posXSelf + 2) + " " + (posZSelf - 1);
				strPos[2] = (posXSelf + 2) + " " + (posZSelf + 1);
				strPos[3] = (posXSelf + 1) + " " + (posZSelf + 2);
				strPos[4] = (posXSelf - 1) + " " + (posZSelf + 2);
				strPos[5] = (posXSelf - 2) + " " + (posZSelf + 1);
				strPos[6] = (posXSelf - 2) + " " + (posZSelf - 1);
				strPos[7] = (posXSelf - 1) + " " + (posZSelf - 2);
				if(!Arrays.asList(strPos).contains(posXTarget + " " + posZTarget)){
					return stackIn;
				}
				strPos = null;
			}
			
			//象的走法
			if((nameSelf.contains("bishop")) && (nameSelf.contains("chess"))){
				meta = 2;
				if(Math.abs(posXTarget - posXSelf) != Math.abs(posZTarget - posZSelf)){
					return stackIn;
				}
				blockCount = 0;
				// Walks the diagonal one step at a time and skips an occupied final cell, which is
				// the capture. From (0, 0) to (3, 3) it checks only (1, 1) and (2, 2).
				for(i = 1;i <= Math.abs(posXTarget - posXSelf);i++){
					if(posXTarget>posXSelf){
						posXTemp = posXSelf + i;
					}else{
						posXTemp = posXSelf - i;
					}
					if(posZTarget>posZSelf){
						posZTemp = posZSelf + i;
					}else{
						posZTemp = posZSelf - i;
					}
					if(!worldIn.func_175623_d(new BlockPos(posXTemp,posYSelf,posZTemp))){
						if(i != Math.abs(posXTarget - posXSelf)){
							blockCount +=1;
						}
					}
				}
				if(blockCount != 0){
					return stackIn;
				}
			}
			
			//后的走法
			if((nameSelf.contains("queen")) && (nameSelf.contains("chess"))){
				meta = 2;
				// Rejects a move that is neither diagonal nor along a single axis.
				if((Math.abs(posXTarget - posXSelf)) != (Math.abs(posZTarget - posZSelf)) && (posXTarget != posXSelf) && (posZTarget != posZSelf)){
					return stackIn;
				}
				blockCount = 0;
				// The move runs along a file, a rank or a diagonal, so its length is the larger of
				// the two distances.
				for(i = 1;i <= Math.max(Math.abs(posXTarget - posXSelf), Math.abs(posZTarget - posZSelf));i++){
					// An axis with no change keeps its start value, so one loop walks files, ranks
					// and diagonals. From (2, 2) to (2, 5) it checks (2, 3) and (2, 4), skipping
					// an occupied (2, 5).
					if(posXTarget > posXSelf){
						posXTemp = posXSelf + i;
					}else if(posXTarget < posXSelf){
						posXTemp = posXSelf - i;
					}else{
						posXTemp = posXSelf;
					}
					if(posZTarget > posZSelf){
						posZTemp = posZSelf + i;
					}else if(posZTarget < posZSelf){
						posZTemp = posZSelf - i;
					}else{
						posZTemp = posZSelf;
					}
					if(!worldIn.func_175623_d(new BlockPos(posXTemp,posYSelf,posZTemp))){
						if(i != Math.max(Math.abs(posXTarget - posXSelf), Math.abs(posZTarget - posZSelf))){
							blockCount +=1;
						}
					}
				}
				if(blockCount != 0){
					return stackIn;
				}
			}
			
			//王的走法
			if((nameSelf.contains("king")) && (nameSelf.contains("chess"))){
				meta = 2;
				// One step in any direction; no blocker check is needed.
				if(Math.abs(posXTarget - posXSelf) > 1 || Math.abs(posZTarget - posZSelf) > 1){
					return stackIn;
				}
			}
			
			// Every rule check has passed here: the start and destination positions, the board
			// size, ChessBoard.capturedPiece and meta go to doMovePiece, and the selection is
			// cleared afterwards.
			doMovePiece(worldIn,playerIn,nameSelf,posXSelf,posYSelf,posZSelf,pos.func_177958_n(),pos.func_177956_o(),pos.func_177952_p()
					,boardDepth,boardwidth,ChessBoard.capturedPiece,meta);
				
			stackIn.func_77982_d(null);
			
			if((nameSelf.contains("pawn")) && (nameSelf.contains("chess"))){
				if(strSelf.equals("cp_black")){
					// Promotion: a black pawn reaching origin Z + 8, or a white one reaching
					// origin Z + 1, is replaced at its new position by a queen block of its
					// colour. A message and a burst of 100 mobSpell particles follow.
					if(posZTarget == posZBoard + 8){
						place(worldIn, ChessBlocks.getBlockByName("cp_black_queen_chess"), pos,meta);
						sendMessageToPlayer(worldIn, playerIn, "fivechess.pawntransformed");
						String[] command = new String[]{"mobSpell",pos.func_177958_n() + "",pos.func_177956_o() + "",pos.func_177952_p() + "",
								"1","1","1","1","100"};
						spawnParticle(playerIn, command);
						command = null;
					}
				}else{
					if(posZTarget == posZBoard + 1){
						place(worldIn, ChessBlocks.getBlockByName("cp_white_queen_chess"), pos,meta);
						sendMessageToPlayer(worldIn, playerIn, "fivechess.pawntransformed");
						String[] command = new String[]{"mobSpell",pos.func_177958_n() + "",pos.func_177956_o() + "",pos.func_177952_p() + "",
								"1","1","1","1","100"};
						spawnParticle(playerIn, command);
						command = null;
					}
				}
			}
			
			// Capturing a block whose name contains "king" wins the game: a message and a larger
			// particle burst appear at the player.
			if(nameTarget.contains("king")){
				sendMessageToPlayer(worldIn, playerIn, "fivechess.wonthegame");
				BlockPos posPlayer = playerIn.func_180425_c();
				String[] command = new String[]{"mobSpell",posPlayer.func_177958_n() + "",posPlayer.func_177956_o() + "",posPlayer.func_177952_p() + "",
						"1","2","1","1","1000"};
				spawnParticle(playerIn, command);
				posPlayer = null;
				command = null;
			}
			
			nameTarget = null;
			nameSelf = null;
		}
		posLookingAt = null;
		pos = null;
		strSelf = null;
		nbt = null;
		return stackIn;
	}
	
	/**
	 * Adds no tooltip lines.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer playerIn,
			List tooltip, boolean advanced) {
		
	}
	
	/**
	 * The stack glows whenever it carries a tag, as it does while a piece is selected.
	 */
	@Override
	public boolean func_77636_d(ItemStack stack){
		return stack.func_77942_o();
	}
	
	@Override
	public void func_77663_a(ItemStack stack,World worldIn,Entity entityIn,int itemSlot,boolean isSelected){
		NBTTagCompound nbt;
		// Only a call with the counter at 0 does work, so a flame appears every third update; the
		// counter then runs 1, 2 and wraps to 0.
		if(intTickInterval == 0){
			float particleX = 0f;
			float particleY = 0f;
			float particleZ = 0f;
			float offsetX = 0f;
			float offsetZ = 0f;
			Random rand = new Random();
			if(stack.func_77942_o()){
				if(stack.func_77978_p().func_74781_a("self") != null){
					nbt = (NBTTagCompound) stack.func_77978_p().func_74781_a("self");
					// The flame sits at the centre of the selected piece's block. A random shift
					// of up to 0.4 on X and Z makes successive flames jitter.
					particleX = nbt.func_74762_e("posX") + 0.5F;
					particleY = nbt.func_74762_e("posY") + 0.5F;
					particleZ = nbt.func_74762_e("posZ") + 0.5F;
					offsetX = rand.nextFloat() * 0.8F - 0.4f;
					offsetZ = rand.nextFloat() * 0.8F - 0.4f;
					String[] command = new String[]{"flame",(double)(particleX + offsetX) + "",(double)particleY + "",(double)(particleZ + offsetZ) + "",
							"0","0.1","0","0.01","1"};
					spawnParticle((EntityPlayer) entityIn, command);
					command = null;
					nbt = null;
				}
			}
			rand = null;
			intTickInterval += 1;
		}else{
			intTickInterval += 1;
			if(intTickInterval >= 3){
				intTickInterval = 0;
			}
		}
		return;
	}
	
	@Override
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack){
		// A swing while holding the item removes the tag, cancelling the selection. Returning
		// false keeps the normal swing handling.
		MovingObjectPosition posLookingAt = rayTrace((EntityPlayer) entityLiving, 100d, 1.0F);
		BlockPos pos = posLookingAt.func_178782_a();
		if(stack.func_77942_o()){
			stack.func_77982_d(null);
		}
		posLookingAt = null;
		pos = null;
		return false;
	}
}
