// Stand-in for Minecraft 1.8: a block property whose values are facings.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty {
	private final String name;
	private final List<EnumFacing> values = new ArrayList<EnumFacing>();

	private PropertyDirection(String name, EnumFacing.Plane plane) {
		this.name = name;
		for (EnumFacing facing : EnumFacing.values()) {
			if (plane.apply(facing)) {
				this.values.add(facing);
			}
		}
	}

	public static PropertyDirection func_177712_a(String name, EnumFacing.Plane plane) {
		return new PropertyDirection(name, plane);
	}

	public String getName() {
		return this.name;
	}

	public Collection<EnumFacing> getAllowedValues() {
		// Gives the live mutable list; Minecraft gives an immutable set.
		return this.values;
	}
}
