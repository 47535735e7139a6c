// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final List<String> permissions;
	private boolean allowFlight;

	public Player(Server server, String name, List<String> permissions) {
		this.server = server;
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Checks only names given at join; Bukkit also applies permission defaults and op status.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public Server getServer() {
		return server;
	}
}
