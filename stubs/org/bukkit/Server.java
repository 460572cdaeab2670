package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** Stand-in of the server that loads the plugin; it is also the console. */
public class Server implements CommandSender {
    final List<World> worlds = List.of(new World());
    final BukkitScheduler scheduler = new BukkitScheduler();
    final PluginManager pluginManager = new PluginManager();
    public final Map<String, Command> commands = new HashMap<>();

    public Server() {
        Bukkit.server = this;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, yml.get("name") + "/config.yml"));
        return plugin;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Looks up the label exactly as typed; Bukkit's command map lowercases it first.
        String[] words = commandLine.trim().split("\\s+");
        Command command = commands.get(words[0]);
        if (command != null) {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        return command != null;
    }

    /**
     * Bukkit's Server is an interface with no main; this one ticks the scheduler and runs typed
     * commands on one thread until stop.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        JavaPlugin plugin = server.loadPlugin(new File("plugins"));
        plugin.onEnable();
        ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
        thread.scheduleAtFixedRate(server.scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.trim().equals("stop"))
                .forEach(line -> thread.execute(() -> {
                    if (!server.dispatchCommand(server, line)) {
                        System.out.println("Unknown command.");
                    }
                }));
        thread.execute(() -> {
            plugin.onDisable();
            System.exit(0);
        });
    }
}
