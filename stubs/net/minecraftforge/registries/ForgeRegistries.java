// Forge stand-in to run the mod
package net.minecraftforge.registries;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>();
	static {
		// Holds just two vanilla items, unlike Forge.
		ITEMS.register("minecraft:air", Items.AIR);
		ITEMS.register("minecraft:name_tag", Items.f_42656_);
	}
}
