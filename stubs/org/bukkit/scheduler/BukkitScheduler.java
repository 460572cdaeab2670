package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of Bukkit's scheduler, counted in ticks. */
public class BukkitScheduler {
    private final Map<Runnable, long[]> timers = new LinkedHashMap<>(); // next tick, period (-1: once)
    private long ticks;

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        new Thread(task).start();
    }

    void runTaskTimer(Runnable task, long delay, long period) {
        timers.put(task, new long[] {ticks + delay, period});
    }

    public void runTask(JavaPlugin plugin, Runnable task) {
        runTaskTimer(task, 1, -1);
    }

    /**
     * Bukkit's scheduler has no such method; here ticks pass only when this is called.
     */
    public void tick() {
        ticks++;
        timers.entrySet().removeIf(timer -> {
            long[] due = timer.getValue();
            if (due[0] <= ticks) {
                due[0] += due[1];
                timer.getKey().run();
            }
            return due[0] < ticks;
        });
    }
}
