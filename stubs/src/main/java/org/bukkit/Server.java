// Stand-in for the Bukkit API's Server, with a console host for the plug-in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.description = description;
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().trim().split(" +");
			CommandSender sender = words[0].equals("console") ? System.out::println : server.getPlayer(words[0]);
			if (words.length < 2) {
				continue;
			} else if (words[0].equals("join")) {
				server.players.put(words[1].toLowerCase(), new Player(server, words[1], Arrays.asList(words).subList(2, words.length)));
			} else if (sender == null) {
				System.out.println(words[0] + " has not joined");
			} else if (description.getCommands().containsKey(words[1].toLowerCase())) {
				// Each call gets a new, empty Command instead of the registered command Bukkit
				// passes, and no permission declared in plugin.yml is checked first.
				plugin.onCommand(sender, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
			} else {
				sender.sendMessage("Unknown command.");
			}
		}
		plugin.onDisable();
	}
}
