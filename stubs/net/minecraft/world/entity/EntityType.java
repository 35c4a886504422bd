// Game stand-in to run the mod
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class EntityType {
	public static final EntityType PLAYER = new EntityType("Player", null);
	public static final Map<String, EntityType> TYPES = Map.of(
			"zombie", new EntityType("Zombie", Mob::new).with(Attributes.f_22281_, 3).with(Attributes.f_22284_, 2),
			"wolf", new EntityType("Wolf", TamableAnimal::new).with(Attributes.f_22276_, 8).with(Attributes.f_22281_, 2),
			"cow", new EntityType("Cow", Mob::new).with(Attributes.f_22276_, 10),
			"armor_stand", new EntityType("Armor Stand", LivingEntity::new));
	public final String name;
	/**
	 * Default attributes live on each type here; the game keeps them in a separate supplier map
	 * instead.
	 */
	public final Map<Attribute, Double> defaults = new HashMap<>();
	private final BiFunction<EntityType, Level, LivingEntity> factory;

	private EntityType(String name, BiFunction<EntityType, Level, LivingEntity> factory) {
		this.name = name;
		this.factory = factory;
		for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22285_))
			defaults.put(attribute, attribute.getDefaultValue());
	}

	private EntityType with(Attribute attribute, double value) {
		defaults.put(attribute, value);
		return this;
	}

	public LivingEntity create(Level level) {
		return factory.apply(this, level);
	}
}
