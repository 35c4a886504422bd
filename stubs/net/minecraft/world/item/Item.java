// Game stand-in to run the mod
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
	// a vanilla item's name; a mod's item shows its description id
	private final String name;

	public Item(Item.Properties properties) {
		this.name = null;
	}

	Item(String name) {
		this.name = name;
	}

	public Component getDescription() {
		return Component.m_237113_(name != null ? name : "item." + ForgeRegistries.ITEMS.getKey(this).replace(':', '.'));
	}

	public static class Properties {
		/**
		 * Arguments are ignored here; the game's properties record them.
		 */
		public Item.Properties m_41487_(int maxStackSize) {
			return this;
		}

		public Item.Properties m_41497_(Rarity rarity) {
			return this;
		}
	}
}
