package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2960;

/** Stand-in for Fabric API's HUD element registry: the attached elements, in order (the stand-in HUD has no vanilla ones). */
public final class HudElementRegistry {
    public static final List<HudElement> ELEMENTS = new ArrayList<>();

    public static void attachElementAfter(class_2960 afterThis, class_2960 id, HudElement element) { ELEMENTS.add(element); }
}
