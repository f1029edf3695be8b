// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final List<String> permissions;

	public CommandSender(String... permissions) { this.permissions = Arrays.asList(permissions); }
	public void sendMessage(String message) { messages.add(message); }
	/**
	 * Exact match against the given list only; Bukkit also weighs permission defaults and operator
	 * status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
}
