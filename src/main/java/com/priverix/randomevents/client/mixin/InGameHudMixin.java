/*
 * Appends the "Next Event: Ns" countdown to the end of class_329's method_1753. It draws the label
 * at 5,5 from ClientNetworkHandler's tick count, but only when field_1724 is set and no screen is
 * open.
 */
package com.priverix.randomevents.client.mixin;

import com.priverix.randomevents.client.ClientNetworkHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin that draws the countdown label at the end of HUD rendering.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

	/**
	 * require = 1 makes Mixin fail loudly if the TAIL injection point is not found, instead of
	 * silently drawing nothing.
	 */
	@Inject(method = "method_1753", at = @At("TAIL"), require = 1)
	private void onRenderHud(class_332 graphics, class_9779 deltaTracker, CallbackInfo ci) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null) return;
		// Only render if no screen is open
		if (mc.field_1755 != null) return;

		int remaining = ClientNetworkHandler.getTicksRemaining();
		// At 20 ticks per second with truncation, 45 ticks shows 2s, and negative values show 0s.
		int secondsLeft = Math.max(remaining, 0) / 20;

		String label = "Next Event: " + secondsLeft + "s";

		graphics.method_51433(mc.field_1772, label, 5, 5, 0xFFFFFF, false);
	}
}
