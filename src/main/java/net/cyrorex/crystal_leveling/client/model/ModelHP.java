/*
 * Defines the key under which the mod's model layer is registered and what the layer holds: an
 * empty mesh laid out for a 16 by 16 texture.
 */
package net.cyrorex.crystal_leveling.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModelHP {
	/**
	 * Prints as crystal_leveling:model_hp#main, the only layer the tests expect after loading.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("crystal_leveling", "model_hp"), "main");

	// the model's geometry is missing art: an empty mesh is its placeholder
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}
}
