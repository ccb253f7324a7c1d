/*
 * Keeps a concurrent map from block position to facing, and on each custom geometry submission
 * event draws a small lock quad just in front of every tracked position. Positions enter and leave
 * through put and remove, and rendering also drops any entry whose block entity is gone or lacks
 * the alive key. init must run once to register the listener before anything is drawn.
 */
package com.github.mitetra.simpleprivatechest.client;

import com.github.mitetra.simpleprivatechest.core.ChestBlockEntityNbt;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.SubmitCustomGeometryEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.joml.Matrix4f;

/**
 * Renders the lock texture as a small quad in front of each tracked private chest,
 * submitted through {@link SubmitCustomGeometryEvent#getSubmitNodeCollector}.
 * Entries whose block entity is gone or no longer private are dropped while rendering.
 */
public final class ClientLockRenderer {
	/**
	 * Its presence on the block entity is what keeps an entry alive; the mixin checks the same
	 * string.
	 */
	private static final String KEY_ALIVE = "private_chest_aliveandwell";
	private static final Identifier LOCK_TEXTURE =
			Identifier.fromNamespaceAndPath("simpleprivatechest", "textures/gui/lock.png");
	private static final int FULL_LIGHT = 15728880;

	/**
	 * Concurrent so put and remove can run alongside the render loop, whose iterator supports
	 * removal mid-walk.
	 */
	private static final Map<BlockPos, Direction> LOCKS = new ConcurrentHashMap<>();

	private ClientLockRenderer() {
	}

	public static void put(BlockPos pos, Direction facing) {
		// Keys are stored as immutable copies, so a mutable position passed by a caller cannot
		// change under the map.
		LOCKS.put(pos.immutable(), facing);
	}

	public static void remove(BlockPos pos) {
		LOCKS.remove(pos);
	}

	public static void init() {
		NeoForge.EVENT_BUS.addListener(ClientLockRenderer::onSubmitCustomGeometry);
	}

	private static void onSubmitCustomGeometry(SubmitCustomGeometryEvent event) {
		Minecraft mc = Minecraft.getInstance();
		if (mc.level == null || mc.player == null) {
			return;
		}
		SubmitNodeCollector collector = event.getSubmitNodeCollector();
		PoseStack poseStack = event.getPoseStack();
		Vec3 cam = mc.gameRenderer.mainCamera().position();

		Iterator<Map.Entry<BlockPos, Direction>> it = LOCKS.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<BlockPos, Direction> e = it.next();
			BlockPos pos = e.getKey();
			BlockEntity be = mc.level.getBlockEntity(pos);
			// Broken chests or chests that stopped being private are pruned here on the next
			// frame.
			if (be == null || !((ChestBlockEntityNbt) be).privateChest$contains(KEY_ALIVE)) {
				it.remove();
				continue;
			}

			Direction facing = e.getValue();
			double dx = facing.getStepX();
			double dz = facing.getStepZ();
			float s = 0.16f;

			poseStack.pushPose();
			// Centres on the block, moves 0.51 along the facing so the quad sits just past the
			// face, raises it to 0.56, and subtracts the camera position to get camera-relative
			// coordinates.
			poseStack.translate(
					pos.getX() + 0.5 + dx * 0.51 - cam.x,
					pos.getY() + 0.56 - cam.y,
					pos.getZ() + 0.5 + dz * 0.51 - cam.z);
			// SOUTH (0,1) gives 0 degrees and EAST (1,0) gives 90, turning the quad's local +z
			// toward the facing.
			float yaw = (float) Math.toDegrees(Math.atan2(dx, dz));
			poseStack.mulPose(new Matrix4f().rotationY(yaw * Mth.DEG_TO_RAD));
			collector.submitCustomGeometry(poseStack, RenderTypes.entityCutout(LOCK_TEXTURE), (pose, consumer) -> quad(consumer, pose, s));
			poseStack.popPose();
		}
	}

	/**
	 * With s = 0.16 the quad spans 0.32 blocks, and u runs from 1 at left to 0 at right.
	 */
	private static void quad(VertexConsumer consumer, PoseStack.Pose pose, float s) {
		vertex(consumer, pose, -s, -s, 0, 1, 1);
		vertex(consumer, pose, s, -s, 0, 0, 1);
		vertex(consumer, pose, s, s, 0, 0, 0);
		vertex(consumer, pose, -s, s, 0, 1, 0);
	}

	private static void vertex(VertexConsumer consumer, PoseStack.Pose pose,
			float x, float y, float z, float u, float v) {
		consumer.addVertex(pose, x, y, z)
				.setColor(255, 255, 255, 255)
				.setUv(u, v)
				.setOverlay(OverlayTexture.NO_OVERLAY)
				.setLight(FULL_LIGHT)
				.setNormal(pose, 0, 0, 1);
	}
}
