// Stand-in for the Bukkit API: the chat colours that the plugins use.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE('5'), GRAY('7'), DARK_GRAY('8'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
