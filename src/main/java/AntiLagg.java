/*
 * Plugin entry point: on enable it publishes a static instance, loads settings into ConfigManager,
 * starts the cleanup timer and update check, then registers the command and two listeners.
 */
import org.bukkit.plugin.java.JavaPlugin;

public class AntiLagg extends JavaPlugin {

    private static AntiLagg instance;

    public static AntiLagg getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {

        // Must come first, because ConfigManager, the command and the listeners all reach the
        // plugin through getInstance().
        instance = this;

        // Save default config
        saveDefaultConfig();

        // Initialize configuration manager
        ConfigManager.init();

        // Start optimization systems
        LagManager.init();

        // Check for updates
        UpdateChecker.check();

        // Register commands
        if (getCommand("antilagg") != null) {
            getCommand("antilagg").setExecutor(new AntiLaggCommand());
        }

        // Register listeners
        getServer().getPluginManager().registerEvents(new EntityLimiter(), this);
        getServer().getPluginManager().registerEvents(new ChunkOptimizer(), this);

        getLogger().info("AntiLagg v3.0.1 enabled successfully!");
    }

    @Override
    public void onDisable() {
        getLogger().info("AntiLagg disabled.");
    }
}
