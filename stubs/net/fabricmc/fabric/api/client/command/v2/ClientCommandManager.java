package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

/** Stand-in for Fabric API's client command builders. */
public final class ClientCommandManager {
    private ClientCommandManager() {
    }

    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /**
     * Takes only StringArgumentType here; Fabric API's version accepts any ArgumentType.
     */
    public static RequiredArgumentBuilder<FabricClientCommandSource> argument(String name, StringArgumentType type) {
        return RequiredArgumentBuilder.argument(name, type);
    }
}
