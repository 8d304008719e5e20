// Stand-in for Minecraft 1.8: a stack of an item, with its tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Unlike Minecraft's ItemStack, this stub keeps no damage value, only item, size and tag.
 */
public class ItemStack {
	private final Item item;
	public int stackSize;
	private NBTTagCompound stackTagCompound;

	public ItemStack(Item item, int size) {
		this.item = item;
		this.stackSize = size;
	}

	public Item getItem() {
		return this.item;
	}

	public String func_77977_a() {
		return this.item.func_77667_c(this);
	}

	public boolean func_77942_o() {
		return this.stackTagCompound != null;
	}

	public NBTTagCompound func_77978_p() {
		return this.stackTagCompound;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		this.stackTagCompound = nbt;
	}
}
