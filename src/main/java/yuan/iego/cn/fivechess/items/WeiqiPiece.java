package yuan.iego.cn.fivechess.items;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import yuan.iego.cn.fivechess.init.ChessBlocks;

public class WeiqiPiece extends ChessItem{

	/*
	 * class: WeiqiPiece
	 * Description: to process weiqi pieces when player using item.
	 * 
	 * Field(s): public static final int boardDepth - depth of the chess board
	 * Field(s): public static final int boardwidth - width of the chess board
	 * Field(s): public static Block block - the chess piece or a chess group which player being clicked on
	 * Field(s): public static Boolean canReplaceNorth - if can replace pieces to north
	 * Field(s): public static Boolean canReplaceNorthEast - if can replace pieces east north
	 * Field(s): public static Boolean canReplaceEast - if can replace pieces to east
	 * Field(s): public static Boolean canReplaceSouthEast - if can replace pieces east south
	 * Field(s): public static Boolean canReplaceSouth - if can replace pieces to South
	 * Field(s): public static Boolean canReplaceSouthWest - if can replace pieces west south
	 * Field(s): public static Boolean canReplaceWest - if can replace pieces to west
	 * Field(s): public static Boolean canReplaceNorthWest - if can replace pieces west north
	 * Field(s): public static Boolean gameoverReversi - true if reversi game has an end
	 * Field(s): public static String strWinnerReversi - information of game result. draw:tie; cp_black: black win; cp_white: white win; "": nothing winner yet
	 * 
	 * Constructor(s): public WeiqiPiece(String unLocalizedName, CreativeTabs tab) - constructor of weiqi piece
	 * 
	 * Method(s): onItemUse(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) 
	 * - disable item using, always returns false
	 * Method(s): onItemRightClick(ItemStack stackIn, World worldIn, EntityPlayer playerIn) - record blockpos where player is clicking on the board, and then judge it is empty pos and place chess piece or not
	 * Method(s): onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) - tag<ParticlePos> will be removed when player swings the item
	 * Method(s): onUpdate(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected - show particles on positions of chess pieces that saved in tag<ParticlePos>
	 */
	public static Block block;																//chess piece which player being clicked on
	/**
	 * The board size comes from the WeiqiBoard.chessBoard array. Its length is the depth along z
	 * and its row length the width along x.
	 */
	public final static int boardDepth = WeiqiBoard.chessBoard.length;						//depth of the chess board 
	public final static int boardwidth = WeiqiBoard.chessBoard[0].length;					//width of the chess board
	public static Boolean canReplaceNorth;													//if can replace pieces to north
	public static Boolean canReplaceNorthEast;												//if can replace pieces east north
	public static Boolean canReplaceEast;													//if can replace pieces to east
	public static Boolean canReplaceSouthEast;												//if can replace pieces east south
	public static Boolean canReplaceSouth;													//if can replace pieces to South
	public static Boolean canReplaceSouthWest;												//if can replace pieces west south
	public static Boolean canReplaceWest;													//if can replace pieces to west
	public static Boolean canReplaceNorthWest;												//if can replace pieces west north
	public static Boolean gameoverReversi = false;											//true if reversi game has an end
	public static String strWinnerReversi = "";											//information of game result. draw:tie; cp_black: black win; cp_white: white win; "": nothing winner yet

	
	
	//constructor
	public WeiqiPiece(String unLocalizedName, CreativeTabs tab) {
		this.func_77655_b(unLocalizedName);
		this.func_77637_a(tab);
	}
	
