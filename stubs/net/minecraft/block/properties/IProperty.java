// Stand-in for Minecraft 1.8: a named property of a block state and its allowed values.
package net.minecraft.block.properties;

import java.util.Collection;

public interface IProperty {
	String getName();

	Collection<? extends Comparable> getAllowedValues();
}
