// Game stand-in to run the mod; the values here stay in range without clamping
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	/**
	 * Bounds are ignored here; the game's constructor throws when the default lies outside them.
	 */
	public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
		super(defaultValue);
	}
}
