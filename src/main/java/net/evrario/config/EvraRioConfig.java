package net.evrario.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Gestión de la configuración de EvraRio (lista de servidores y última IP usada).
 * Se guarda en config/evrario.json.
 */
public final class EvraRioConfig {

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final Type CONFIG_TYPE = new TypeToken<ConfigData>() {}.getType();

	private final Path configPath;
	private ConfigData data;

	public EvraRioConfig(Path configPath) {
		this.configPath = configPath;
		this.data = new ConfigData();
	}

	public List<ServerEntry> getServers() {
		if (data.servers == null) {
			data.servers = new ArrayList<>();
		}
		return data.servers;
	}

	public String getLastUsed() {
		return data.lastUsed != null ? data.lastUsed : "";
	}

	public void setLastUsed(String address) {
		data.lastUsed = address != null ? address : "";
	}

	public void load() {
		if (!Files.exists(configPath)) {
			data = new ConfigData();
			return;
		}
		try {
			String json = Files.readString(configPath);
			// Any read or parse error falls back to empty defaults and moves the unreadable file to
			// evrario.json.bak, so the next save does not overwrite the user's servers.
			ConfigData parsed = GSON.fromJson(json, CONFIG_TYPE);
			data = parsed != null ? parsed : new ConfigData();
			// An explicit null in the file replaces the field defaults. Both fields are restored
			// here so getServers and getLastUsed never return null.
			if (data.servers == null) {
				data.servers = new ArrayList<>();
			}
			if (data.lastUsed == null) {
				data.lastUsed = "";
			}
		} catch (IOException e) {
			data = new ConfigData();
			keepUnreadableFile();
		} catch (Exception e) {
			data = new ConfigData();
			keepUnreadableFile();
		}
	}

	/**
	 * Aparta el archivo que no se pudo leer como evrario.json.bak, para que el próximo guardado no lo pise.
	 */
	private void keepUnreadableFile() {
		try {
			Files.move(configPath, configPath.resolveSibling(configPath.getFileName() + ".bak"), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			// si no se puede apartar, queda donde está
		}
	}

	public void save() {
		try {
			// This creates the config folder on the first save. A failed write is ignored.
			Files.createDirectories(configPath.getParent());
			Files.writeString(configPath, GSON.toJson(data));
		} catch (IOException e) {
			// el fallo de escritura se ignora
		}
	}

	public boolean hasServerWithAddress(String address) {
		if (address == null || address.isBlank()) return false;
		// Addresses are compared trimmed and lower-cased, so " Host " matches "host". Blank input
		// never matches.
		String normalized = address.trim().toLowerCase();
		return getServers().stream()
				.filter(e -> e.address != null)
				.anyMatch(e -> e.address.trim().toLowerCase().equals(normalized));
	}

	/**
	 * Estructura JSON de la configuración.
	 */
	private static final class ConfigData {
		List<ServerEntry> servers = new ArrayList<>();
		String lastUsed = "";
	}

	/**
	 * Entrada de servidor en la lista.
	 */
	public static final class ServerEntry {
		public String name;
		public String address;

		public ServerEntry() {
			// Fields built through the constructors start as empty strings, never null.
			this("", "");
		}

		public ServerEntry(String name, String address) {
			this.name = name != null ? name : "";
			this.address = address != null ? address : "";
		}
	}
}
