/*
 * Sends each player message behind a fixed tag, turning every & into the section sign Minecraft
 * reads as a color code.
 */
package me.obmevik.mintfly;

import org.bukkit.entity.Player;

public class MintFlyChat {
	
	
	
	
	private static String prefix = "&8[&6MintFly&8] ";
	
	public static void sendMessage(Player player, String msg) {
		player.sendMessage(parseChatColors(prefix + msg));
	}
	
	public static String parseChatColors(String m) {
		 return m.replaceAll("&", "\u00a7");
	}
	
}
