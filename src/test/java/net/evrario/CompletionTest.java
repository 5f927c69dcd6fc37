/*
 * Checks tab completion of /cc and /evrario from saved servers: a prefix matches an address or a
 * name, ignoring case. The address shared by both Lobby entries is offered once, and the entry
 * with a blank address is offered by its name, Local.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompletionTest {

	@Test
	void completesSavedAddressesByAddressOrNameIgnoringCaseEachOnce(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, "{'servers': [{'name': 'Lobby', 'address': 'lobby.example.net'},"
				+ " {'name': 'Lobby 2', 'address': 'lobby.example.net'}, {'name': 'Local', 'address': ' '},"
				+ " {'name': 'Survival', 'address': 'play.example.net:25570'}]}");
		// Joins a world first, because Launcher asks the client dispatcher for completions only
		// while a world is loaded.
		game.play("/cc lobby.example.net");
		String out = game.play("tab /cc LO");
		assertTrue(out.startsWith("[completions] lobby.example.net Local\n"), out);
		out = game.play("tab /evrario surv");
		assertTrue(out.startsWith("[completions] play.example.net:25570\n"), out);
	}
}
