package com.github.mitetra.simpleprivatechest.client;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry on the client, constructed by the loader: starts the lock renderer.
 */
@Mod(value = "simpleprivatechest", dist = Dist.CLIENT)
public final class ClientMod {
	public ClientMod() {
		ClientLockRenderer.init();
	}
}
