/*
 * Inside a world, /evrario to another server prints a notice and disconnects first. Over the
 * following ticks it connects to and joins the new address exactly once, ending in game.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SwitchServerCommandTest {

	@Test
	void clientCommandInAWorldClosesTheConnectionAndJoinsTheNewServerOnce(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		game.play("/cc lobby.example.net");

		String out = game.play("/evrario play.example.net:25570");
		assertTrue(out.startsWith("[chat] Conectando a play.example.net...\n[disconnected] EvraRio: cambiando de servidor\n"), out);
		// "tick 1" runs only the step's tick and "tick 5" runs five more, which leaves time for a
		// delayed reconnect either to happen or to repeat.
		out += game.play("tick 1", "tick 5");
		assertEquals(1, Game.count(out, "[connecting] play.example.net:25570\n[joined] play.example.net:25570\n"), out);
		assertEquals(1, Game.count(out, "[connecting]"), out);
		assertTrue(out.endsWith("== in game ==\n"), out);
	}
}
