// Game stand-in to run the mod
package net.minecraft.world.item;

public enum Rarity {
	/**
	 * Only COMMON here; the game also has UNCOMMON, RARE and EPIC.
	 */
	COMMON
}
