// Stand-in for Minecraft's SubmitNodeCollector; the game draws.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.rendertype.RenderTypes.RenderType;

/**
 * Only custom geometry can be submitted here; Minecraft's collector has many more submit methods.
 */
public interface SubmitNodeCollector {
	void submitCustomGeometry(PoseStack poseStack, RenderType type, CustomGeometryRenderer renderer);

	interface CustomGeometryRenderer {
		void render(PoseStack.Pose pose, VertexConsumer consumer);
	}
}
