package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.World;

/** Stand-in of Bukkit's Entity, in the server's one world. */
public class Entity {

    public World getWorld() {
        return Bukkit.getWorlds().get(0);
    }

    public void remove() {
        getWorld().entities.remove(this);
    }
}
