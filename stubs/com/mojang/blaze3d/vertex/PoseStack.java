// Stand-in for Minecraft's PoseStack: a stack of transforms.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

/**
 * Holds only the position matrix; Minecraft's Pose also keeps a normal matrix.
 */
public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new Pose(new Matrix4f()));
	}

	public Pose last() {
		return poses.peek();
	}

	public void pushPose() {
		poses.push(new Pose(new Matrix4f(last().pose())));
	}

	public void popPose() {
		poses.pop();
	}

	public void translate(double x, double y, double z) {
		last().pose().translate((float) x, (float) y, (float) z);
	}

	public void mulPose(Matrix4f matrix) {
		last().pose().mul(matrix);
	}

	public record Pose(Matrix4f pose) {
	}
}
