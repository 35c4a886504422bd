/*
 * A single item type with m_41487_ given 1 and COMMON rarity.
 */
package net.cyrorex.crystal_leveling.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class NameTagItem extends Item {
	public NameTagItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
