// Stand-in for Minecraft 1.8: the block that a ray met, or the last one it passed when it met none.
package net.minecraft.util;

public class MovingObjectPosition {
	public final MovingObjectType field_72313_a;
	private final BlockPos blockPos;

	public MovingObjectPosition(MovingObjectType typeOfHit, BlockPos blockPos) {
		this.field_72313_a = typeOfHit;
		this.blockPos = blockPos;
	}

	public BlockPos func_178782_a() {
		return this.blockPos;
	}

	public static enum MovingObjectType {
		MISS, BLOCK
	}
}
