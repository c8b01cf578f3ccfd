package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;

/** Stand-in for Minecraft's in-game HUD: its render draws the elements attached through HudElementRegistry. */
public class class_329 {
    public void method_1753(class_332 context, class_9779 tickCounter) {
        HudElementRegistry.ELEMENTS.forEach(element -> element.render(context, tickCounter));
    }
}
