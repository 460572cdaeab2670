package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in of Bukkit's entry point: calls go to the running Server. */
public final class Bukkit {
    static Server server;

    public static List<World> getWorlds() {
        return server.worlds;
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static CommandSender getConsoleSender() {
        return server;
    }

    /**
     * Only prints to the console; Bukkit also sends the message to every online player.
     */
    public static void broadcastMessage(String message) {
        server.sendMessage(message);
    }
}
