/*
 * Constructing the mod hands the item and attribute REGISTRY objects to the mod event bus, so they
 * can add their entries when the loader later posts its registration events.
 */
package net.cyrorex.crystal_leveling;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.cyrorex.crystal_leveling.init.CrystalLevelingModAttributes;
import net.cyrorex.crystal_leveling.init.CrystalLevelingModItems;

@Mod("crystal_leveling")
public class CrystalLevelingMod {
	public CrystalLevelingMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrystalLevelingModItems.REGISTRY.register(bus);
		CrystalLevelingModAttributes.REGISTRY.register(bus);
	}
}
