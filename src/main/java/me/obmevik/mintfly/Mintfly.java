/*
 * Bukkit plugin that logs its enable and disable events and handles the fly command, which sets
 * whether a player may fly. onCommand rejects non-player senders, then branches on the argument
 * count and the fly.self and fly.other permissions. Each branch calls setAllowFlight on the sender
 * or on a named online player, then reports through MintFlyChat.sendMessage. Player names from the
 * arguments are placed into messages before the & conversion, so any & in them becomes a color
 * code too.
 */
package me.obmevik.mintfly;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Mintfly extends JavaPlugin {
public final Logger logger = Logger.getLogger("Minecraft");
   public static Mintfly plugin;
   public void onDisable() {
  logger.info(this.getDescription().getName() + "Has Been Disabled!");
   }
 
   public void onEnable() {
       PluginDescriptionFile pdfFile = this.getDescription();
       logger.info(pdfFile.getName()+pdfFile.getVersion()+ "Has Been Eenabled!");
   }
   public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
       
   // Non-player senders such as the console get a plain reply and true, so Bukkit does not also
   // print the usage text.
   if(!(sender instanceof Player)) {
		sender.sendMessage("Only players can use /fly.");
		return true;
   }
   Player player = (Player) sender;
   // Any other label routed to this handler falls through to return true with no reply.
   if(commandLabel.equalsIgnoreCase("fly")) {
       boolean allowFlight = player.getAllowFlight();
       
    // With no arguments the sender's own flight toggles: allowFlight holds the current state, so allowed
    // becomes disallowed and vice versa.
    if(args.length == 0 && allowFlight && player.hasPermission("fly.self")) {   
    	  player.setAllowFlight(false);
    	  MintFlyChat.sendMessage(player, "&9 Your flightmode is now &c disabled");
    	 
    } else if (args.length == 0 && player.hasPermission("fly.self")) {
    	 player.setAllowFlight(true);
    	 MintFlyChat.sendMessage(player, "&9 Fight Mode is now &a enabled &9 for you");
    	
    	  }
     else if(args.length == 1 && player.hasPermission("fly.other")) {
			// One argument only ever enables flight: /fly player123 turns it on again even when it
			// is already on, with no toggle.
			if(player.getServer().getPlayer(args[0]) != null){

				Player otherplayer = player.getServer().getPlayer(args[0]);
				otherplayer.setAllowFlight(true);
				MintFlyChat.sendMessage(player, "&9I &aenabled &9 " + args[0] + "'s &9flight for you" );
				MintFlyChat.sendMessage(otherplayer, "&9 Fight Mode is now &a enabled &9 for you");
	
				
			}else{
				MintFlyChat.sendMessage(player, "&9 That player seems to be offline at the moment.");
				
			}

		}else if(args.length == 2 && player.hasPermission("fly.other")) {
			// With two arguments the second word sets the state, case-insensitively; any word
			// other than on or off, such as /fly player123 maybe, reaches the final else and gets
			// the offline message.
			if(player.getServer().getPlayer(args[0]) != null && args[1].equalsIgnoreCase("on")) {

				Player otherplayer = player.getServer().getPlayer(args[0]);
				otherplayer.setAllowFlight(true);
				 MintFlyChat.sendMessage(player, "&9 I &a enabled &9 " + args[0] + "'s &9 flight for you" );
	
				 MintFlyChat.sendMessage(otherplayer, "&9 Fight Mode is now &a enabled &9for you");
				}else if(player.getServer().getPlayer(args[0]) != null && args[1].equalsIgnoreCase("off") && player.hasPermission("fly.other")) {


					Player otherplayer = player.getServer().getPlayer(args[0]);
					otherplayer.setAllowFlight(false);
					MintFlyChat.sendMessage(player, "&9 I &c disabled &6  " + args[0] + "'s &9 flight for you" );
		
					 MintFlyChat.sendMessage(otherplayer, "&9 Your flightmode is now &c disabled");
				}else{
					MintFlyChat.sendMessage(player, "&9 That player seems to be offline at the moment.");
					
				}
		}else if(player.hasPermission("fly.self") && player.hasPermission("fly.other")){	

			// Only reachable with three or more arguments, since holders of both permissions
			// always match an earlier branch when giving zero to two.
			MintFlyChat.sendMessage(player, "&9 An Error Has Occured!");
			MintFlyChat.sendMessage(player, "&9 Syntax: /fly [Playername] [on/off]");
			MintFlyChat.sendMessage(player, "&9 Example:/fly player123 on  or /fly");
                    
                     

		}else{
			// Reached by senders missing the permission for the form they used, and by
			// single-permission senders giving three or more arguments.
			MintFlyChat.sendMessage(player, "&4 Looks like you dont have the required permissions. Sorry");


		}

	}

      // True on every path, so Bukkit never shows the plugin.yml usage string for this command.
      return true;
   }

}
