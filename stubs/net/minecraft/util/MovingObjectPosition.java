// Stand-in for Minecraft 1.8: the block that a ray met.
package net.minecraft.util;

public class MovingObjectPosition {
	private final BlockPos blockPos;

	public MovingObjectPosition(BlockPos blockPos) {
		this.blockPos = blockPos;
	}

	public BlockPos func_178782_a() {
		return this.blockPos;
	}
}
