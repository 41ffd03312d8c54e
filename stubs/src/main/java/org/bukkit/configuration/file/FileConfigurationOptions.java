// Stand-in for the Bukkit API's org.bukkit.configuration.file.FileConfigurationOptions, written for this suite.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    boolean copyDefaults, copyHeader;
    String header;

    /** With true, save writes the defaults that the file lacks. */
    public FileConfigurationOptions copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public FileConfigurationOptions header(String value) {
        header = value;
        return this;
    }

    /** With true, save writes the header as # lines. */
    public FileConfigurationOptions copyHeader(boolean value) {
        copyHeader = value;
        return this;
    }
}
