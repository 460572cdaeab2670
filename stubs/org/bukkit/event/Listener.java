package org.bukkit.event;

/** Stand-in of the server API's event listener. */
public interface Listener {
}
