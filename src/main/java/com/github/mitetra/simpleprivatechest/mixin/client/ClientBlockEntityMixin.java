/*
 * After a block entity finishes loading its data on the client, adds its position to the lock
 * renderer or removes it, depending on whether the alive key is present, and passes along the
 * block's front facing.
 */
package com.github.mitetra.simpleprivatechest.mixin.client;

import com.github.mitetra.simpleprivatechest.client.ClientLockRenderer;
import com.github.mitetra.simpleprivatechest.core.ChestBlockEntityNbt;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.ValueInput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Keeps the client-side lock tracking up to date whenever a block entity's data is
 * loaded on the client.
 */
@Mixin(BlockEntity.class)
public abstract class ClientBlockEntityMixin {
	private static final String KEY_ALIVE = "private_chest_aliveandwell";

	/**
	 * Running at the tail means the key check sees the freshly loaded data.
	 */
	@Inject(method = "loadAdditional", at = @At("TAIL"))
	private void simplePrivateChest$track(ValueInput input, CallbackInfo ci) {
		BlockEntity be = (BlockEntity) (Object) this;
		// Loads without a level or on the server are ignored, so only the client-side map is
		// touched.
		if (be.getLevel() == null || !be.getLevel().isClientSide()) {
			return;
		}
		BlockPos pos = be.getBlockPos();
		ChestBlockEntityNbt nbt = (ChestBlockEntityNbt) be;
		if (nbt.privateChest$contains(KEY_ALIVE)) {
			ClientLockRenderer.put(pos, frontFacingOf(be));
		} else {
			ClientLockRenderer.remove(pos);
		}
	}

	/**
	 * Falls back to SOUTH when the state has no horizontal facing property, so the renderer always
	 * gets a horizontal direction.
	 */
	private static Direction frontFacingOf(BlockEntity be) {
		BlockState state = be.getBlockState();
		if (state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
			Direction d = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
			if (d.getAxis().isHorizontal()) {
				return d;
			}
		}
		return Direction.SOUTH;
	}
}