	//disable item using 
	@Override
	public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ) {
		// Returning false ignores block-targeted use. Placement is driven by the ray trace in
		// func_77659_a instead.
		return false;
	}
	
	//record blockpos where player is clicking on the board, and then judge it is empty pos and place chess piece or not
	@Override
    public ItemStack func_77659_a(ItemStack stackIn, World worldIn, EntityPlayer playerIn) {
		// The target is taken from a ray trace up to 100 blocks, not from the clicked face.
		MovingObjectPosition posLookingAt = rayTrace(playerIn, 100.0, 1.0f);
		BlockPos pos = posLookingAt.func_178782_a();
		IBlockState iblockstate = worldIn.func_180495_p(pos);
		block = iblockstate.func_177230_c();
		NBTTagCompound nbt = new NBTTagCompound();
		// Creates the tag before any later func_77978_p() call dereferences it.
		if(stackIn.func_77978_p() == null){
			stackIn.func_77982_d(new NBTTagCompound());
		}
		// Names containing "cl_" are board blocks. Pieces are recognised by "cp_" plus "weiqi" in
		// the branch below.
		if (getBlockName(block).contains("cl_")){ //clicked on chess group
		//record block pos
			BlockPos posCurrentAt = getFirstBlockOfChessBoard(worldIn, pos, boardDepth, boardwidth); //chess group pos
			// ParticlePos is keyed by the board's first block and holds the clicked board
			// position, both as "x,y,z". Another click on the same board overwrites that board's
			// single entry.
			String strCurrentAt = posCurrentAt.func_177958_n() + "," + posCurrentAt.func_177956_o() + "," + posCurrentAt.func_177952_p();
			String strCurrentPos = pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p(); 

			if(getBlockName(block).contains("reversi")){
				// Reversi boards accept a move only if it flips at least one line. Other boards
				// place the piece on any click.
				synchronized (WeiqiPiece.class) { // One check and its flips at a time: the direction flags are shared.
					if(canPlaceOnReversi(worldIn, pos.func_177981_b(1), stackIn)){
						if(stackIn.func_77978_p().func_74781_a("ParticlePos") == null){//tag<ParticlePos> not exists
							nbt.func_74778_a(strCurrentAt, strCurrentPos);
							stackIn.func_77978_p().func_74782_a("ParticlePos", nbt);
							}else{
							nbt = (NBTTagCompound) stackIn.func_77978_p().func_74781_a("ParticlePos");
							nbt.func_74778_a(strCurrentAt, strCurrentPos);
							stackIn.func_77978_p().func_74782_a("ParticlePos", nbt);
							}
					//place piece
						if(stackIn.func_77977_a().substring(5).equals("item_cp_black_weiqi")){
							place(worldIn, ChessBlocks.getBlockByName("cp_black_weiqi"),pos.func_177981_b(1),2);
						}else if(stackIn.func_77977_a().substring(5).equals("item_cp_white_weiqi")){
							place(worldIn, ChessBlocks.getBlockByName("cp_white_weiqi"),pos.func_177981_b(1),2);
						}
					// Must run after the new piece is placed at pos.up(1) and right after
					// canPlaceOnReversi. Placing at the start square does not change the flags, since
					// every scan starts at n = 1.
					playReversi(worldIn, pos.func_177981_b(1), stackIn);
					}
				}
			}else{
				if(stackIn.func_77978_p().func_74781_a("ParticlePos") == null){
					nbt.func_74778_a(strCurrentAt, strCurrentPos);
					stackIn.func_77978_p().func_74782_a("ParticlePos", nbt);
					}else{
					nbt = (NBTTagCompound) stackIn.func_77978_p().func_74781_a("ParticlePos");
					nbt.func_74778_a(strCurrentAt, strCurrentPos);
					stackIn.func_77978_p().func_74782_a("ParticlePos", nbt);
					}
		//place pieces
				if(stackIn.func_77977_a().substring(5).equals("item_cp_black_weiqi")){
					place(worldIn, ChessBlocks.getBlockByName("cp_black_weiqi"),pos.func_177981_b(1),2);
				}else if(stackIn.func_77977_a().substring(5).equals("item_cp_white_weiqi")){
					place(worldIn, ChessBlocks.getBlockByName("cp_white_weiqi"),pos.func_177981_b(1),2);
				}
			}
		}else if(getBlockName(block).contains("cp_") && getBlockName(block).contains("weiqi")){	//clicked on weiqi piece
			NBTTagCompound nbt1 = new NBTTagCompound();
			if(stackIn.func_77978_p() != null){
				if(stackIn.func_77978_p().func_74781_a("ParticlePos") != null){
					nbt1 = (NBTTagCompound) stackIn.func_77978_p().func_74781_a("ParticlePos");
				}
			}
			// Only a piece of the held colour is removed. Clicking the other colour changes
			// nothing.
			if(stackIn.func_77977_a().substring(5).contains(left(getBlockName(block),8))){
			//player clicked the same color chess piece. remove the piece and the entry of its chess group from tag<ParticlePos>
				//record chess group pos
				BlockPos posCurrentAt = getFirstBlockOfChessBoard(worldIn, pos.func_177979_c(1), boardDepth, boardwidth); //chess group pos
				String strCurrentAt = posCurrentAt.func_177958_n() + "," + posCurrentAt.func_177956_o() + "," + posCurrentAt.func_177952_p();
				//remove entry from tag<ParticlePos>
				Set keys = nbt1.func_150296_c();
				if(keys != null){
					String[] keysArray = new String[keys.size()];
			        keys.toArray(keysArray);
			        for(int i=0;i<keys.size();i++){
			        	if(!keysArray[i].equals(strCurrentAt)){
			        	nbt.func_74778_a(keysArray[i], nbt1.func_74779_i(keysArray[i]));
			        	}
			        }
			        stackIn.func_77978_p().func_74782_a("ParticlePos", nbt);
			        keysArray = null;
					}
			//remove piece
				place(worldIn, Blocks.field_150350_a,pos,2);
				keys = null;
				posCurrentAt = null;
				strCurrentAt = null;
				}
			nbt1 = null;
			}
		nbt = null;
		posLookingAt = null;
		pos = null;
		iblockstate = null;
		return stackIn;
	}

	//when player swings the item, tag<ParticlePos> will be removed
	@Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack){
		// Clearing the whole tag drops every stored value on the stack, not only ParticlePos.
		stack.func_77982_d(null);
		return false;
    }
    
	//show particles on positions of chess pieces that saved in tag<ParticlePos>
	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected){
		NBTTagCompound nbt;

		//reversi: when chessboard is full, tell the result
		if(gameoverReversi){
			if(!strWinnerReversi.equals("draw")){
				if(stack.func_77977_a().contains(strWinnerReversi)){
					// The holding entity is cast to a player here and below.
					sendMessageToPlayer(worldIn, (EntityPlayer) entityIn, "fivechess.wonthegame");
					BlockPos posPlayer = entityIn.func_180425_c();
					String[] command = {"mobSpell", posPlayer.func_177958_n() + "", posPlayer.func_177956_o() + "", posPlayer.func_177952_p() + "", "1", "2", "1", "1", "1000"};
					spawnParticle((EntityPlayer) entityIn,command);
					gameoverReversi = false;
					posPlayer = null;
					command = null;
				}else{
					// The loser's stack leaves the result for the winner's stack to tell.
				}
			}else{
				sendMessageToPlayer(worldIn, (EntityPlayer) entityIn, "fivechess.reversidraw");
				gameoverReversi = false;
			}
		}

		if(stack.func_77978_p() != null){
			if(stack.func_77978_p().func_74781_a("ParticlePos") != null){
				nbt = (NBTTagCompound) stack.func_77978_p().func_74781_a("ParticlePos");	//get chess group positions
				Set keys = nbt.func_150296_c();
				if(keys != null){
					String[] arrKeys = new String[keys.size()];
			        keys.toArray(arrKeys);
			        String posX = "";
			        String posY = "";
			        String posZ = "";
					String strParticleString = "";
					// Black stacks show "portal" particles. Every other stack shows
					// "fireworksSpark".
					if(stack.func_77977_a().contains("black")){
						strParticleString = "portal";
					}else{
						strParticleString = "fireworksSpark";
					}
					//spawn particle
			        for(int i=0;i<keys.size();i++){
			        	// Entries whose stored value does not split into exactly three
			        	// comma-separated parts are skipped.
			        	if(arrKeys[i].contains(",") && nbt.func_74779_i(arrKeys[i]).split(",").length == 3){
				        	posX = nbt.func_74779_i(arrKeys[i]).split(",")[0];
				        	posY = nbt.func_74779_i(arrKeys[i]).split(",")[1];
				        	posZ = nbt.func_74779_i(arrKeys[i]).split(",")[2];
				        	String[] command = {strParticleString, posX, posY, posZ, "0.1", "0.7", "0.1", "0.01", "10"};
							spawnParticle((EntityPlayer) entityIn,command);
							command = null;
			        		}
			        	}
			        strParticleString = null;
			        posX = null;
			        posY = null;
			        posZ = null;
			        arrKeys = null;
					}
				keys = null;
				}
			}
		nbt = null;
		}

	private Boolean canPlaceOnReversi(World worldIn, BlockPos pos, ItemStack stackIn){
		// The unlocalized name carries a five-character prefix before "item_cp_black_weiqi" (see
		// the substring(5) checks), so cutting ten characters also drops "item_", e.g.
		// "item.item_cp_black_weiqi" gives "cp_black_weiqi", the block name of this colour's
		// piece.
		String myCPName = stackIn.func_77977_a().substring(10);
		String name = "";
		int n;
		// These flags are static and only live between this call and playReversi in the same right
		// click, which holds the class lock over both so that no other call comes in between.
		canReplaceNorth = false;
		canReplaceNorthEast = false;
		canReplaceEast = false;
		canReplaceSouthEast = false;
		canReplaceSouth = false;
		canReplaceSouthWest = false;		
		canReplaceWest = false;		
		canReplaceNorthWest = false;
		//scan north
		for(n=1;getBlockName(worldIn, pos.func_177964_d(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177964_d(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceNorth = true;
					break;
				}				
			}
		}
		//scan north east
		for(n=1;getBlockName(worldIn, pos.func_177964_d(n).func_177965_g(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177964_d(n).func_177965_g(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceNorthEast = true;
					break;
				}				
			}
		}
		//scan east
		for(n=1;getBlockName(worldIn, pos.func_177965_g(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177965_g(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceEast = true;
					break;
				}				
			}
		}
		//scan south east
		for(n=1;getBlockName(worldIn, pos.func_177970_e(n).func_177965_g(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177970_e(n).func_177965_g(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceSouthEast = true;
					break;
				}				
			}
		}
		//scan south
		for(n=1;getBlockName(worldIn, pos.func_177970_e(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177970_e(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceSouth = true;
					break;
				}				
			}
		}
		//scan south west
		for(n=1;getBlockName(worldIn, pos.func_177970_e(n).func_177985_f(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177970_e(n).func_177985_f(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceSouthWest = true;
					break;
				}				
			}
		}		
		//scan west
		for(n=1;getBlockName(worldIn, pos.func_177985_f(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177985_f(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceWest = true;
					break;
				}				
			}
		}		
		//scan north west
		for(n=1;getBlockName(worldIn, pos.func_177964_d(n).func_177985_f(n)).equals("air") == false;n++){
			name = getBlockName(worldIn, pos.func_177964_d(n).func_177985_f(n));
			if(n==1){
				if(name.equals(myCPName)){
					break;
				}
			}else{
				if(name.equals(myCPName)){
					canReplaceNorthWest = true;
					break;
				}				
			}
		}		
		myCPName = null;
		name = null;
		n = 0;
		if(!canReplaceNorth && !canReplaceNorthEast && !canReplaceEast && !canReplaceSouthEast && !canReplaceSouth && 
				!canReplaceSouthWest && !canReplaceWest && !canReplaceNorthWest ){
			return false;
		}else{
			return true;
		}
	}

	private void playReversi(World worldIn, BlockPos posCP, ItemStack stack){
		// The board block directly under the new piece is used to find the board's first block for
		// the count.
		BlockPos posBoard = getFirstBlockOfChessBoard(worldIn, posCP.func_177979_c(1), boardDepth, boardwidth);
		int intBlack;												//count the number of black chess pieces
		int intWhite;												//count the number of white chess pieces
		int i;
		int j;
		String cpName = stack.func_77977_a().substring(10);
		Block block = ChessBlocks.getBlockByName(cpName);
		int n = 1;
		//replace north
		if(canReplaceNorth){
			// This loop has no air check. It ends only because the matching flag guarantees an
			// own-colour piece before the first air block in this direction.
			for(n=1;getBlockName(worldIn, posCP.func_177964_d(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177964_d(n);
				place(worldIn, block,pos,2);
			}
		}
		n = 1;
		//replace north east
		if(canReplaceNorthEast){
			for(n=1;getBlockName(worldIn, posCP.func_177964_d(n).func_177965_g(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177964_d(n).func_177965_g(n);
				place(worldIn, block,pos,2);
			}
		}
		n = 1;
		//replace east
		if(canReplaceEast){
			for(n=1;getBlockName(worldIn, posCP.func_177965_g(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177965_g(n);
				place(worldIn, block,pos,2);
			}
		}
		n = 1;
		//replace south east
		if(canReplaceSouthEast){
			for(n=1;getBlockName(worldIn, posCP.func_177970_e(n).func_177965_g(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177970_e(n).func_177965_g(n);
				place(worldIn, block,pos,2);
			}
		}
		n = 1;
		//replace south
		if(canReplaceSouth){
			for(n=1;getBlockName(worldIn, posCP.func_177970_e(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177970_e(n);
				place(worldIn, block,pos,2);
			}
		}
		n = 1;
		//replace south west
		if(canReplaceSouthWest){
			for(n=1;getBlockName(worldIn, posCP.func_177970_e(n).func_177985_f(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177970_e(n).func_177985_f(n);
				place(worldIn, block,pos,2);
			}
		}
		n = 1;
		//replace west
		if(canReplaceWest){
			for(n=1;getBlockName(worldIn, posCP.func_177985_f(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177985_f(n);
				place(worldIn, block,pos,2);
			}
		}
		n = 1;
		//replace north west
		if(canReplaceNorthWest){
			for(n=1;getBlockName(worldIn, posCP.func_177964_d(n).func_177985_f(n)).equals(cpName) == false;n++){
				BlockPos pos = posCP.func_177964_d(n).func_177985_f(n);
				place(worldIn, block,pos,2);
			}
		}
		intBlack = 0;
		intWhite = 0;
		//scan chess board, get the amount of black and white pieces
		for(i=posBoard.func_177952_p() + 1;i<posBoard.func_177952_p() + boardDepth -1;i++){
			for(j=posBoard.func_177958_n() + 1;j<posBoard.func_177958_n() + boardwidth -1;j++){
				if(getBlockName(worldIn, new BlockPos(j, posBoard.func_177981_b(1).func_177956_o(), i)).contains("black")){
					intBlack++;
				}else if(getBlockName(worldIn, new BlockPos(j, posBoard.func_177981_b(1).func_177956_o(), i)).contains("white")){
					intWhite++;
				}
			}
		}
		//if fill the chess board, judge winner.
		if(intBlack+intWhite == 64){
			// The result is static and shared by every piece item. The next winner's stack (any
			// stack on a draw) to tick in func_77663_a tells it and clears it.
			gameoverReversi = true;
			if(intBlack>intWhite){
				strWinnerReversi = "cp_black";
			}else if(intBlack<intWhite){
				strWinnerReversi = "cp_white";
			}else{
				strWinnerReversi = "draw";
			}
		}
		cpName = null;
		block = null;
		n = 0;
	}


}
