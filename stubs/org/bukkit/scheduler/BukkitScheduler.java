package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of Bukkit's scheduler, counted in ticks. */
public class BukkitScheduler {
    private final Map<Runnable, long[]> timers = new LinkedHashMap<>(); // next tick, period
    private long ticks;

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        new Thread(task).start();
    }

    void runTaskTimer(Runnable task, long delay, long period) {
        timers.put(task, new long[] {ticks + delay, period});
    }

    public void tick() {
        ticks++;
        timers.forEach((task, due) -> {
            if (due[0] <= ticks) {
                due[0] += due[1];
                task.run();
            }
        });
    }
}
