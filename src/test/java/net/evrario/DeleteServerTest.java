/*
 * Deleting the selected Lobby row first opens a confirmation that names it. No returns to the list
 * with Lobby still present and no notice. Yes removes it, moves Survival up to the first row,
 * shows "Entrada eliminada." and drops its address from the file.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DeleteServerTest {

	@Test
	void deleteAsksFirstNoKeepsAndYesRemovesFromListAndFile(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		String screen = game.play("modmenu", "click 34 61", "click 480 452");
		assertTrue(screen.contains("== screen: ¿Eliminar servidor? ==\n370,70 ¿Eliminar servidor?\n"
				+ "310,90 Se eliminará: Lobby (lobby.example.net)\n272,176 [Sí]\n432,176 [No]\n"), screen);

		screen = game.play("click 432 176");
		assertTrue(screen.contains("34,61 Lobby\n") && !screen.contains("Entrada eliminada."), screen);

		screen = game.play("click 34 61", "click 480 452", "click 272 176");
		assertTrue(screen.contains("34,61 Survival\n34,71 play.example.net:25570\n276,452 [Agregar]"), screen);
		assertTrue(screen.contains("Entrada eliminada."), screen);
		assertFalse(game.config().contains("lobby.example.net"));
	}
}
