import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Every path returns true, so Bukkit never prints the plugin.yml usage text for this command.
 */
public class AntiLaggCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Senders without antilagg.admin get only the configured message; no subcommand runs.
        if (!sender.hasPermission("antilagg.admin")) {

            sender.sendMessage(
                    AntiLagg.getInstance()
                            .getConfig()
                            .getString("messages.no-permission")
                            .replace("&","\u252c\u011f")
            );

            return true;
        }

        if (args.length == 0) {

            sender.sendMessage("\u252c\u011fa/antilagg reload");
            sender.sendMessage("\u252c\u011fa/antilagg clear");
            sender.sendMessage("\u252c\u011fa/antilagg stats");
            return true;
        }

        // Subcommands match in any case; an unknown subcommand sends nothing.
        switch (args[0].toLowerCase()) {

            case "reload":

                // reloadConfig only rereads the file, so ConfigManager.init must run again to
                // refresh its cached fields. The auto-clean timer keeps its original interval.
                AntiLagg.getInstance().reloadConfig();

                ConfigManager.init();

                sender.sendMessage(
                        AntiLagg.getInstance()
                                .getConfig()
                                .getString("messages.reload")
                                .replace("&","\u252c\u011f")
                );

                break;

            case "clear":

                sender.sendMessage(
                        AntiLagg.getInstance()
                                .getConfig()
                                .getString("messages.clear")
                                .replace("&","\u252c\u011f")
                );

                break;

            case "stats":

                sender.sendMessage(
                        AntiLagg.getInstance()
                                .getConfig()
                                .getString("messages.stats")
                                .replace("&","\u252c\u011f")
                );

                break;
        }

        return true;
    }
}
