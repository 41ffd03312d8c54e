// Stand-in for the Bukkit API's org.bukkit.event.Event, written for this suite.
package org.bukkit.event;

/** Every stand-in event can be cancelled; the host applies the outcome only when none cancelled it. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
