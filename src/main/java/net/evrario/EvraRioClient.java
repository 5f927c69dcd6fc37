package net.evrario;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.evrario.config.EvraRioConfig;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_412;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_639;
import net.minecraft.class_642;
import net.minecraft.class_9812;

/**
 * Mod cliente que aporta el comando /evrario <ip[:puerto]> (alias /cc) para conectar
 * a servidores por dirección sin necesidad de agregarlos a la lista.
 * Se ejecuta en el cliente para que funcione en cualquier servidor.
 * El comando también se puede enviar desde el chat: se intercepta en ALLOW_COMMAND y se
 * ejecuta localmente en lugar de enviarlo al servidor.
 * Anota la última ip/puerto usada en la configuración (config/evrario.json).
 */
public final class EvraRioClient implements ClientModInitializer {

	private static final String COMMAND_NAME = "evrario";
	private static final String COMMAND_ALIAS = "cc";

	private static EvraRioConfig config;

	/** Destino pendiente si conectamos desde otro servidor: se abre ConnectScreen tras el DISCONNECT. */
	private static class_639 pendingAddress;
	private static class_642 pendingServerInfo;

	@Override
	public void onInitializeClient() {
		Path configPath = class_310.method_1551().field_1697
				.toPath()
				.resolve("config")
				.resolve("evrario.json");
		config = new EvraRioConfig(configPath);
		config.load();

		registerCommand();
		preventCommandSendInGameAndRunLocally();
		registerDisconnectThenConnect();
		registerTickPendingConnect();
	}

	/**
	 * Si el comando se escribe en el chat, se impide enviarlo al servidor y se ejecuta
	 * la misma acción localmente (conectar o mostrar uso).
	 */
	private void preventCommandSendInGameAndRunLocally() {
		ClientSendMessageEvents.ALLOW_COMMAND.register(
				command -> {
					String trimmed = command.trim();
					String commandName = null;
					// Requiring an exact match or a trailing space keeps "ccx" or "cconnectfoo"
					// from being taken. Any other command returns true and goes on to the server
					// unchanged.
					if (trimmed.equals(COMMAND_NAME) || trimmed.startsWith(COMMAND_NAME + " ")) {
						commandName = COMMAND_NAME;
					} else if (trimmed.equals(COMMAND_ALIAS) || trimmed.startsWith(COMMAND_ALIAS + " ")) {
						commandName = COMMAND_ALIAS;
					}
					if (commandName == null) {
						return true;
					}
					// This keeps everything after the command name, trimmed. For example, "cc
					// host:25565 " gives "host:25565".
					String args = trimmed.length() > commandName.length()
							? trimmed.substring(commandName.length()).trim()
							: "";
					if (args.isEmpty()) {
						class_310.method_1551().field_1705.method_1743().method_1803("/" + trimmed);
						class_310.method_1551().field_1705.method_1743().method_1812(
								class_2561.method_43470("Uso: /" + COMMAND_NAME + " <ip[:puerto]> o /" + COMMAND_ALIAS + " <ip[:puerto]>")
						);
						// Returning false stops the command from reaching the server, and the
						// usage line is shown locally instead.
						return false;
					}
					if (connectToAddress(args)) {
						class_310.method_1551().field_1705.method_1743().method_1812(
								class_2561.method_43470("Conectando a " + args.trim() + "...")
						);
					} else {
						class_310.method_1551().field_1705.method_1743().method_1812(
								class_2561.method_43470("Dirección no válida: " + args.trim())
						);
					}
					class_310.method_1551().field_1705.method_1743().method_1803("/" + trimmed);
					return false;
				}
		);
	}

