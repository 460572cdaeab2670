package org.bukkit.command;

/** Stand-in of Bukkit's CommandSender. */
public interface CommandSender {

    boolean hasPermission(String permission);

    void sendMessage(String message);
}
