package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of Bukkit's BukkitRunnable. */
public abstract class BukkitRunnable implements Runnable {

    /**
     * Returns nothing and may reschedule; Bukkit returns the task and throws if it is already
     * scheduled.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        Bukkit.getScheduler().runTaskTimer(this, delay, period);
    }
}
