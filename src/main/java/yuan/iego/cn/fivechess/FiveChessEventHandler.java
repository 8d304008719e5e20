/*
 * Listens on the FML bus, where FiveChess.init registers it, for player logins, and only reads the
 * logging-in player into a local variable.
 */
package yuan.iego.cn.fivechess;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class FiveChessEventHandler {
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		EntityPlayer playerIn = event.player;
	}
}
