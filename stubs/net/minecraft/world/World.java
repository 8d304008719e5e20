// Stand-in for Minecraft 1.8: a flat world (stone below y = 4, air above) whose changed blocks are kept in a map.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class World {
	public final boolean field_72995_K;
	public final Map<BlockPos, IBlockState> changedBlocks = new HashMap<BlockPos, IBlockState>();
	public final List<Particle> particles = new ArrayList<Particle>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public static IBlockState generatedState(BlockPos pos) {
		return (pos.func_177956_o() < 4 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = this.changedBlocks.get(pos);
		return state != null ? state : generatedState(pos);
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		this.changedBlocks.put(pos, state);
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return this.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	/**
	 * Gives the first block that is not air along the segment, starting with the block that holds
	 * the start point. When there is none: a MISS at the last block passed if
	 * returnLastUncollidableBlock is set, else null.
	 */
	public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
		double dx = end.field_72450_a - start.field_72450_a;
		double dy = end.field_72448_b - start.field_72448_b;
		double dz = end.field_72449_c - start.field_72449_c;
		int steps = MathHelper.func_76128_c(Math.sqrt(dx * dx + dy * dy + dz * dz) * 100);
		BlockPos pos = null;
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0 : (double) i / steps;
			pos = new BlockPos(start.field_72450_a + dx * t, start.field_72448_b + dy * t, start.field_72449_c + dz * t);
			if (!this.func_175623_d(pos)) {
				return new MovingObjectPosition(MovingObjectPosition.MovingObjectType.BLOCK, pos);
			}
		}
		return returnLastUncollidableBlock ? new MovingObjectPosition(MovingObjectPosition.MovingObjectType.MISS, pos) : null;
	}

	public void func_72908_a(double x, double y, double z, String soundName, float volume, float pitch) {
		// Nothing is heard in the stand-in.
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... params) {
		this.particles.add(new Particle(type, x, y, z));
	}

	public static class Particle {
		public final EnumParticleTypes type;
		public final double x;
		public final double y;
		public final double z;

		Particle(EnumParticleTypes type, double x, double y, double z) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