	/**
	 * Al desconectar, si hay destino pendiente abrimos ConnectScreen desde el thread del cliente
	 * para conectar al nuevo servidor.
	 */
	private void registerDisconnectThenConnect() {
		ClientPlayConnectionEvents.DISCONNECT.register(
				(handler, client) -> {
					// Both this handler and the tick handler below use the same pending target.
					// Whichever runs first clears it, so the other returns here and the connection
					// is opened only once.
					if (pendingAddress == null || pendingServerInfo == null) return;
					// These are copied to locals before clearing, because the deferred task runs
					// after the fields are already null.
					class_639 addr = pendingAddress;
					class_642 info = pendingServerInfo;
					clearPendingConnect();
					client.execute(() -> class_412.method_36877(
							new class_442(false), client, addr, info, false, null));
				}
		);
	}

	/**
	 * Cuando hay un destino pendiente (conectar desde otro servidor), en cada tick
	 * del cliente comprobamos si el mundo ya quedó a null (desconectado). Si es así, abrimos
	 * ConnectScreen. Así no dependemos solo del evento DISCONNECT y la conexión nueva se hace
	 * cuando ya no estamos en el mundo anterior.
	 */
	private void registerTickPendingConnect() {
		ClientTickEvents.END_CLIENT_TICK.register(
				client -> {
					if (pendingAddress == null || pendingServerInfo == null) return;
					// This waits until field_1687 is null, the same field connectToAddress checks
					// to decide it is in a world. The new connection therefore never starts while
					// the old world is still set.
					if (client.field_1687 != null) return; // aún en el mundo anterior
					class_639 addr = pendingAddress;
					class_642 info = pendingServerInfo;
					clearPendingConnect();
					class_412.method_36877(
							new class_442(false), client, addr, info, false, null);
				}
		);
	}

	private static void clearPendingConnect() {
		pendingAddress = null;
		pendingServerInfo = null;
	}

	public static EvraRioConfig getConfig() {
		if (config == null) {
			Path configPath = class_310.method_1551().field_1697
					.toPath()
					.resolve("config")
					.resolve("evrario.json");
			config = new EvraRioConfig(configPath);
			config.load();
		}
		return config;
	}

	public static void saveConfig() {
		if (config != null) {
			config.save();
		}
	}

	/**
	 * Conecta al servidor con la dirección dada (ip o ip:puerto). La anota como última usada.
	 * @param input dirección en formato ip[:puerto]
	 * @return true si se pudo resolver y lanzar la conexión, false si la dirección no es válida
	 */
	public static boolean connectToAddress(String input) {
		if (input == null || input.isBlank()) {
			return false;
		}
		String trimmed = input.trim();
		if (!class_639.method_36224(trimmed)) {
			return false;
		}
		class_639 address = class_639.method_2950(trimmed);
		class_310 client = class_310.method_1551();
		class_642 serverInfo = new class_642(
				address.method_2952(),
				address.method_2952() + ":" + address.method_2954(),
				class_642.class_8678.field_45611
		);
		if (config != null) {
			// The address is recorded and saved to config/evrario.json. config is null only before
			// onInitializeClient, and then the address is not recorded.
			config.setLastUsed(trimmed);
			config.save();
		}
		boolean inWorld = client.field_1687 != null;
		// Connecting from inside a world happens in two phases. The target is stored and the
		// current session is dropped, then the tick or DISCONNECT handler opens the target once
		// field_1687 is null.
		if (inWorld) {
			pendingAddress = address;
			pendingServerInfo = serverInfo;
			// Cerrar conexión actual. El destino pendiente se conectará con ConnectScreen
			// desde el thread del cliente (tick o DISCONNECT), cuando el mundo ya sea null.
			if (client.method_1562() != null) {
				client.method_1562().method_48296().method_60924(
						new class_9812(class_2561.method_43470("EvraRio: cambiando de servidor"))
				);
			} else {
				client.method_18096(new class_442(false), true);
				client.execute(() -> {
					// This is checked again when the task runs, since the tick handler may already
					// have used and cleared the target.
					if (pendingAddress != null) {
						class_412.method_36877(
								new class_442(false), client, pendingAddress, pendingServerInfo, false, null);
						clearPendingConnect();
					}
				});
			}
		} else {
			// The screen now shown becomes the parent, or a new class_442 when no screen is open.
			class_437 parent = client.field_1755 != null
					? client.field_1755
					: new class_442(false);
			class_412.method_36877(parent, client, address, serverInfo, false, null);
		}
		return true;
	}

