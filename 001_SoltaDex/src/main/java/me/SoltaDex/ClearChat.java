/*
 * Bukkit plugin that clears chat for the whole server by broadcasting 150 empty lines, then
 * announces who did it. The cc command names the sender, while cca posts an anonymous notice, and
 * each command checks its own permission node.
 */
package me.SoltaDex;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin {

	public Permission playerPermission = new Permission("ClearChat.Use");

	/*
	 * OnEnable
	 */
	public void onEnable() {
		getLogger().info("ClearChat Is Enabled!");
	}

	/*
	 * OnDisable
	 */
	public void onDisable() {

	}

	/*
	 * On Command Functions
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		/*
		 * CLEAR CHAT
		 */
		// cc Command
		if (cmd.getName().equalsIgnoreCase("cc")) {
			if (!sender.hasPermission("ClearChat.Use"))
				sender.sendMessage(
						ChatColor.DARK_PURPLE + "[ClearChat]" + ChatColor.GREEN + " Many Permissions. Such Denied. Much Wow.");

			if (sender.hasPermission("ClearChat.Use")) {
				// Broadcasting blank lines to every player pushes earlier messages up out of the
				// visible chat area.
				for (int i = 0; i < 150; i++)
					Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "[ClearChat] " + ChatColor.GREEN + sender.getName()
						+ ChatColor.DARK_PURPLE + " Has Cleared Chat Chat!");
				return true;
			}

		}

		// cca Command
		if (cmd.getName().equalsIgnoreCase("cca")) {
			if (!sender.hasPermission("ClearChat.Anonymous"))
				sender.sendMessage(
						ChatColor.DARK_PURPLE + "[ClearChat]" + ChatColor.GREEN + " Many Permissions. Such Denied. Much Wow.");

			// This needs its own permission, so holding ClearChat.Use alone does not allow
			// anonymous clearing.
			if (sender.hasPermission("ClearChat.Anonymous")) {
				for (int i = 0; i < 150; i++)
					Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "[ClearChat] " + ChatColor.GREEN + "A Anonymous User"
						+ ChatColor.DARK_PURPLE + " Has Cleared Chat Chat!");
				return true;
			}
		}
		// This is reached on denied permission or an unmatched command name, so Bukkit also shows
		// the command's usage text.
		return false;
	}
}
