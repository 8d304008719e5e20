// Stand-in for Minecraft 1.8: a creative inventory tab; every tab made is listed in creativeTabArray.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	public static final List<CreativeTabs> creativeTabArray = new ArrayList<CreativeTabs>();
	public final String tabLabel;

	public CreativeTabs(String label) {
		this.tabLabel = label;
		creativeTabArray.add(this);
	}

	public abstract Item func_78016_d();

	public abstract void func_78018_a(List list);

	public Object[] func_111225_m() {
		return null;
	}

	public void func_92116_a(List list, Object[] enchantmentTypes) {
		// The stand-in has no enchantments, so there are no enchanted books to list.
	}
}
