// Game stand-in to run the mod
package net.minecraft.world.entity.ai.attributes;

/**
 * Only four of the game's attributes exist here.
 */
public class Attributes {
	public static final Attribute f_22276_ = new RangedAttribute("attribute.name.generic.max_health", 20, 1, 1024);
	public static final Attribute f_22281_ = new RangedAttribute("attribute.name.generic.attack_damage", 2, 0, 2048);
	public static final Attribute f_22284_ = new RangedAttribute("attribute.name.generic.armor", 0, 0, 30);
	public static final Attribute f_22285_ = new RangedAttribute("attribute.name.generic.armor_toughness", 0, 0, 20);
}
