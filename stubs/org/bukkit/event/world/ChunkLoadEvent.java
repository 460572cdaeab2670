package org.bukkit.event.world;

import org.bukkit.Chunk;

/** Stand-in of Bukkit's ChunkLoadEvent. */
public class ChunkLoadEvent {
    private final Chunk chunk;

    /**
     * Takes no new-chunk flag, unlike Bukkit.
     */
    public ChunkLoadEvent(Chunk chunk) {
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }
}
