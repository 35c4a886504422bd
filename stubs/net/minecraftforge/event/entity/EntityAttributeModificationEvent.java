// Forge stand-in to run the mod
package net.minecraftforge.event.entity;

import java.util.Collection;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	private final List<EntityType> types;

	public EntityAttributeModificationEvent(Collection<EntityType> types) {
		this.types = List.copyOf(types);
	}

	public List<EntityType> getTypes() {
		return types;
	}

	public void add(EntityType type, Attribute attribute) {
		type.defaults.put(attribute, attribute.getDefaultValue());
	}
}
