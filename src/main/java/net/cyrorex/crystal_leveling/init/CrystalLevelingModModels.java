/*
 * On the client's mod event bus only, registers the layer definition for ModelHP under its
 * LAYER_LOCATION. ModelHP::createBodyLayer is passed as the factory that builds the layer when the
 * event fires.
 */
package net.cyrorex.crystal_leveling.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.cyrorex.crystal_leveling.client.model.ModelHP;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CrystalLevelingModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelHP.LAYER_LOCATION, ModelHP::createBodyLayer);
	}
}
