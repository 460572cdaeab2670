/*
 * Cancels every spawn while the world already holds more than ConfigManager.ENTITY_LIMIT entities,
 * such as 2001 against the default 2000.
 */
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntitySpawnEvent;

public class EntityLimiter implements Listener {

    @EventHandler
    public void onSpawn(EntitySpawnEvent e) {

        if (e.getEntity()
                .getWorld()
                .getEntities()
                .size() > ConfigManager.ENTITY_LIMIT) {

            e.setCancelled(true);
        }
    }
}
