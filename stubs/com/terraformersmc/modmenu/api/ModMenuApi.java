package com.terraformersmc.modmenu.api;

/** Stand-in for Mod Menu's entrypoint: the start keeps it and opens its config screen on "modmenu". */
public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
