/*
 * At the title screen, a command that merely begins with "cc" and any other command are printed as
 * sent to the server. /cc with an address prints a notice, connects and joins, and afterwards the
 * chat history holds only that /cc line.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatInterceptionTest {

	@Test
	void ccTypedAtTheTitleScreenConnectsLocallyAndOtherCommandsGoToTheServer(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		assertTrue(game.play("/ccx foo").startsWith("[server] /ccx foo\n"));
		assertTrue(game.play("/say hi").startsWith("[server] /say hi\n"));

		// No world is loaded yet, so Launcher skips the client dispatcher, and this /cc is handled
		// through the ALLOW_COMMAND send event instead.
		String out = game.play("/cc play.example.net:25570");
		assertEquals("[connecting] play.example.net:25570\n[chat] Conectando a play.example.net:25570...\n"
				+ "[joined] play.example.net:25570\n== in game ==\n", out);
		assertEquals(List.of("/cc play.example.net:25570"), Game.chatHistory());
	}
}
