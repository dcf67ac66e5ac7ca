/*
 * Bukkit plugin that handles the "sneak" command: a player holding sneak.use is set sneaking and
 * told so, while other players get a denial message.
 */
package me.SoltaDex;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class Sneak extends JavaPlugin {

	public Permission playerPermission = new Permission("Sneak.Use");

	@Override
	public void onEnable ( ) {
		getLogger().info("[Sneak] Enabling Plugin...");
	}

	@Override
	public void onDisable ( ) {

	}

	public boolean onCommand ( CommandSender sender, Command cmd, String label, String[] args ) {

		// Senders that are not players, such as the console, skip this block and get no reply.
		if ( cmd.getName().equalsIgnoreCase("sneak") && sender instanceof Player ) {

			Player player = (Player) sender;

			if ( !sender.hasPermission("sneak.use") )
				sender.sendMessage(ChatColor.DARK_PURPLE + "[Sneak]" + ChatColor.GREEN + " Access Denied.");

			if ( sender.hasPermission("sneak.use") ) {
				player.setSneaking(true);
				player.sendMessage(ChatColor.GRAY + "Sneak" + ChatColor.RED + " >> " + ChatColor.GRAY + " You Are Now Sneaking!");
			}

		}
		// Returns true for every command, so Bukkit never shows the usage text.
		return true;

	}

}
