// Stand-in for the Bukkit API's org.bukkit.plugin.PluginManager, written for this suite.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private record Handler(Listener listener, Method method) {
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** Takes the listener's public @EventHandler methods; one that does not take a single event is skipped with a warning. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (!method.isAnnotationPresent(EventHandler.class)) {
                continue;
            }
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 1 && Event.class.isAssignableFrom(parameters[0])) {
                handlers.add(new Handler(listener, method));
            } else {
                System.err.println("Skipped event handler " + method + ": it does not take one event");
            }
        }
    }

    /** Runs every handler of the event's type, cancelled or not; one that throws is printed and the rest still run. */
    public void callEvent(Event event) {
        // Handlers run in registration order whether cancelled or not, while Bukkit sorts them by
        // EventPriority and honours ignoreCancelled.
        for (Handler handler : handlers) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException e) {
                    e.getCause().printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
