/*
 * Bukkit plugin that toggles a server-wide chat mute. The globalmute command flips a shared static
 * flag and broadcasts the new state. The chat listener registered in onEnable cancels messages
 * while the flag is set, except from players holding the bypass permission.
 */
package me.SoltaDex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class GlobalMute extends JavaPlugin {

    /**
     * Written only by onCommand and read by the chat listener, which handles an asynchronous chat
     * event.
     */
    private static boolean gmute = false;

    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(new Listener() {

            @EventHandler
            public void playerchat(final AsyncPlayerChatEvent e) {
                final Player p = e.getPlayer();

                if (gmute) {
                    if (!p.hasPermission("GlobalMute.Bypass")) {
                        // Cancelling drops the message for all recipients; only the sender gets
                        // the notice below.
                        e.setCancelled(true);
                        p.sendMessage(ChatColor.GREEN + "GlobalMute" + ChatColor.DARK_GRAY + " >> " + ChatColor.YELLOW + "A GlobalMute Is Currently In Progress. If You Believe This Is A Mistake, Message A Administrator.");
                    }
                }
            }
        }, this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
            String[] args) {

        if (cmd.getName().equalsIgnoreCase("globalmute")) {
            // A sender without the permission gets this notice only, and the flag stays unchanged.
            if (!sender.hasPermission("GlobalMute.Use")) {
                sender.sendMessage(ChatColor.GREEN + "GlobalMute" + ChatColor.DARK_GRAY + " >> " + ChatColor.YELLOW + "Access Denied");
            }

            if (sender.hasPermission("GlobalMute.Use")) {
                if (!gmute) {
                    gmute = true;
                    Bukkit.broadcastMessage(ChatColor.GREEN + "GlobalMute" + ChatColor.DARK_GRAY + " >> " + ChatColor.YELLOW + "Chat Has Been Silenced!");
                } else {
                    Bukkit.broadcastMessage(ChatColor.GREEN + "GlobalMute" + ChatColor.DARK_GRAY + " >> " + ChatColor.YELLOW + "All May Now Chat");
                    gmute = false;
                }
            }
        }

        // Returning true even on denial stops Bukkit from printing the command's usage text.
        return true;
    }
}
