/*
 * Base block for the board and piece blocks, with a horizontal FACING property that is kept in
 * metadata. func_176203_a and func_176201_c convert between metadata and state, and func_180661_e
 * declares FACING so those states exist. The other overrides return fixed values for every state.
 */
package yuan.iego.cn.fivechess.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ChessBlock extends Block
{
	/**
	 * Only the four horizontal facings are allowed, so any up or down value set on this property
	 * is rejected.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

	private static final String __OBFID = "CL_00000248";

	protected ChessBlock(Material materialIn) {
		super(materialIn);
	}
	
	public boolean renderAsNormalBlock() 
	{
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) 
	{
	    return null;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean addDestroyEffects(World world, BlockPos pos, EffectRenderer effectRenderer) 
	{
	    return false;
	}
	
	@Override
	public int func_149645_b()
	{
		return 3;// 3为模型渲染
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public IBlockState func_176217_b(IBlockState state) 
	{
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.NORTH);
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

		// Vertical facings are swapped for NORTH because FACING would reject them. For example,
		// meta 0 gives DOWN and becomes NORTH, while meta 5 gives EAST and stays EAST.
		if (enumfacing.func_176740_k() == EnumFacing.Axis.Y) {
			enumfacing = EnumFacing.NORTH;
		}

		return this.func_176223_P().func_177226_a(FACING, enumfacing);
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		// Returns the facing's index, so passing it back through func_176203_a yields the same
		// facing.
		return ((EnumFacing) state.func_177229_b(FACING)).func_176745_a();
	}
	
	@Override
	protected BlockState func_180661_e() {
		return new BlockState(this, new IProperty[] { FACING });
	}
	
	
}
