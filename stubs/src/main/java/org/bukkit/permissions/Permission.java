// Stand-in for the Bukkit API: a named permission.
package org.bukkit.permissions;

public class Permission {

	public Permission(String name) {
	}
}
