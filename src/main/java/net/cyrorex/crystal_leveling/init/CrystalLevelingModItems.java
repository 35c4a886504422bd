/*
 * Registers this mod's items under the "crystal_leveling" namespace through a deferred register.
 * Each entry's item is built by its supplier when the register runs.
 */
package net.cyrorex.crystal_leveling.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.cyrorex.crystal_leveling.item.NameTagItem;

public class CrystalLevelingModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"crystal_leveling");
	/**
	 * The supplier builds a new NameTagItem each time it is called, and the RegistryObject
	 * resolves to the registered instance once registration has happened.
	 */
	public static final RegistryObject<Item> NAME_TAG = REGISTRY.register("name_tag", () -> new NameTagItem());

}
