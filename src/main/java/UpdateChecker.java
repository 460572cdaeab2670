/*
 * If update checking is on, fetches the configured URL, or the built-in API address, off the main
 * thread and prints its first line to the console as the latest version.
 */
import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;

public class UpdateChecker {

    private static final String API =
            "https://api.modrinth.com/v2/project/antilagg/version";

    public static void check() {

        if (!ConfigManager.UPDATE_CHECK) return;

        Bukkit.getScheduler().runTaskAsynchronously(
                AntiLagg.getInstance(),
                () -> {

                    try (Scanner sc = new Scanner(
                                new URL(AntiLagg.getInstance().getConfig().getString("settings.update-check.url", API)).openStream()
                        )) {

                        // Only the first line of the response is shown; an empty body throws here
                        // and is reported as a failure.
                        String latest = sc.nextLine();

                        Bukkit.getConsoleSender()
                                .sendMessage("\u00a7e[AntiLagg] Latest version: " + latest);

                    } catch (Exception e) {

                        Bukkit.getConsoleSender()
                                .sendMessage("\u00a7c[AntiLagg] Update check failed.");
                    }
                }
        );
    }
}
