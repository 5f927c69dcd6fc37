package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

/**
 * Stand-in for Minecraft's client: one instance with its game folder, chat, screen, world and connection,
 * moved on by tick(). No real network or rendering: joining a server only sets the world and the handler.
 */
public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public final class_329 field_1705 = new class_329();
    /** The world: any object while joined to a server, null otherwise. */
    public Object field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    /** The client command dispatcher of the joined server; a new one on each join, as Fabric API makes it. */
    public CommandDispatcher<FabricClientCommandSource> commandDispatcher;
    /** The address a connect screen is joining; the join happens on the next tick. */
    class_639 joining;
    private class_634 networkHandler;
    private final List<Runnable> tasks = new ArrayList<>();

    public class_310(File gameFolder) {
        this.field_1697 = gameFolder;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, 854, 480);
        }
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public void method_18096(class_437 screen, boolean transferring) {
        field_1687 = null;
        networkHandler = null;
        method_1507(screen);
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One game tick: queued tasks, a pending join, a closed connection, the screen, then END_CLIENT_TICK. */
    public void tick() {
        List<Runnable> due = new ArrayList<>(tasks);
        tasks.clear();
        due.forEach(Runnable::run);
        if (joining != null) {
            String target = joining.method_2952() + ":" + joining.method_2954();
            joining = null;
            field_1687 = "world on " + target;
            networkHandler = new class_634();
            method_1507(null);
            System.out.println("[joined] " + target);
            commandDispatcher = new CommandDispatcher<>();
            ClientCommandRegistrationCallback.EVENT.invoker().register(commandDispatcher, null);
        }
        if (networkHandler != null && networkHandler.method_48296().closedWith != null) {
            class_634 handler = networkHandler;
            field_1687 = null;
            networkHandler = null;
            System.out.println("[disconnected] " + handler.method_48296().closedWith.reason().getString());
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(handler, this);
            method_1507(new class_442(false));
        }
        if (field_1755 != null) {
            field_1755.method_25393();
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
