// Stand-in for the Bukkit API's org.bukkit.plugin.PluginDescriptionFile, written for this suite: a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream in) {
        // Unlike Bukkit, nothing here rejects a plugin.yml that lacks name, version or main.
        yml = new Yaml().load(in);
    }

    public String getName() {
        return (String) yml.get("name");
    }

    public String getVersion() {
        return String.valueOf(yml.get("version"));
    }

    public String getMain() {
        return (String) yml.get("main");
    }

    /** Each command's options (aliases, usage), or null where it has none. */
    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        return (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of());
    }
}
