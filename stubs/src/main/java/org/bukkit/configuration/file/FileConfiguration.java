// Bukkit stand-in: a YAML file's top-level values over defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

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
	public String getString(String path) { return (String) values.getOrDefault(path, defaults.get(path)); }
	// 0 for a missing or non-integer value.
	public int getInt(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value instanceof Integer ? (Integer) value : 0;
	}
	public void save() {
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file)) {
			writer.write(new Yaml().dumpAsMap(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
