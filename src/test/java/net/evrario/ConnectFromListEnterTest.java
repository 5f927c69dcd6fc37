/*
 * Selects a row and presses Enter. The first entry, whose port 99999 is out of range, shows an
 * invalid-address notice and never connects, while the second connects with the default port 25565
 * appended.
 */
package net.evrario;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConnectFromListEnterTest {

	@Test
	void enterConnectsToTheSelectedRowUnlessItsAddressIsInvalid(@TempDir Path dir) throws Exception {
		Game game = new Game(dir, "{'servers': [{'name': 'Roto', 'address': 'roto.example.net:99999'},"
				+ " {'name': 'Lobby', 'address': 'lobby.example.net'}]}");
		String out = game.play("modmenu", "click 34 61", "key enter");
		assertTrue(out.contains("370,430 Dirección inválida.") && !out.contains("[connecting]"), out);

		out = game.play("click 34 85", "key enter");
		assertTrue(out.contains("[connecting] lobby.example.net:25565\n[joined] lobby.example.net:25565\n"), out);
	}
}
