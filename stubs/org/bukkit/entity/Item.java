package org.bukkit.entity;

/** Stand-in of the server API's dropped item. */
public class Item extends Entity {
}
