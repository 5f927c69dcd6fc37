package net.evrario;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.evrario.gui.ServerListScreen;

/**
 * Integración con Mod Menu: al pulsar Config en el mod EvraRio se abre
 * la pantalla ServerListScreen.
 */
public final class ModMenuIntegration implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// Mod Menu passes its current screen in as the parent of the list screen.
		return parent -> new ServerListScreen(parent);
	}
}
