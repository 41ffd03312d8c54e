// Stand-in for the Bukkit API's org.bukkit.configuration.file.FileConfiguration, written for this suite: a YAML file with defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Dotted paths name nested sections; a value the file lacks is read from the defaults. */
public class FileConfiguration {
    private final File file;
    private final Map<String, Object> values, defaults;
    private final FileConfigurationOptions options = new FileConfigurationOptions();

    /** Loads file where it exists, with defaults from bundled (the plug-in's own config.yml) where that is not null. */
    public FileConfiguration(File file, URL bundled) {
        this.file = file;
        try {
            values = file.exists() ? read(file.toURI().toURL()) : new LinkedHashMap<>();
            defaults = bundled != null ? read(bundled) : new LinkedHashMap<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            Map<String, Object> map = new Yaml().load(in);
            return map != null ? map : new LinkedHashMap<>();
        }
    }

    public FileConfigurationOptions options() {
        return options;
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public void set(String path, Object value) {
        // Unlike Bukkit, where setting null removes the key, this stub stores the null, so save
        // writes the key with a null value; reads still fall back to the default.
        put(values, path, value);
    }

    public String getString(String path) {
        Object value = get(path);
        return value != null ? value.toString() : null;
    }

    public double getDouble(String path) {
        // A value that is present but is not a number gives 0 here, where Bukkit returns the
        // default's number instead.
        return get(path) instanceof Number number ? number.doubleValue() : 0;
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Map<String, Object> map, String path) {
        Object node = map;
        for (String key : path.split("\\.")) {
            node = node instanceof Map<?, ?> section ? section.get(key) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> map, String path, Object value) {
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            map = (Map<String, Object>) map.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
        }
        map.put(keys[keys.length - 1], value);
    }

    public void save() throws IOException {
        if (options.copyDefaults) {
            copyMissing(defaults, values);
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        String header = options.copyHeader && options.header != null ? "# " + options.header.replace("\n", "\n# ") + "\n" : "";
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), header + new Yaml(dumper).dump(values));
    }

    @SuppressWarnings("unchecked")
    private static void copyMissing(Map<String, Object> from, Map<String, Object> into) {
        from.forEach((key, value) -> {
            Object present = into.putIfAbsent(key, value);
            if (present instanceof Map && value instanceof Map) {
                copyMissing((Map<String, Object>) value, (Map<String, Object>) present);
            }
        });
    }
}
