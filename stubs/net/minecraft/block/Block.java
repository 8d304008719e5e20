// Stand-in for Minecraft 1.8: a block type, its states and its sound.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class Block {
	public SoundType field_149762_H = new SoundType("stone", 1.0F, 1.0F);
	private final BlockState blockState;
	private IBlockState defaultState;
	private String unlocalizedName;
	public CreativeTabs creativeTab;

	/**
	 * The material is ignored here, unlike Minecraft, which keeps it on the block.
	 */
	public Block(Material materialIn) {
		this.blockState = this.func_180661_e();
		this.defaultState = this.blockState.getBaseState();
	}

	public Block func_149663_c(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + this.unlocalizedName;
	}

	public Block func_149647_a(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public final IBlockState func_176223_P() {
		return this.defaultState;
	}

	protected BlockState func_180661_e() {
		return new BlockState(this, new IProperty[0]);
	}

	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		// Always 0 here, even for a state with properties, for which Minecraft's base Block
		// throws.
		return 0;
	}

	public IBlockState func_176217_b(IBlockState state) {
		return state;
	}

	public boolean func_149662_c() {
		return true;
	}

	public int func_149645_b() {
		return 3;
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this);
	}

	public boolean addDestroyEffects(World world, BlockPos pos, EffectRenderer effectRenderer) {
		return false;
	}

	public static class SoundType {
		public final String soundName;
		public final float volume;
		public final float frequency;

		public SoundType(String name, float volume, float frequency) {
			this.soundName = name;
			this.volume = volume;
			this.frequency = frequency;
		}

		public String func_150496_b() {
			return "dig." + this.soundName;
		}

		public float func_150497_c() {
			return this.volume;
		}

		public float func_150494_d() {
			return this.frequency;
		}
	}
}
