/*
 * Opens the server list from the mod menu and checks its title and its two-line rows, where a
 * blank name shows as "(Sin nombre)". Edit and Delete stay inactive until a row is selected. Esc
 * then returns to the title screen and saves the config again.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerListTest {

	@Test
	void modMenuListsSavedServersAndSelectionEnablesEditAndDelete(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, "{'servers': [{'name': 'Lobby', 'address': 'lobby.example.net'},"
				+ " {'name': ' ', 'address': 'play.example.net:25570'}]}");
		String screen = game.play("modmenu");
		assertTrue(screen.contains("== screen: Servidores - EvraRio ==\n406,12 EvraRio\n"), screen);
		assertTrue(screen.contains("34,61 Lobby\n34,71 lobby.example.net\n34,85 (Sin nombre)\n34,95 play.example.net:25570\n"), screen);
		assertTrue(screen.contains("276,452 [Agregar]\n378,452 [Editar] (inactive)\n480,452 [Borrar] (inactive)\n"), screen);

		screen = game.play("click 34 95");
		assertTrue(screen.contains("378,452 [Editar]\n480,452 [Borrar]\n"), screen);

		// Esc vuelve a la pantalla de título, y la configuración se guarda al quitar la pantalla.
		Files.delete(dir.resolve("config/evrario.json"));
		assertTrue(game.play("key esc").startsWith("== screen: Minecraft =="));
		assertTrue(game.config().contains("play.example.net:25570"));
	}
}
