package org.bukkit;

import org.bukkit.entity.Entity;

/** Stand-in of Bukkit's Chunk. */
public class Chunk {
    private final World world;

    Chunk(World world) {
        this.world = world;
    }

    public Entity[] getEntities() {
        return world.entities.keySet().stream().filter(e -> world.entities.get(e) == this).toArray(Entity[]::new);
    }

    public void unload() {
        // Deletes its entities; Bukkit's unload saves them.
        world.entities.values().removeIf(chunk -> chunk == this);
    }
}
