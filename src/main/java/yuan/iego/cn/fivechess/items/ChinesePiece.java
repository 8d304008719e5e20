/*
 * Handles a Chinese chess piece item in two clicks. A right-click on one of the player's own
 * Chinese pieces stores that piece's position, name and board origin in a "self" compound on the
 * stack. A later right-click on a board cell or on an opposing piece checks the stored piece's
 * movement rule against the clicked position, then calls doMovePiece and clears the tag. The rules
 * are a chain of separate if blocks keyed on substrings of the stored name, and any failed test
 * returns the stack unchanged. While a selection is stored, the inventory tick spawns flames over
 * the piece, and a swing drops the tag.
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

public class ChinesePiece extends ChessItem {
    /**
     * Holds the values 0, 1 and 2 in func_77663_a so particles spawn on one call in three. It is a
     * field of the item object, not of a stack, so all stacks of this item share one counter.
     */
    public int intTickInterval = 0;	//用于粒子是比较频繁地触发的
    /**
     * Row and column counts of ChineseBoard.chessBoard, passed to every board lookup and to
     * doMovePiece.
     */
    public final static int boardDepth = ChineseBoard.chessBoard.length;
    public final static int boardwidth = ChineseBoard.chessBoard[0].length;
    /**
     * Static, so every call shares it; each right-click reassigns it before anything reads it.
     */
    public static Block block;
    public static int intWrongMovePlace;
    
	public ChinesePiece(String unLocalizedName, CreativeTabs tab) {
		this.func_77655_b(unLocalizedName);
		this.func_77637_a(tab);
	}
	/**使用物品在方块上时触发*/
    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }
    /**右键单击物品时的触发事件*/
    public ItemStack func_77659_a(ItemStack stackIn, World worldIn, EntityPlayer playerIn) {
    	// Targets what the player looks at within a distance of 100, and every later check uses
    	// this position.
    	MovingObjectPosition posLookingAt = rayTrace(playerIn,100, 1F);
    	BlockPos pos = posLookingAt.func_178782_a();
    	int posX,posY,posZ;
    	int posXB,posYB,posZB;
    	int posXTarget,posYTarget,posZTarget;
        String strSelf="";
        String strOpposite="";
    	String strCurrentAt="";
    	String nameTarget, nameSelf;
        // Passed unchanged to doMovePiece.
        int meta = 2;

    	block = this.getBlock(worldIn, pos);
    	NBTTagCompound nbt=new NBTTagCompound();

    	
    	// Gives the stack a tag if it has none, so the reads and writes on func_77978_p() below
    	// have a compound to work on.
    	if (stackIn.func_77978_p()==null) {
    		stackIn.func_77982_d(new NBTTagCompound());
    	}

    	// Drops the first five characters of the stack's name before comparing it, so the side is
    	// set only for these two item names. For any other name, strSelf and strOpposite stay
    	// empty.
    	if (stackIn.func_77977_a().substring(5).equals("item_cp_black_chinese")) {
    		strSelf="cp_black";
    		strOpposite="cp_red";
    	} else if (stackIn.func_77977_a().substring(5).equals("item_cp_red_chinese")) {
    		strSelf="cp_red";
    		strOpposite="cp_black";
    	}

    	//----Place----
    	if (getBlockName(block).contains(strSelf) && getBlockName(block).contains("chinese")) {
            nbt.func_74768_a("posX", pos.func_177958_n());
        	nbt.func_74768_a("posY", pos.func_177956_o());
        	nbt.func_74768_a("posZ", pos.func_177952_p());
            nbt.func_74778_a("name", getBlockName(block));
            // The board origin is looked up once per coordinate and stored, because the soldier,
            // river and palace rules later measure against posXB and posZB.
            posXB = getFirstBlockOfChessBoard(worldIn, pos.func_177979_c(1), boardDepth, boardwidth).func_177958_n();
            posYB = getFirstBlockOfChessBoard(worldIn, pos.func_177979_c(1), boardDepth, boardwidth).func_177956_o();
            posZB = getFirstBlockOfChessBoard(worldIn, pos.func_177979_c(1), boardDepth, boardwidth).func_177952_p();
            nbt.func_74768_a("posXB", posXB);
            nbt.func_74768_a("posYB", posYB);
            nbt.func_74768_a("posZB", posZB);
            nbt.func_74778_a("side", strSelf);
            stackIn.func_77978_p().func_74782_a("self", nbt);
    	} else {
    		// Any other click is a move attempt that relies on the selection saved earlier.
    		// Without a "self" entry it returns the stack as it is.
    		nbt = (NBTTagCompound) stackIn.func_77978_p().func_74781_a("self");
        	if (stackIn.func_77978_p().func_82582_d()) {
        		stackIn.func_77982_d(null); // Clear tag compound
        		return stackIn;

        	}
        	if (nbt == null) {return stackIn;} // A tag without a selection (a renamed stack) keeps its data.
        	// posX to posZ give the selected piece's cell and posXTarget to posZTarget give the
        	// clicked block. The movement rules compare only X and Z.
        	posX = nbt.func_74762_e("posX");
        	posY = nbt.func_74762_e("posY");
        	posZ = nbt.func_74762_e("posZ");
        	posXB = nbt.func_74762_e("posXB");
        	posZB = nbt.func_74762_e("posZB");
        	posXTarget = pos.func_177958_n();
        	posYTarget = pos.func_177956_o();
        	posZTarget = pos.func_177952_p();
        	nameTarget = getBlockName(block);
        	nameSelf = nbt.func_74779_i("name");
        	String arrayStr[] = {};

        	//----Pick up----
        	if (!isChessBlock(ChessBlocks.nameChess, ChessBlocks.nameChessPiece, getBlockName(block))) {
        		// A target that isChessBlock rejects ends the attempt with nothing changed.
        		return stackIn;
        	}
        	// A clicked board cell (prefix "cl_") must be on the same board as the selected piece,
        	// which is tested one block below the stored piece.
        	if (left(getBlockName(block),3).equals("cl_") && !isSameBoard(worldIn, posX, posY-1, posZ, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), boardDepth, boardwidth)) {
        		return stackIn;
        	}
        	// An opposing Chinese piece can be taken only on the same board; both Y values are
        	// lowered by one for the board test.
        	if (getBlockName(block).contains(strOpposite) && getBlockName(block).contains("chinese") && !isSameBoard(worldIn, posX, posY-1, posZ, pos.func_177958_n(), pos.func_177956_o()-1, pos.func_177952_p(), boardDepth, boardwidth)) {
        		return stackIn;
        	}
        	//----Movement based on pieces----
        	if (!getBlockName(block).contains(strOpposite) || !getBlockName(block).contains("chinese")) {pos=pos.func_177981_b(1);}
        	
        	//----Movement----
        	//Soldier
        	int count=0;
        	// The soldier's half is decided by its current Z: strictly between posZB and posZB+6
        	// counts as black's side. For example, with posZB 0 a black soldier at X 3, Z 4 may
        	// only go to "3 5", and from Z 6 it may go to "4 6", "3 7" or "2 6". Red mirrors this
        	// with Z decreasing.
        	if (nameSelf.contains("soldier") && nameSelf.contains("chinese")) {
        		if ((posZB < posZ)&&(posZ < posZB+6)) {
        			strCurrentAt = "cp_black";
        		}else{
        			strCurrentAt = "cp_red";
        		}
        		if (strSelf.equals("cp_black")) {
        			if (strCurrentAt.equals(strSelf)) {
    	        		arrayStr = new String[]{(posX)+" "+(posZ+1)};
    	        		// Allowed targets are built as "X Z" strings and matched against the
    	        		// clicked cell in the same form; every piece rule below does the same.
    	        		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
    	        		arrayStr=null;
    	        	} else {
    	        		arrayStr = new String[]{(posX+1)+" "+posZ,(posX)+" "+(posZ+1),(posX-1)+" "+posZ};
    	        		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
    	        		arrayStr=null;
    	        	}
        		}else {
        			if (strCurrentAt.equals(strSelf)) {
    	        		arrayStr = new String[]{(posX)+" "+(posZ-1)};
    	        		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
    	        		arrayStr=null;
    	        	} else {
    	        		arrayStr = new String[]{(posX+1)+" "+posZ,(posX)+" "+(posZ-1),(posX-1)+" "+posZ};
    	        		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
    	        		arrayStr=null;
    	        	}
        		}
        	}
        	//Cannon
        	if (nameSelf.contains("cannon") && nameSelf.contains("chinese")) {
        		// Cannon and chariot move along one axis only, so a target that differs in both X
        		// and Z is refused.
        		if ((posXTarget!=posX) && (posZTarget!=posZ)) {return stackIn;}
        		// If pos passes func_175623_d, every cell strictly between the two ends must pass
        		// it too. Otherwise the cells from the next one up to the target that fail it are
        		// counted. For example, a cannon at Z 2 aiming at Z 6, with one piece at Z 4 and
        		// one at Z 6, counts 2 and is allowed.
        		if (worldIn.func_175623_d(pos)) {
            		if (posXTarget == posX) {
                		for (int i=(posZTarget>posZ)?posZ+1:posZTarget+1;i<((posZTarget>posZ)?posZTarget:posZ);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(posX,posY,i))) {return stackIn;}
                		}
            		}
            		if (posZTarget == posZ) {
                		for (int i=(posXTarget>posX)?posX+1:posXTarget+1;i<((posXTarget>posX)?posXTarget:posX);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(i,posY,posZ))) {return stackIn;}
                		}
            		}
        		}else{
            		count = 0;
            		if (posXTarget == posX) {
                		for (int i=(posZTarget>posZ)?posZ+1:posZTarget+1;i<=((posZTarget>posZ)?posZTarget:posZ);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(posX,posY,i))) {count +=1;}
                		}
                		if (count != 2) {return stackIn;}
            		}
            		if (posZTarget == posZ) {
                		for (int i=(posXTarget>posX)?posX+1:posXTarget+1;i<=((posXTarget>posX)?posXTarget:posX);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(i,posY,posZ))) {count +=1;}
                		}
                		if (count != 2) {return stackIn;}
            		}
        		}
        	}
        	//chariot
        	if (nameSelf.contains("chariot") && nameSelf.contains("chinese")) {
        		if ((posXTarget!=posX) && (posZTarget!=posZ)) {return stackIn;}
        		if (worldIn.func_175623_d(pos)) {
            		if (posXTarget == posX) {
                		for (int i=(posZTarget>posZ)?posZ+1:posZTarget+1;i<((posZTarget>posZ)?posZTarget:posZ);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(posX,posY,i))) {return stackIn;}
                		}
            		}
            		if (posZTarget == posZ) {
                		for (int i=(posXTarget>posX)?posX+1:posXTarget+1;i<((posXTarget>posX)?posXTarget:posX);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(i,posY,posZ))) {return stackIn;}
                		}
            		}
        		}else{
            		count = 0;
            		if (posXTarget == posX) {
                		for (int i=(posZTarget>posZ)?posZ+1:posZTarget+1;i<=((posZTarget>posZ)?posZTarget:posZ);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(posX,posY,i))) {count +=1;}
                		}
                		// For the chariot the count must be exactly 1, so the target is the only
                		// failing cell on the way.
                		if (count != 1) {return stackIn;}
            		}
            		if (posZTarget == posZ) {
                		for (int i=(posXTarget>posX)?posX+1:posXTarget+1;i<=((posXTarget>posX)?posXTarget:posX);i++) {
                			if (!worldIn.func_175623_d(new BlockPos(i,posY,posZ))) {count +=1;}
                		}
                		if (count != 1) {return stackIn;}
            		}
        		}
        	}
        	//horse
        	if (nameSelf.contains("horse") && nameSelf.contains("chinese")) {
        		// Eight L-shaped targets in clockwise order. Each pair that shares a first step is
        		// refused when the orthogonal neighbour in that direction fails func_175623_d; for
        		// example, [0] at X+1, Z-2 and [7] at X-1, Z-2 both depend on the cell at Z-1.
        		arrayStr = new String[]{(posX+1)+" "+(posZ-2),(posX+2)+" "+(posZ-1),(posX+2)+" "+(posZ+1),(posX+1)+" "+(posZ+2),(posX-1)+" "+(posZ+2),(posX-2)+" "+(posZ+1),(posX-2)+" "+(posZ-1),(posX-1)+" "+(posZ-2)};
        		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
        		if (((posXTarget+" "+posZTarget).equals(arrayStr[0])||(posXTarget+" "+posZTarget).equals(arrayStr[7])) && !worldIn.func_175623_d(new BlockPos(posX,posY,posZ-1))) {return stackIn;}
        		if (((posXTarget+" "+posZTarget).equals(arrayStr[1])||(posXTarget+" "+posZTarget).equals(arrayStr[2])) && !worldIn.func_175623_d(new BlockPos(posX+1,posY,posZ))) {return stackIn;}
        		if (((posXTarget+" "+posZTarget).equals(arrayStr[3])||(posXTarget+" "+posZTarget).equals(arrayStr[4])) && !worldIn.func_175623_d(new BlockPos(posX,posY,posZ+1))) {return stackIn;}
        		if (((posXTarget+" "+posZTarget).equals(arrayStr[5])||(posXTarget+" "+posZTarget).equals(arrayStr[6])) && !worldIn.func_175623_d(new BlockPos(posX-1,posY,posZ))) {return stackIn;}
        		arrayStr=null;
        	}
        	//bishop
        	if (nameSelf.contains("bishop") && nameSelf.contains("chinese")) {
            	// Bishops stay on their own side of the river: black targets need Z at most
            	// posZB+5 and red targets at least posZB+6. A move is two diagonal steps and is
            	// refused when the midpoint cell fails func_175623_d.
            	if (strSelf.equals("cp_black")) {
                	if (posZTarget > posZB+5) {return stackIn;}
            	}else{
                	if (posZTarget < posZB+6) {return stackIn;}        		
            	}
        		arrayStr = new String[]{(posX-2)+" "+(posZ-2),(posX+2)+" "+(posZ-2),(posX+2)+" "+(posZ+2),(posX-2)+" "+(posZ+2)};
        		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
        		if ((posXTarget+" "+posZTarget).equals(arrayStr[0]) && !worldIn.func_175623_d(new BlockPos(posX-1,posY,posZ-1))) {return stackIn;}
        		if ((posXTarget+" "+posZTarget).equals(arrayStr[1]) && !worldIn.func_175623_d(new BlockPos(posX+1,posY,posZ-1))) {return stackIn;}
        		if ((posXTarget+" "+posZTarget).equals(arrayStr[2]) && !worldIn.func_175623_d(new BlockPos(posX+1,posY,posZ+1))) {return stackIn;}
        		if ((posXTarget+" "+posZTarget).equals(arrayStr[3]) && !worldIn.func_175623_d(new BlockPos(posX-1,posY,posZ+1))) {return stackIn;}
        		arrayStr=null;
        	}
        	//guard
        	if (nameSelf.contains("guard") && nameSelf.contains("chinese")) {
            	// Guards stay in the palace, with X from posXB+4 to posXB+6 and Z up to posZB+3
            	// for black or from posZB+8 for red. They move one diagonal step.
            	if (strSelf.equals("cp_black")) {
                	if (posZTarget > posZB+3) {return stackIn;}
                	if ((posXB+4 > posXTarget) || (posXTarget > posXB+6)) {return stackIn;}
            	}else{
                	if (posZTarget < posZB+8) {return stackIn;}
                	if ((posXB+4 > posXTarget) || (posXTarget > posXB+6)) {return stackIn;}
            	}
            	arrayStr = new String[]{(posX+1)+" "+(posZ-1),(posX+1)+" "+(posZ+1),(posX-1)+" "+(posZ+1),(posX-1)+" "+(posZ-1)};
        		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
            	arrayStr=null;
            }
        	//general
        	if (nameSelf.contains("general") && nameSelf.contains("chinese")) {
        		// General targets with Z from posZB+4 to posZB+7 are refused, X must stay within
        		// the palace columns, and the general's current Z must lie in its own palace rows.
        		if ((posZB+3 < posZTarget) && (posZTarget<posZB+8)) {return stackIn;}
        		if ((posXB+4 > posXTarget) || (posXTarget > posXB+6)) {return stackIn;}
            	if (strSelf.equals("cp_black")) {
                	if (posZ > posZB+3) {return stackIn;}
                }else{
                	if (posZ < posZB+8) {return stackIn;}
                }
        		// The only move longer than one step is taking the other general along an open file.
        		if (posXTarget == posX) {
            		if (nameTarget.contains("general") && nameTarget.contains("chinese")) {
                		if ((getBlockName(worldIn, posXTarget, posYTarget, posZTarget).contains("cp_red") || 
                				getBlockName(worldIn, posXTarget, posYTarget, posZTarget).contains("cp_black")) &&
                				getBlockName(worldIn, posXTarget, posYTarget, posZTarget).contains("general") &&
                				getBlockName(worldIn, posXTarget, posYTarget, posZTarget).contains("chinese")) {
                			// Counting from posZ to posZTarget inclusive, exactly 2 means the two
                			// generals with nothing between them. A same-file target that is not a
                			// general falls through to the one-step check.
                			count = 0;
                    		for (int i=(posZTarget>posZ)?posZ:posZTarget;i<=((posZTarget>posZ)?posZTarget:posZ);i++) {
                    			if (!worldIn.func_175623_d(new BlockPos(posX,posY,i))) {count +=1;}
                    		}
                    		if (count != 2) {return stackIn;}
                		}
            		} else {
                		arrayStr = new String[]{(posX)+" "+(posZ-1),(posX+1)+" "+(posZ),(posX)+" "+(posZ+1),(posX-1)+" "+(posZ)};
                		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
                		arrayStr=null;
            		}
        		} else {
            		arrayStr = new String[]{(posX)+" "+(posZ-1),(posX+1)+" "+(posZ),(posX)+" "+(posZ+1),(posX-1)+" "+(posZ)};
            		if (!Arrays.asList(arrayStr).contains(posXTarget+" "+posZTarget)) {return stackIn;}
            		arrayStr=null;
        		}
        	}
        	//----Place----
        	doMovePiece(worldIn, playerIn, nameSelf, posX, posY, posZ, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), boardDepth, boardwidth, ChineseBoard.capturedPiece, meta);

        	// Clearing happens before the capture check, so the selection ends whether or not a
        	// general was taken.
        	stackIn.func_77982_d(null); // Clear nbt
        	//----Capture----
        	if (nameTarget.contains("general") && nameTarget.contains("chinese")) {
        		this.sendMessageToPlayer(worldIn, playerIn, "fivechess.wonthegame");
            	BlockPos posPlayer = playerIn.func_180425_c();
            	String[] command = {"mobSpell",posPlayer.func_177958_n() + "", posPlayer.func_177956_o() + "", posPlayer.func_177952_p() + "", "1","2","1","1","1000"};
            	this.spawnParticle(playerIn, command);
            	posPlayer = null;
            	command = null;
        	}
        	nameTarget = null;
        	nameSelf = null;
    	}
        posLookingAt = null;
    	pos = null;

        strSelf = null;
    	strCurrentAt = null;
    	nbt = null;
    	return stackIn;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
	/**显示物品使用信息,等于tooltip*/
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {
    }
    /**确定物品是否显示附魔光效*/
    @SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack) {
    	// Uses the same tag test the tick handler makes before reading the tag, so a stack holding
    	// a selection shows the effect.
    	return stack.func_77942_o();
    }
    
    //----Particles----
    /**物品在背包中时每刻触发*/
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Runs its body when the counter is 0, then counts up to 1 and 2 and wraps at 3, so one
		// call in three spawns a flame.
		if (this.intTickInterval==0) {
			float particleX = 0;
			float particleY = 0;
			float particleZ = 0;
	        float offSetX = 0;
	        float offSetZ = 0;
	        Random rand = new Random();
        	
			if (stack.func_77942_o()) {
				if (stack.func_77978_p().func_74781_a("self")!=null) {
					NBTTagCompound nbt=(NBTTagCompound) stack.func_77978_p().func_74781_a("self");
					particleX = nbt.func_74762_e("posX")+0.5F;
		        	particleY = nbt.func_74762_e("posY")+0.5F;
		        	particleZ = nbt.func_74762_e("posZ")+0.5F;
					// Offsets in the range -0.4 to 0.4 around the cell centre (+0.5) scatter the
					// flames over the selected piece.
					offSetX = rand.nextFloat() * 0.8F - 0.4F;
					offSetZ = rand.nextFloat() * 0.8F - 0.4F;
		        	String[] command = {"flame",(double)(particleX + offSetX) + "",(double)particleY + "",(double)(particleZ + offSetZ ) + "","0","0.1","0","0.01","1"};
		        	this.spawnParticle((EntityPlayer)entityIn, command); 
				}
			}
			this.intTickInterval += 1;
		} else {
			this.intTickInterval += 1;
			if (this.intTickInterval>=3) {this.intTickInterval=0;}
		}
	}
    /**触发当生物点击当前物品时*/
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
    	MovingObjectPosition posLookingAt = rayTrace((EntityPlayer) entityLiving, 100, 1F);
    	posLookingAt.func_178782_a();
		// A swing drops any tag on the stack, and with it the current selection.
		if (stack.func_77942_o()) {
			stack.func_77982_d(null);
		}
		return false;

	}
}
