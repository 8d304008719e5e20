// Stand-in for Minecraft 1.8: the position of a block, with its neighbours.
package net.minecraft.util;

public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) {
		this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
	}

	public int func_177958_n() {
		return this.x;
	}

	public int func_177956_o() {
		return this.y;
	}

	public int func_177952_p() {
		return this.z;
	}

	public BlockPos func_177981_b(int n) {
		return new BlockPos(this.x, this.y + n, this.z);
	}

	public BlockPos func_177979_c(int n) {
		return new BlockPos(this.x, this.y - n, this.z);
	}

	public BlockPos func_177964_d(int n) {
		return new BlockPos(this.x, this.y, this.z - n);
	}

	public BlockPos func_177970_e(int n) {
		return new BlockPos(this.x, this.y, this.z + n);
	}

	public BlockPos func_177985_f(int n) {
		return new BlockPos(this.x - n, this.y, this.z);
	}

	public BlockPos func_177965_g(int n) {
		return new BlockPos(this.x + n, this.y, this.z);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == this.x && ((BlockPos) other).y == this.y && ((BlockPos) other).z == this.z;
	}

	@Override
	public int hashCode() {
		return (this.y * 31 + this.z) * 31 + this.x;
	}

	@Override
	public String toString() {
		// Gives the three coordinates separated by spaces, unlike Minecraft, whose BlockPos names
		// each coordinate in its text.
		return this.x + " " + this.y + " " + this.z;
	}
}
