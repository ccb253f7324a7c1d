// Stand-in for Minecraft's ValueInput: data as it loads.
package net.minecraft.world.level.storage;

public interface ValueInput {
	boolean getBooleanOr(String key, boolean fallback);
}
