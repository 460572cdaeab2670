/*
 * Handles the antilagg command: senders without antilagg.admin get the configured no-permission
 * message, no arguments prints usage, and a subcommand picks which configured message to send
 * back, with reload also re-reading config.yml and refreshing ConfigManager's cached values.
 */
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AntiLaggCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!sender.hasPermission("antilagg.admin")) {

            // Ampersand codes become section-sign color codes, so "&cNo" is shown as a red "No".
            sender.sendMessage(
                    AntiLagg.getInstance()
                            .getConfig()
                            .getString("messages.no-permission")
                            .replace("&","\u00a7")
            );

            // Returning true keeps Bukkit from printing the plugin.yml usage text, here and after
            // any subcommand.
            return true;
        }

        if (args.length == 0) {

            sender.sendMessage("\u00a7a/antilagg reload");
            sender.sendMessage("\u00a7a/antilagg clear");
            sender.sendMessage("\u00a7a/antilagg stats");
            return true;
        }

        // Matching ignores case, and an unrecognised subcommand sends nothing.
        switch (args[0].toLowerCase()) {

            case "reload":

                AntiLagg.getInstance().reloadConfig();

                // Needed after reloadConfig, or ConfigManager's static fields keep the old values;
                // the cleanup timer that is already running keeps its old interval.
                ConfigManager.init();

                sender.sendMessage(
                        AntiLagg.getInstance()
                                .getConfig()
                                .getString("messages.reload")
                                .replace("&","\u00a7")
                );

                break;

            case "clear":

                sender.sendMessage(
                        AntiLagg.getInstance()
                                .getConfig()
                                .getString("messages.clear")
                                .replace("&","\u00a7")
                );

                break;

            case "stats":

                sender.sendMessage(
                        AntiLagg.getInstance()
                                .getConfig()
                                .getString("messages.stats")
                                .replace("&","\u00a7")
                );

                break;
        }

        return true;
    }
}
