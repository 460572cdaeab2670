/*
 * When auto-clean is enabled, schedules a repeating main-thread task that removes dropped items
 * and experience orbs from every loaded world, each kind gated by its own config flag read on
 * every pass, and broadcasts how many were removed.
 */
import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ExperienceOrb;
import org.bukkit.entity.Item;
import org.bukkit.scheduler.BukkitRunnable;

public class LagManager {

    public static void init() {

        // The flag comes from ConfigManager, so ConfigManager.init must have run first; each call
        // to init starts another timer.
        if (ConfigManager.AUTO_CLEAN) {

            startAutoClear();
        }
    }

    private static void startAutoClear() {

        // Delay and period are in ticks at 20 per second, so the default 300 seconds gives 6000
        // ticks before the first run and between runs.
        new BukkitRunnable() {

            @Override
            public void run() {

                int removed = 0;

                for (World world : Bukkit.getWorlds()) {

                    for (Entity entity : world.getEntities()) {

                        if (entity instanceof Item &&
                                AntiLagg.getInstance()
                                        .getConfig()
                                        .getBoolean("settings.cleanup.remove-items")) {

                            entity.remove();
                            removed++;
                        }

                        if (AntiLagg.getInstance()
                                .getConfig()
                                .getBoolean("settings.cleanup.remove-xp-orbs") &&
                                entity instanceof ExperienceOrb) {

                            entity.remove();
                            removed++;
                        }
                    }
                }

                Bukkit.broadcastMessage(
                        ConfigManager.PREFIX +
                                "\u00a7cAuto Cleanup completed! Removed entities: \u00a7e" + removed
                );

            }

        }.runTaskTimer(AntiLagg.getInstance(),
                20L * ConfigManager.AUTO_CLEAN_DELAY,
                20L * ConfigManager.AUTO_CLEAN_DELAY);
    }
}
