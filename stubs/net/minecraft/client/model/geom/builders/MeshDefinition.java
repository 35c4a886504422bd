// Game stand-in to run the mod
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
