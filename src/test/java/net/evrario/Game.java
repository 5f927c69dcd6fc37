package net.evrario;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import host.Launcher;
import net.minecraft.class_310;

/**
 * Arranca el juego (host.Launcher, como en el README) en una carpeta temporal con config/evrario.json
 * y juega líneas de entrada, devolviendo lo que imprimen. Surefire da a cada clase de test un juego nuevo.
 */
final class Game {

	static final String TWO_SERVERS = "{'servers': [{'name': 'Lobby', 'address': 'lobby.example.net'},"
			+ " {'name': 'Survival', 'address': 'play.example.net:25570'}]}";

	private final Path folder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Launcher launcher;

	/** @param config contenido de config/evrario.json, con comillas simples en lugar de dobles */
	Game(Path folder, String config) throws Exception {
		this.folder = folder;
		Files.createDirectories(folder.resolve("config"));
		Files.writeString(folder.resolve("config/evrario.json"), config.replace('\'', '"'));
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		launcher = new Launcher(folder.toFile());
	}

	/** Juega cada línea (una acción y un tick) y devuelve lo que imprimieron todas. */
	String play(String... lines) {
		out.reset();
		for (String line : lines) {
			launcher.step(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	String config() throws IOException {
		return Files.readString(folder.resolve("config/evrario.json"));
	}

	static List<String> chatHistory() {
		return class_310.method_1551().field_1705.method_1743().method_1809();
	}

	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
