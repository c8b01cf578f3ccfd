/*
 * Renders a "Next Event: Ns" countdown label at screen position 5,5, turning
 * ClientNetworkHandler's tick count into seconds; it skips drawing while field_1724 is null.
 */
package com.priverix.randomevents.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/**
 * HUD overlay that displays the countdown to the next random event.
 */
@Environment(EnvType.CLIENT)
public class EventCountdownHud {

	public static void render(class_332 graphics, class_9779 deltaTracker) {
		class_310 mc = class_310.method_1551();
		if (mc.field_1724 == null) return;

		int remaining = ClientNetworkHandler.getTicksRemaining();
		// Negative counts clamp to 0, and integer division truncates, so 119 ticks shows 5s.
		int secondsLeft = Math.max(remaining, 0) / 20;

		String label = "Next Event: " + secondsLeft + "s";

		graphics.method_51433(mc.field_1772, label, 5, 5, 0xFFFFFF, false);
	}
}
