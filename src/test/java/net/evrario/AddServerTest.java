package net.evrario;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AddServerTest {

	@Test
	void addedServerIsListedSavedAndItsFeedbackGoesAfter100Ticks(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		String screen = game.play("modmenu", "click 276 452");
		assertTrue(screen.contains("== screen: Agregar servidor ==\n379,20 Agregar servidor\n"), screen);
		assertTrue(screen.contains("267,60 Nombre del servidor\n267,88 mc.ejemplo.net o mc.ejemplo.net:25565\n"), screen);

		// Adds a server through the form and checks that it is drawn as a new third row and
		// written to the config file. It then checks that the "Servidor agregado." notice lasts 99
		// ticks and is gone on the 100th.
		screen = game.play("click 267 60", "type Creativo", "click 267 88", "type creative.example.net:25566", "click 317 128");
		assertTrue(screen.endsWith("34,109 Creativo\n34,119 creative.example.net:25566\n276,452 [Agregar]\n"
				+ "378,452 [Editar] (inactive)\n480,452 [Borrar] (inactive)\n373,430 Servidor agregado.\n"), screen);
		assertTrue(game.config().contains("\"address\": \"creative.example.net:25566\""));

		// "tick 98" runs 98 ticks: 97 in the action and one in the step. With the tick after the
		// saving click, that makes 99 and the notice remains. "tick 1" adds only the step's tick,
		// the 100th, which removes it.
		assertTrue(game.play("tick 98").contains("Servidor agregado."));
		assertFalse(game.play("tick 1").contains("Servidor agregado."));
	}
}
