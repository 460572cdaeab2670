package org.bukkit.entity;

import org.bukkit.World;

/** Stand-in of the server API's entity. */
public class Entity {
    private World world;

    public World getWorld() {
        return world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public void remove() {
        world.remove(this);
    }
}
