/*
 * Starts with a config file cut off mid-array and checks that the list opens with no rows. It also
 * checks that the next save writes an empty server list, while the unreadable text is kept,
 * unchanged, in evrario.json.bak.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BrokenConfigTest {

	@Test
	void unreadableConfigIsKeptAsideAndTheListStartsEmpty(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, "{'servers': [{'name': 'Lobby', 'address': 'lobby.example.net'},");
		String screen = game.play("modmenu");
		assertTrue(screen.contains("259,28 Administra tu lista de servidores y conecta rápidamente.\n276,452 [Agregar]"), screen);
		// Connecting with /cc writes the config, as LastUsedTest shows, which is why the file is
		// read only after it.
		game.play("/cc lobby.example.net");
		assertTrue(game.config().contains("\"servers\": []"), game.config());
		// El archivo que no se pudo leer queda aparte, con los servidores del usuario.
		assertEquals("{\"servers\": [{\"name\": \"Lobby\", \"address\": \"lobby.example.net\"},",
				Files.readString(dir.resolve("config/evrario.json.bak")));
	}
}
