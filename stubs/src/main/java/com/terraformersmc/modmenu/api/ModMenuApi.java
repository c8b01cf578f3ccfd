package com.terraformersmc.modmenu.api;

/** Stand-in for ModMenu's API: what a mod hands ModMenu for its config button. */
public interface ModMenuApi {
    default ConfigScreenFactory<?> getModConfigScreenFactory() { return parent -> null; }
}
