// Game stand-in to run the mod
package net.minecraft.world.item;

public class Items {
	public static final Item AIR = new Item("Air");
	public static final Item f_42656_ = new Item("Name Tag");
}
