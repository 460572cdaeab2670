package org.bukkit;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in of the server API's entry point: each call goes to the running Server. */
public final class Bukkit {
    static Server server;

    public static List<World> getWorlds() {
        return server.worlds;
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }

    public static void broadcastMessage(String message) {
        server.console.sendMessage(message);
    }
}
