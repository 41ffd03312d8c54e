// Stand-in for the Bukkit API's org.bukkit.ChatColor, written for this suite.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    /**
     * Only five colours, unlike Bukkit's full set.
     */
    AQUA('b'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }

    /** Turns each altColorChar that comes before a colour or format code into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
