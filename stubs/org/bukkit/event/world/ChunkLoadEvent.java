package org.bukkit.event.world;

import org.bukkit.Chunk;

/** Stand-in of the server API's chunk load event. */
public class ChunkLoadEvent {
    private final Chunk chunk;

    public ChunkLoadEvent(Chunk chunk) {
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }
}
