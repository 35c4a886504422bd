// Game stand-in to run the mod
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Entity {
	private final EntityType type;
	private final Level level;
	private Component customName;

	public Entity(EntityType type, Level level) {
		this.type = type;
		this.level = level;
	}

	public Component m_5446_() {
		return customName != null ? customName : Component.m_237113_(type.name);
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	public Level m_9236_() {
		return level;
	}
}
