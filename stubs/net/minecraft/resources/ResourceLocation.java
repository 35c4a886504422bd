// Game stand-in to run the mod
package net.minecraft.resources;

/**
 * No character check here; the game throws on an invalid namespace or path.
 */
public record ResourceLocation(String namespace, String path) {
	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
