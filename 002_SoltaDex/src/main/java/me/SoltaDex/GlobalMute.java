/*
 * A Bukkit plugin that toggles a server-wide chat mute. A static flag is shared: the command
 * handler flips it and broadcasts the new state, and a chat listener registered on enable cancels
 * chat from players without the bypass permission while the flag is set.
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

public class GlobalMute extends JavaPlugin{
	/**
	 * Starts false on class load and is never saved, so a restart clears an active mute.
	 */
	private static boolean gmute = false;

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new Listener() {
			
			@SuppressWarnings("deprecation")
			@EventHandler
			public void playerchat(AsyncPlayerChatEvent event) {
				Player player = event.getPlayer();
				// Cancelling stops the message from reaching anyone; only the sender gets the
				// notice.
				if(gmute == true && player.hasPermission("GlobalMute.Bypass") == false){
				event.setCancelled(true);
				player.sendMessage(ChatColor.GREEN + "[GlobalMute]" + ChatColor.DARK_PURPLE + " A GlobalMute Is Active, You May Not Talk!");
				}
			}
		}, this);
	}
	

	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args){
		if(command.getName().equalsIgnoreCase("globalmute")){
			// No return here, but the later checks repeat the permission test, so a denied sender
			// changes nothing.
			if(sender.hasPermission("GlobalMute.Use")== false){
				sender.sendMessage(ChatColor.GREEN + "[GlobalMute] " + ChatColor.DARK_PURPLE + "You Do Not Have Permission");
			}

			// Each permitted call flips the flag, off to on here and on to off below.
			if(sender.hasPermission("GlobalMute.Use")== true && gmute == false){
				gmute = true;
				Bukkit.broadcastMessage(ChatColor.GREEN + "[GlobalMute]" + ChatColor.DARK_PURPLE + " Enbaled GlobalMute");
			}
			
			else if(sender.hasPermission("GlobalMute.Use") == true && gmute == true){
				gmute = false;
				Bukkit.broadcastMessage(ChatColor.GREEN + "[GlobalMute]" + ChatColor.DARK_PURPLE + " Disabled GlobalMute");
				
			}
		}
		// Returns true for every command, so Bukkit never shows usage text.
		return true;
	}
}
