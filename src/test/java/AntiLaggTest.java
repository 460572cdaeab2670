/*
 * Runs the AntiLagg plugin on the local Server, with the test class itself acting as a command
 * sender that records replies in got. Tests load the plugin from a fresh temporary folder, mostly
 * through enable's altered config. They then push chunks, spawns, commands and scheduler ticks
 * through Server and World, and check the entities left, the replies and the console buffer that
 * System.out feeds.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AntiLaggTest implements CommandSender {
    @TempDir
    File plugins;
    Server server = new Server();
    /**
     * Must come after server, because Bukkit.getWorlds reads the static field set by Server's
     * constructor, and would otherwise throw a NullPointerException.
     */
    World world = Bukkit.getWorlds().get(0);
    Path defaults = Path.of("src/main/resources/config.yml");
    ByteArrayOutputStream console = new ByteArrayOutputStream();
    List<String> got = new ArrayList<>();
    boolean admin = true;

    {
        // Server.sendMessage prints to System.out, so console replies and broadcasts collect here.
        System.setOut(new PrintStream(console, true));
    }

    public boolean hasPermission(String permission) {
        return admin && permission.equals("antilagg.admin");
    }

    public void sendMessage(String message) {
        got.add(message);
    }

    /** Enables with limits 1 and 2, cleanup every 2 s keeping orbs, an update answer in a file. */
    void enable() throws Exception {
        File answer = new File(plugins, "versions");
        Files.writeString(answer.toPath(), "3.0.2\n3.0.1\n");
        new File(plugins, "AntiLagg").mkdir();
        // 2000 must be replaced before 200, which would turn it into 20; the regex dot stops at
        // the line end, so the rest of each https line becomes the file URI.
        Files.writeString(config(), Files.readString(defaults).replace("2000", "1").replace("200", "2")
                .replace("300", "2").replace("orbs: true", "orbs: false")
                .replaceAll("https:.*", answer.toURI().toString()));
        server.loadPlugin(plugins).onEnable();
    }

    Path config() {
        return plugins.toPath().resolve("AntiLagg/config.yml");
    }

    boolean printed(String line) throws Exception {
        // Polls for up to five seconds for output from another thread, then requires the text to
        // end a line.
        for (int i = 0; i < 100 && !console.toString().contains(line); i++) {
            Thread.sleep(50);
        }
        return console.toString().contains(line + "\n");
    }

    @Test
    void startSavesConfigChecksForUpdatesAndLogsEnableAndDisable() throws Exception {
        Handler log = new StreamHandler(console, new SimpleFormatter());
        Logger.getLogger("").addHandler(log);
        // A closed local proxy makes the saved config's update check fail.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "1");
        JavaPlugin plugin = server.loadPlugin(plugins);
        plugin.onEnable();
        assertTrue(printed("§c[AntiLagg] Update check failed."));
        plugin.onDisable();
        // StreamHandler buffers its output, so without this flush the disable line may be missing.
        log.flush();
        assertEquals(Files.readString(defaults), Files.readString(config()));
        // (?s) lets the dots span lines; the enable line must be logged first and the disable line
        // last.
        assertTrue(console.toString().matches("(?s).*AntiLagg v3.0.1 enabled successfully!.*AntiLagg disabled.\\s*"));
    }

    @Test
    void commandsAnswerAdminsInAnyCaseAndRefuseOthers() throws Exception {
        enable();
        for (String line : List.of("antilagg", "antilagg CLEAR", "antilagg Stats", "antilagg foo")) {
            server.dispatchCommand(this, line);
        }
        admin = false;
        server.dispatchCommand(this, "antilagg reload");
        // CLEAR and Stats are answered despite their case; once admin is false, reload is only
        // refused.
        assertEquals(List.of("§a/antilagg reload", "§a/antilagg clear", "§a/antilagg stats",
                "§eNothing was cleared.", "§eAntiLagg is running.", "§cNo permission."), got);
    }

    @Test
    void spawnsAndChunksAboveTheLimitsAreCancelledUntilReloadRaisesThem() throws Exception {
        enable();
        Chunk chunk = world.loadChunk(new Item());
        world.loadChunk(new Item(), new Item(), new Item());
        assertEquals(4, world.getEntities().size());
        Bukkit.getScheduler().tick();
        assertEquals(1, world.getEntities().size());
        assertTrue(world.spawn(chunk, new Item()));
        assertFalse(world.spawn(chunk, new Item()));
        // Edits the line that enable wrote, so the reload raises entity-limit from 1 to 2.
        Files.writeString(config(), Files.readString(config()).replace("entity-limit: 1", "entity-limit: 2"));
        server.dispatchCommand(this, "antilagg reload");
        assertEquals(List.of("§aReloaded."), got);
        assertTrue(world.spawn(chunk, new Item()));
    }

    @Test
    void autoCleanupRemovesItemsAfterOneInterval() throws Exception {
        enable();
        Entity orb = new ExperienceOrb();
        world.loadChunk(new Item(), orb);
        world.loadChunk(new Item());
        // Ticks 1 to 39 keep all three entities; tick 40, two seconds at twenty ticks a second,
        // removes both items but not the orb.
        for (int tick = 1; tick < 40; tick++) {
            Bukkit.getScheduler().tick();
        }
        assertEquals(3, world.getEntities().size());
        Bukkit.getScheduler().tick();
        assertEquals(List.of(orb), world.getEntities());
        // The message reaches console because Bukkit.broadcastMessage here prints through
        // Server.sendMessage.
        assertTrue(console.toString().contains("§8[§aAntiLagg§8] §cAuto Cleanup completed! Removed entities: §e2\n"));
    }

    @Test
    void updateCheckPrintsTheFirstLineOfTheAnswer() throws Exception {
        enable();
        assertTrue(printed("§e[AntiLagg] Latest version: 3.0.2"));
    }
}
