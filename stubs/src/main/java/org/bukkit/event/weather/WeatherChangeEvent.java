// Stand-in for the Bukkit API's org.bukkit.event.weather.WeatherChangeEvent, written for this suite.
package org.bukkit.event.weather;

import org.bukkit.event.Event;

public class WeatherChangeEvent extends Event {
    private final boolean to;

    /** to is true when rain starts, false when it clears. */
    public WeatherChangeEvent(boolean to) {
        this.to = to;
    }

    public boolean toWeatherState() {
        return to;
    }
}
