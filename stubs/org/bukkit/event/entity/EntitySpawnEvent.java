/*
 * Extends no Event class, unlike Bukkit's EntityEvent subclass.
 */
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in of Bukkit's EntitySpawnEvent. */
public class EntitySpawnEvent {
    private final Entity entity;
    private boolean cancelled;

    public EntitySpawnEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
