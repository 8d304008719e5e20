// Stand-in for Forge 1.8: a mod life-cycle event.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
