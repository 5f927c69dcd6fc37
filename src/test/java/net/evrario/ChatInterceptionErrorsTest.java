/*
 * At the title screen, /evrario with no address prints its usage, and addresses with an
 * out-of-range port or no host print an error. None of them connects, the screen stays on the
 * title, and all three lines still reach the chat history.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChatInterceptionErrorsTest {

	@Test
	void bareCommandShowsUsageAndBadAddressesConnectNowhere(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, Game.TWO_SERVERS);
		String out = game.play("/evrario", "/cc host:99999", "/evrario :25565");
		assertEquals("[chat] Uso: /evrario <ip[:puerto]> o /cc <ip[:puerto]>\n== screen: Minecraft ==\n"
				+ "[chat] Dirección no válida: host:99999\n== screen: Minecraft ==\n"
				+ "[chat] Dirección no válida: :25565\n== screen: Minecraft ==\n", out);
		assertEquals(List.of("/evrario", "/cc host:99999", "/evrario :25565"), Game.chatHistory());
	}
}
