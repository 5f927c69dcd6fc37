/*
 * Edits the selected Survival entry: the form opens filled with its name and address, and typed
 * text is added to the name. Saving changes the row in place, shows "Guardado." and stores the new
 * name without the old one.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EditServerTest {

	@Test
	void editChangesTheSelectedEntryInPlaceAndSavesIt(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		String screen = game.play("modmenu", "click 34 85", "click 378 452");
		assertTrue(screen.contains("== screen: Editar servidor ==\n382,20 Editar servidor\n"), screen);
		assertTrue(screen.contains("267,60 Survival\n267,88 play.example.net:25570\n"), screen);

		// Only the "type " prefix is cut, so " SMP" keeps its leading space and the name becomes
		// "Survival SMP".
		screen = game.play("click 267 60", "type  SMP", "click 317 128");
		assertTrue(screen.contains("34,85 Survival SMP\n34,95 play.example.net:25570\n276,452 [Agregar]"), screen);
		assertTrue(screen.contains("Guardado."), screen);
		assertTrue(game.config().contains("\"name\": \"Survival SMP\""));
		assertFalse(game.config().contains("\"Survival\""));
	}
}
