package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_442;

/**
 * Stand-in for the game launcher, Fabric Loader and Mod Menu. It makes the client with a game folder (first
 * argument, default run/), creates the entrypoints named in fabric.mod.json, shows the title screen, then takes
 * each line of standard input as one player action followed by one tick, and prints the current screen.
 */
public final class Launcher {
    private static final Map<String, Integer> KEYS = Map.of("enter", 257, "esc", 256, "backspace", 259);

    private final class_310 client;
    private ModMenuApi modMenu;

    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            game.step(line);
        }
    }

    public Launcher(File gameFolder) throws Exception {
        client = new class_310(gameFolder);
        JsonObject entrypoints;
        try (InputStreamReader json = new InputStreamReader(
                Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entrypoint value is read as a plain class name and built with its no-argument
        // constructor. Fabric Loader also accepts objects naming a language adapter and
        // Class::member references, which this loop cannot read.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        // When several modmenu entrypoints are listed, each replaces the one before, so only the
        // last one's screen opens on "modmenu". Mod Menu keeps one factory for each mod.
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
            modMenu = (ModMenuApi) create(name);
        }
        client.method_1507(new class_442(false));
        printScreen();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** One player action, one tick, then the current screen. */
    public void step(String line) {
        act(line);
        client.tick();
        printScreen();
    }

    private void act(String line) {
        String[] words = line.trim().split("\\s+");
        class_437 screen = client.field_1755;
        if (line.startsWith("/")) {
            String command = line.substring(1);
            if (!runClientCommand(command) && ClientSendMessageEvents.ALLOW_COMMAND.invoker().allowSendCommandMessage(command)) {
                System.out.println("[server] /" + command);
            }
        } else if (line.startsWith("tab /")) {
            completions(line.substring(5));
        } else if (words[0].equals("modmenu")) {
            client.method_1507(modMenu.getModConfigScreenFactory().create(screen));
        } else if (words[0].equals("tick")) {
            for (int i = 1; i < Integer.parseInt(words[1]); i++) {
                client.tick();
            }
        } else if (screen == null) {
            System.out.println("[ignored] no screen is open: " + line);
        } else if (words[0].equals("click") || words[0].equals("dclick")) {
            int button = words.length > 3 ? Integer.parseInt(words[3]) : 0;
            for (int i = words[0].equals("dclick") ? 2 : 1; i > 0; i--) {
                screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), button);
            }
        } else if (words[0].equals("key")) {
            int key = KEYS.containsKey(words[1]) ? KEYS.get(words[1]) : Integer.parseInt(words[1]);
            screen.method_25404(key, 0, 0);
        } else if (line.startsWith("type ")) {
            line.substring(5).chars().forEach(c -> screen.method_25400((char) c, 0));
        } else {
            System.out.println("[ignored] unknown input: " + line);
        }
    }

    /** Runs the command through the client command dispatcher when in a world; false when it does not take it. */
    private boolean runClientCommand(String command) {
        if (client.field_1687 == null) {
            return false;
        }
        try {
            client.commandDispatcher.execute(command, new FabricClientCommandSource());
            return true;
        } catch (CommandSyntaxException e) {
            return false;
        }
    }

    /** Prints the completions of the input through the client command dispatcher (none outside a world). */
    private void completions(String input) {
        try {
            List<String> list = client.field_1687 == null ? List.of()
                    : client.commandDispatcher.getCompletionSuggestions(input, new FabricClientCommandSource()).join().getList();
            System.out.println("[completions] " + String.join(" ", list));
        } catch (CommandSyntaxException e) {
            System.out.println("[completions] " + e.getMessage());
        }
    }

    private void printScreen() {
        class_437 screen = client.field_1755;
        System.out.println(screen == null ? "== in game ==" : "== screen: " + screen.field_22785.getString() + " ==");
        if (screen != null) {
            screen.method_25394(new class_332(), 0, 0, 0f);
        }
    }
}
