// Game stand-in to run the mod
package net.minecraft.world.entity.player;

public class Inventory {
	/**
	 * Empty here; the game's method counts a change to the inventory.
	 */
	public void m_6596_() {
	}
}
