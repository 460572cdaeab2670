package org.bukkit.entity;

/** Stand-in of Bukkit's Item. */
public class Item extends Entity {
}
