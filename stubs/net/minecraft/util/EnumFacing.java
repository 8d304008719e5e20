// Stand-in for Minecraft 1.8: the six directions, with their indices and axes.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(Axis.Y), UP(Axis.Y), NORTH(Axis.Z), SOUTH(Axis.Z), WEST(Axis.X), EAST(Axis.X);

	private final Axis axis;

	EnumFacing(Axis axis) {
		this.axis = axis;
	}

	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % 6)];
	}

	public int func_176745_a() {
		return this.ordinal();
	}

	public Axis func_176740_k() {
		return this.axis;
	}

	@Override
	public String toString() {
		return this.name().toLowerCase();
	}

	public enum Axis {
		X, Y, Z
	}

	public enum Plane {
		HORIZONTAL;

		/**
		 * A null facing throws here, unlike Minecraft, where apply gives false.
		 */
		public boolean apply(EnumFacing facing) {
			return facing.axis != Axis.Y;
		}
	}
}
