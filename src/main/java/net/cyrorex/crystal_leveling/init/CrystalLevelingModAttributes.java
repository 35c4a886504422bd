/*
 * Registers the difficulty_level attribute and, when the mod bus posts the attribute modification
 * event, adds it to every entity type that event lists. REGISTRY must reach the mod bus first,
 * since DIFFICULTY_LEVEL.get() needs the registered attribute.
 */
package net.cyrorex.crystal_leveling.init;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CrystalLevelingModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES,
			"crystal_leveling");
	public static final RegistryObject<Attribute> DIFFICULTY_LEVEL = REGISTRY.register("difficulty_level",
			() -> (new RangedAttribute("attribute.crystal_leveling.difficulty_level", 0, 0, 100)).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.getTypes().forEach(entity -> event.add(entity, DIFFICULTY_LEVEL.get()));
	}
}
