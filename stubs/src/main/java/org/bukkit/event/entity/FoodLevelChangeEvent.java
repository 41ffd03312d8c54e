// Stand-in for the Bukkit API's org.bukkit.event.entity.FoodLevelChangeEvent, written for this suite.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
    private final Entity entity;

    public FoodLevelChangeEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }
}
