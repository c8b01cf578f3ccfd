package com.priverix.randomevents.client;

import com.priverix.randomevents.RandomEventsMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Client-side entry point for RandomEvents.
 * Sets up: HUD countdown and client packet receiver.
 */
@Environment(EnvType.CLIENT)
public class RandomEventsClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

		// Register client networking (receiver for countdown packets)
		ClientNetworkHandler.registerClient();

		// Register HUD overlay to show countdown timer
		HudElementRegistry.attachElementAfter(VanillaHudElements.MISC_OVERLAYS,
			class_2960.method_60655(RandomEventsMod.MOD_ID, "countdown"),
			(graphics, tickCounter) -> {
				class_310 mc = class_310.method_1551();
				if (mc.field_1724 == null) return;

				int remaining = ClientNetworkHandler.getTicksRemaining();
				if (remaining < 0) return; // no countdown received yet
				// Integer division floors ticks to whole seconds at 20 ticks each, so 219 ticks
				// shows as 10s.
				int secondsLeft = Math.max(remaining, 0) / 20;

				String label = "⚡ Next Event: " + secondsLeft + "s";
				// At 10 seconds or fewer the label switches to the red-tinted color. Both colors
				// are opaque ARGB values.
				int color = secondsLeft <= 10 ? 0xFFFF5555 : 0xFFFFAA00;

				// Top-right label on a translucent background
				int x = graphics.method_51421() - mc.field_1772.method_1727(label) - 6;
				int y = 6;
				// The box extends 2 pixels beyond the label on each side, and alpha 0x88 keeps it
				// translucent.
				graphics.method_25294(x - 2, y - 2, x + mc.field_1772.method_1727(label) + 2, y + 10, 0x88000000);
				graphics.method_51433(mc.field_1772, label, x, y, color, false);
			}
		);
	}
}
