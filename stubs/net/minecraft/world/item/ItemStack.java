// Game stand-in to run the mod
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Items.AIR);
	private final Item item;
	private int count = 1;
	private Component hoverName;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item m_41720_() {
		return item;
	}

	/**
	 * Adds brackets, which the game's hover name lacks.
	 */
	public Component m_41611_() {
		return Component.m_237113_("[" + (hoverName != null ? hoverName : item.getDescription()).getString() + "]");
	}

	public ItemStack m_41714_(Component name) {
		hoverName = name;
		return this;
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		copy.hoverName = hoverName;
		return copy;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public int m_41613_() {
		return item == Items.AIR ? 0 : count;
	}
}
