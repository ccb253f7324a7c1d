package com.github.mitetra.simpleprivatechest.mixin;

import com.github.mitetra.simpleprivatechest.core.ChestBlockEntityNbt;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.ValueInput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives every block entity its private-chest key, kept from the data it last loaded.
 */
@Mixin(BlockEntity.class)
public abstract class BlockEntityMixin implements ChestBlockEntityNbt {
	private static final String KEY_ALIVE = "private_chest_aliveandwell";

	@Unique
	private boolean privateChest$alive;

	/**
	 * At HEAD, so the key is kept before ClientBlockEntityMixin checks it at TAIL.
	 */
	@Inject(method = "loadAdditional", at = @At("HEAD"))
	private void simplePrivateChest$read(ValueInput input, CallbackInfo ci) {
		privateChest$alive = input.getBooleanOr(KEY_ALIVE, false);
	}

	@Override
	public boolean privateChest$contains(String key) {
		return KEY_ALIVE.equals(key) && privateChest$alive;
	}
}
