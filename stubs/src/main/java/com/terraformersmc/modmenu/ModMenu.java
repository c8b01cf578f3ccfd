package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_437;
import standin.Host;

/** Stand-in for ModMenu: its config button opens the screen from the modmenu entrypoint of the mod the host loaded. */
public final class ModMenu {
    public static class_437 getConfigScreen(String modid, class_437 menuScreen) {
        for (ModMenuApi api : Host.entrypoints("modmenu", ModMenuApi.class)) return api.getModConfigScreenFactory().create(menuScreen);
        return null;
    }
}
