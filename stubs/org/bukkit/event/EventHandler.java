package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in of the server API's mark on an event method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
