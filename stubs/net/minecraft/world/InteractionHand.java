// Game stand-in to run the mod
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
