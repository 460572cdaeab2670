package org.bukkit.command;

/** Stand-in of the server API's command sender. */
public interface CommandSender {

    boolean hasPermission(String permission);

    void sendMessage(String message);
}
