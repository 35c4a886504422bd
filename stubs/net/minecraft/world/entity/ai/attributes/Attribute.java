// Game stand-in to run the mod
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	protected Attribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}

	/**
	 * Ignores flag; game stores it.
	 */
	public Attribute m_22084_(boolean syncable) {
		return this;
	}
}
