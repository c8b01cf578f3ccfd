package net.fabricmc.api;

/** Stand-in for Fabric Loader's mark of what exists in one environment only. */
public @interface Environment {
    EnvType value();
}
