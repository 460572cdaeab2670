import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkLoadEvent;

public class ChunkOptimizer implements Listener {

    @EventHandler
    public void onLoad(ChunkLoadEvent e) {

        // Read from the live config on every load rather than cached, so a reload applies at once.
        int chunkLimit = AntiLagg.getInstance()
                .getConfig()
                .getInt("settings.limits.chunk-entity-limit");

        if (e.getChunk().getEntities().length > chunkLimit) {

            // Unload chunks that hold more entities than the limit, once their load is over
            Bukkit.getScheduler().runTask(AntiLagg.getInstance(), e.getChunk()::unload);
        }
    }
}
