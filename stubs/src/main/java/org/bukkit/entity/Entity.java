// Stand-in for the Bukkit API's org.bukkit.entity.Entity, written for this suite.
package org.bukkit.entity;

public class Entity {
}
