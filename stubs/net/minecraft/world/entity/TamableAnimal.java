// Game stand-in to run the mod
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class TamableAnimal extends Mob {
	public TamableAnimal(EntityType type, Level level) {
		super(type, level);
	}
}
