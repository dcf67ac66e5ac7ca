// Stand-in for a Bukkit server: enables the plugins on the class path and hands them commands and chat.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, JavaPlugin> commands = new HashMap<String, JavaPlugin>();
	private final Map<String, CommandSender> online = new LinkedHashMap<String, CommandSender>();

	/**
	 * Unlike Bukkit, which loads jars from its plugins folder, this enables each plugin named by a
	 * plugin.yml on the class path.
	 */
	public Server() throws Exception {
		Bukkit.server = this;
		online.put("CONSOLE", new CommandSender("CONSOLE", "*"));
		Enumeration<URL> files = getClass().getClassLoader().getResources("plugin.yml");
		while (files.hasMoreElements()) {
			InputStream in = files.nextElement().openStream();
			Map<String, Object> description = new Yaml().load(in);
			in.close();
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
			for (Object label : ((Map<?, ?>) description.get("commands")).keySet())
				commands.put(label.toString().toLowerCase(), plugin);
			plugin.onEnable();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		online.put(name, player);
		return player;
	}

	public void broadcastMessage(String message) {
		for (CommandSender sender : online.values())
			sender.sendMessage(message);
	}

	// The line is what follows the "/": the command's label, then its arguments.
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		JavaPlugin plugin = commands.get(words[0].toLowerCase());
		if (plugin == null)
			sender.sendMessage("Unknown command.");
		else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage("/" + words[0]);
	}

	/**
	 * Bukkit usually fires this event off the main thread and builds the line from the event's
	 * format and recipients. The stub calls listeners on the caller's thread and broadcasts a
	 * fixed format to all online.
	 */
	public void chat(Player player, String message) throws ReflectiveOperationException {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
		pluginManager.callEvent(event);
		if (!event.isCancelled())
			broadcastMessage("<" + player.getName() + "> " + message);
	}

	// The start: players from the arguments, then a line a thing typed.
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String arg : args) {
			String[] parts = arg.split("=", 2);
			server.join(parts[0], parts.length > 1 ? parts[1].split(",") : new String[0]);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ", 2);
			CommandSender sender = server.online.get(words[0]);
			if (words.length > 1 && sender != null && words[1].startsWith("/"))
				server.dispatch(sender, words[1].substring(1));
			else if (words.length > 1 && sender instanceof Player)
				server.chat((Player) sender, words[1]);
		}
	}
}
