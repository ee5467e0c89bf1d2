// Bukkit stand-in: a YAML file's top-level values over defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import lombok.SneakyThrows;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private File file;
	private Map<String, Object> values = new LinkedHashMap<>(), defaults;
	public FileConfiguration(File file, InputStream defaults) {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		try (Reader reader = new FileReader(file)) {
			values = new Yaml().load(reader);
		} catch (IOException e) {
			// No config.yml yet.
		}
	}
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) {
		if (copy) {
			defaults.forEach(values::putIfAbsent);
		}
	}
	/**
	 * A non-string value throws here; Bukkit's getString converts it with toString.
	 */
	public String getString(String path) { return (String) values.get(path); }
	// 0 for a missing or non-integer value.
	public int getInt(String path) { return values.get(path) instanceof Integer ? (Integer) values.get(path) : 0; }
	@SneakyThrows
	public void save() {
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
	}
}
