/*
 * Double-clicking the second row (Survival) connects to and joins its address, and the config then
 * records it as lastUsed.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConnectFromListTest {

	@Test
	void doubleClickOnARowConnectsToItsAddress(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		game.play("modmenu");
		// dclick sends two clicks at the same point within one step.
		String out = game.play("dclick 34 85");
		assertTrue(out.contains("[connecting] play.example.net:25570\n[joined] play.example.net:25570\n== in game =="), out);
		assertTrue(game.config().contains("\"lastUsed\": \"play.example.net:25570\""));
	}
}
