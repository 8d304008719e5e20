// Stand-in for Minecraft 1.8: the player, who keeps each chat message it is sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final List<IChatComponent> chatMessages = new ArrayList<IChatComponent>();

	public EntityPlayer(World worldIn) {
		super(worldIn);
	}

	public float func_70047_e() {
		return 1.62F;
	}

	public void func_146105_b(IChatComponent chatComponent) {
		this.chatMessages.add(chatComponent);
	}
}
