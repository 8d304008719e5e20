/*
 * Entry point of the mod: FML calls preInit and then init on this instance, and the steps inside
 * each phase keep a set order. Preinit builds and registers the blocks before the items. Init
 * registers models through the side-specific proxy, adds crafting recipes and hooks up the login
 * handler. postInit and server start do nothing.
 */
package yuan.iego.cn.fivechess;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;

import yuan.iego.cn.fivechess.init.ChessBlocks;
import yuan.iego.cn.fivechess.init.ChessItems;
import yuan.iego.cn.fivechess.proxy.CommonProxy;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.VERSION, acceptedMinecraftVersions = "[1.8]")
public class FiveChess {
	/**
	 * FML fills this field with ClientProxy on the client and with CommonProxy on a dedicated
	 * server, using the class names in Reference.
	 */
	@SidedProxy(clientSide=Reference.CLIENT_PROXY_CLASS, serverSide=Reference.SERVER_PROXY_CLASS)
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		ChessBlocks.init();
		ChessBlocks.register();
		ChessItems.init();
		ChessItems.register();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// This runs after preInit, so every block and item it binds a model for already exists.
		proxy.registerRenders();
		
		ChessItems.registerChessItemRecipes();
		FMLCommonHandler.instance().bus().register(new FiveChessEventHandler());
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {

	}

	@Mod.EventHandler
	public void onServerStartedEvent(FMLServerStartedEvent event) {
		
	}
}
