// Stand-in for Forge 1.8: loads one mod as Forge would, on the side given.
package net.minecraftforge.fml.common;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
	/**
	 * Makes the mod, sets its @SidedProxy fields for the side, loads its en_US.lang for chat text,
	 * then calls its @Mod.EventHandler methods with preInit, init, postInit and server-started.
	 */
	public static Object load(Class<?> modClass, Side side) throws Exception {
		Mod mod = modClass.getAnnotation(Mod.class);
		Object instance = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null) {
				field.set(instance, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		InputStream lang = modClass.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_US.lang");
		if (lang != null) {
			Properties translations = new Properties();
			translations.load(new InputStreamReader(lang, "UTF-8"));
			for (String key : translations.stringPropertyNames()) {
				ChatComponentTranslation.LANGUAGE.put(key, translations.getProperty(key));
			}
		}
		Class<?>[] events = { FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class, FMLServerStartedEvent.class };
		for (Class<?> event : events) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event) {
					method.invoke(instance, event.newInstance());
				}
			}
		}
		return instance;
	}
}
