// Game stand-in to run the mod
package net.minecraft.util;

public class Mth {
	public static int m_216263_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}
}
