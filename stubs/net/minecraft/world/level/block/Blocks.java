// Game stand-in to run the mod
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class Blocks {
	/**
	 * An item here; the game's field holds a block.
	 */
	public static final Item f_50016_ = Items.AIR;
}
