// Stand-in for the Bukkit API: whoever types, the console or a player.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandSender {

	public final List<String> messages = new ArrayList<String>();
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	// Permission names ignore case; "*" holds them all.
	public boolean hasPermission(String permission) {
		for (String held : permissions)
			if (held.equals("*") || held.equalsIgnoreCase(permission))
				return true;
		return false;
	}

	public String getName() {
		return name;
	}
}
