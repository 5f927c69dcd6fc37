package net.fabricmc.api;

/** Stand-in for Fabric Loader's client entrypoint: the start calls it once for each "client" entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
