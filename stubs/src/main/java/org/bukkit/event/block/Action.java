// Stand-in for the Bukkit API's org.bukkit.event.block.Action, written for this suite.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
