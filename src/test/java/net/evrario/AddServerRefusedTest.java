/*
 * Checks that the add-server form refuses an empty name, an empty address and a malformed address
 * while staying open. It also checks that another button returns to the list with nothing added,
 * that a repeated address sends the user back to the list with a notice, and that no refused name
 * reaches the config file.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AddServerRefusedTest {

	@Test
	void missingInvalidOrRepeatedInputAndCancelAddNothing(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		game.play("modmenu", "click 276 452");
		assertTrue(game.play("click 317 128").contains("334,140 El nombre no puede estar vacío."));
		assertTrue(game.play("click 267 60", "type Otro", "click 317 128").contains("La dirección no puede estar vacía."));
		String screen = game.play("click 267 88", "type :25565", "click 317 128");
		assertTrue(screen.startsWith("== screen: Agregar servidor ==")
				&& screen.contains("Dirección inválida (use host o host:puerto)."), screen);

		// Clicking 439,128 after the failed tries brings the list back with Survival still the
		// last row at 34,95, so none of the refused entries was added.
		screen = game.play("click 439 128");
		assertTrue(screen.contains("34,95 play.example.net:25570\n276,452 [Agregar]"), screen);

		// Una dirección repetida (recortada, sin distinguir mayúsculas) no se agrega; se vuelve a la lista con el aviso.
		game.play("click 276 452", "click 267 60", "type Copia", "click 267 88", "type  LOBBY.Example.net ");
		screen = game.play("click 317 128");
		assertTrue(screen.startsWith("== screen: Servidores - EvraRio ==")
				&& screen.contains("34,95 play.example.net:25570\n276,452 [Agregar]")
				&& screen.contains("Ya existe un servidor con esa dirección."), screen);
		assertFalse(game.config().contains("Otro") || game.config().contains("Copia"));
	}
}