	private void registerCommand() {
		var connectNode = ClientCommandManager.literal(COMMAND_NAME)
				.then(ClientCommandManager.argument("address", StringArgumentType.greedyString())
						.suggests(EvraRioClient::suggestAddresses)
						.executes(context -> {
							String address = StringArgumentType.getString(context, "address");
							return tryConnect(context.getSource(), address);
						}))
				.executes(context -> {
					// A bare command with no address reports usage as an error and returns 0.
					context.getSource().sendError(class_2561.method_43470("Uso: /" + COMMAND_NAME + " <ip[:puerto]> o /" + COMMAND_ALIAS + " <ip[:puerto]>"));
					return 0;
				});

		var ccNode = ClientCommandManager.literal(COMMAND_ALIAS)
				.then(ClientCommandManager.argument("address", StringArgumentType.greedyString())
						.suggests(EvraRioClient::suggestAddresses)
						.executes(context -> {
							String address = StringArgumentType.getString(context, "address");
							return tryConnect(context.getSource(), address);
						}))
				.executes(context -> {
					context.getSource().sendError(class_2561.method_43470("Uso: /" + COMMAND_ALIAS + " <ip[:puerto]> o /" + COMMAND_NAME + " <ip[:puerto]>"));
					return 0;
				});

		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			dispatcher.register(connectNode);
			dispatcher.register(ccNode);
		});
	}

	/**
	 * Sugiere como autocompletado las entradas guardadas (dirección, y si no hay dirección, nombre).
	 */
	private static CompletableFuture<Suggestions> suggestAddresses(CommandContext<FabricClientCommandSource> context, SuggestionsBuilder builder) {
		String remaining = builder.getRemaining().toLowerCase();
		Set<String> added = new HashSet<>();
		// getConfig creates and loads the config if onInitializeClient has not yet run.
		EvraRioConfig cfg = getConfig();
		if (cfg != null) {
			for (EvraRioConfig.ServerEntry e : cfg.getServers()) {
				String toSuggest = null;
				if (e.address != null && !e.address.isBlank()) {
					// Matching is a case-insensitive prefix test, and an address match wins. A
					// name match still offers the entry's address when it has one. For example,
					// typing "lo" for an entry named "Lobby" offers its address, or "Lobby" itself
					// if the address is blank.
					if (e.address.toLowerCase().startsWith(remaining)) {
						toSuggest = e.address;
					}
				}
				if (toSuggest == null && e.name != null && !e.name.isBlank()) {
					if (e.name.toLowerCase().startsWith(remaining)) {
						toSuggest = (e.address != null && !e.address.isBlank()) ? e.address : e.name;
					}
				}
				// The set drops repeats, so entries that share an address are suggested once.
				if (toSuggest != null && added.add(toSuggest)) {
					builder.suggest(toSuggest);
				}
			}
		}
		return builder.buildFuture();
	}

	private static int tryConnect(FabricClientCommandSource source, String input) {
		if (input == null || input.isBlank()) {
			source.sendError(class_2561.method_43470("La dirección no puede estar vacía."));
			return 0;
		}
		String trimmed = input.trim();
		// The input is validated here as well so the error goes to the command source.
		// connectToAddress repeats the check and then records and connects.
		if (!class_639.method_36224(trimmed)) {
			source.sendError(class_2561.method_43470("Dirección no válida: " + trimmed));
			return 0;
		}
		class_639 address = class_639.method_2950(trimmed);
		source.sendFeedback(class_2561.method_43470("Conectando a " + address.method_2952() + "..."));
		if (connectToAddress(trimmed)) {
			// Brigadier reads 1 as success and 0 as failure.
			return 1;
		}
		return 0;
	}
}
