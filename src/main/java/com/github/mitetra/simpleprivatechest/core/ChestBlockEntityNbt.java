package com.github.mitetra.simpleprivatechest.core;

/**
 * A block entity's private-chest key; BlockEntityMixin gives it to every block entity.
 */
public interface ChestBlockEntityNbt {
	/**
	 * Whether the last data loaded held the key.
	 */
	boolean privateChest$contains(String key);
}
