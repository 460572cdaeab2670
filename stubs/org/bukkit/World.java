package org.bukkit;

import java.util.*;

import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.world.ChunkLoadEvent;

/** Stand-in of Bukkit's World: entities, each in its chunk. */
public class World {
    public final Map<Entity, Chunk> entities = new LinkedHashMap<>();

    public List<Entity> getEntities() {
        return new ArrayList<>(entities.keySet());
    }

    public Chunk loadChunk(Entity... entities) throws ReflectiveOperationException {
        Chunk chunk = new Chunk(this);
        for (Entity entity : entities) {
            this.entities.put(entity, chunk);
        }
        Bukkit.server.pluginManager.callEvent(new ChunkLoadEvent(chunk));
        return chunk;
    }

    /**
     * Returns whether the spawn passed; Bukkit's spawn takes a location and class and returns the
     * entity.
     */
    public boolean spawn(Chunk chunk, Entity entity) throws ReflectiveOperationException {
        EntitySpawnEvent event = new EntitySpawnEvent(entity);
        Bukkit.server.pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            entities.put(entity, chunk);
        }
        return !event.isCancelled();
    }
}
