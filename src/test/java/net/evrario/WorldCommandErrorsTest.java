/*
 * Inside a world, /cc alone prints its usage, and a bad port or a missing host prints an
 * invalid-address line. "/cc " with a bare trailing space reports an empty address. Each of these
 * leaves the player in game, and three more ticks change nothing.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldCommandErrorsTest {

	@Test
	void clientCommandInAWorldReportsUsageAndBadAddressesAndStays(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		game.play("/cc lobby.example.net");

		String out = game.play("/cc", "/evrario host:99999", "/cc :25565", "/cc ", "tick 3");
		assertEquals("[chat] Uso: /cc <ip[:puerto]> o /evrario <ip[:puerto]>\n== in game ==\n"
				+ "[chat] Dirección no válida: host:99999\n== in game ==\n"
				+ "[chat] Dirección no válida: :25565\n== in game ==\n"
				+ "[chat] La dirección no puede estar vacía.\n== in game ==\n== in game ==\n", out);
	}
}
