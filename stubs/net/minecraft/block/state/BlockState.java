// Stand-in for Minecraft 1.8: the state container of a block, which gives its base state.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState {
	private final IBlockState baseState;

	public BlockState(Block block, IProperty... properties) {
		Map<IProperty, Comparable> values = new HashMap<IProperty, Comparable>();
		for (IProperty property : properties) {
			values.put(property, property.getAllowedValues().iterator().next());
		}
		this.baseState = new StateImplementation(block, values);
	}

	public IBlockState getBaseState() {
		return this.baseState;
	}

	static class StateImplementation implements IBlockState {
		private final Block block;
		private final Map<IProperty, Comparable> values;

		StateImplementation(Block block, Map<IProperty, Comparable> values) {
			this.block = block;
			this.values = values;
		}

		public IBlockState func_177226_a(IProperty property, Comparable value) {
			if (!this.values.containsKey(property) || !property.getAllowedValues().contains(value)) {
				throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value);
			}
			Map<IProperty, Comparable> changed = new HashMap<IProperty, Comparable>(this.values);
			changed.put(property, value);
			// Builds a new object on each call, so equal states are not ==, unlike Minecraft's
			// shared states.
			return new StateImplementation(this.block, changed);
		}

		public Comparable func_177229_b(IProperty property) {
			// An absent property gives null here; Minecraft throws.
			return this.values.get(property);
		}

		public Block func_177230_c() {
			return this.block;
		}

		@Override
		public String toString() {
			String text = this.block.func_149739_a().substring(5);
			for (Comparable value : this.values.values()) {
				text += " " + value;
			}
			return this.values.isEmpty() ? text + " -" : text;
		}
	}
}
