/*
 * Connecting with /cc writes the address to the config file as lastUsed, and the saved servers
 * stay in the file beside it.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LastUsedTest {

	@Test
	void lastAddressUsedIsSavedBesideTheServers(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		game.play("/cc play.example.net:25570");
		String config = game.config();
		assertTrue(config.contains("\"lastUsed\": \"play.example.net:25570\""), config);
		assertTrue(config.contains("\"address\": \"lobby.example.net\""), config);
	}
}
