// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();

	public Level level;
	public Object player;
	/**
	 * Camera fixed at the origin, unlike the game's moving camera.
	 */
	public GameRenderer gameRenderer = new GameRenderer(new Camera(new Vec3(0, 0, 0)));

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public record GameRenderer(Camera mainCamera) {
	}

	public record Camera(Vec3 position) {
	}
}
