/*
 * Caches selected config.yml values in static fields, with defaults for absent keys; init must run
 * after the plugin instance is set, and again after a config reload.
 */
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {

    public static String PREFIX;

    public static int ENTITY_LIMIT;

    public static boolean AUTO_CLEAN;

    public static int AUTO_CLEAN_DELAY;

    public static boolean UPDATE_CHECK;

    public static void init() {

        FileConfiguration cfg =
                AntiLagg.getInstance().getConfig();

        // Color codes are translated once here, so PREFIX can be joined straight into broadcasts.
        PREFIX =
                cfg.getString("settings.prefix", "&8[&aAntiLagg&8] ")
                        .replace("&","\u00a7");

        ENTITY_LIMIT =
                cfg.getInt("settings.limits.entity-limit",2000);

        AUTO_CLEAN =
                cfg.getBoolean("settings.cleanup.auto",true);

        AUTO_CLEAN_DELAY =
                cfg.getInt("settings.cleanup.interval-seconds",300);

        UPDATE_CHECK =
                cfg.getBoolean("settings.update-check.enabled",true);
    }
}
