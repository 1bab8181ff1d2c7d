/*
 * Handles a name ban. After the permission and argument-count checks, it looks up the named player
 * whether or not they are online and bans them. A player who is connected is also kicked. Every
 * path reports back to the sender.
 */
package se.pelrevex.hydrogen.commands;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanCommand implements CommandExecutor {

	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		
		if(!commandSender.hasPermission("carbon.ban") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		} 
		else if (args.length != 1) {
			
			commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <player name>");
		}
		else {
			
			// getOfflinePlayer resolves any name, so a player who is not connected can still be
			// banned through this branch.
			OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
			
			if(target.isBanned()) {
				
				commandSender.sendMessage("[Hydrogen] "+args[0]+" is already banned.");
			}
			
			else {
				
				Player targetPlayer = target.getPlayer();
				
				if(targetPlayer == null) {
					
					target.setBanned(true);
				}
				else {
					
					targetPlayer.setBanned(true);
					targetPlayer.kickPlayer("You have been banned!");
				}
				
				commandSender.sendMessage("[Hydrogen] "+target.getName()+" has been banned.");
			}
		}
		
		// Returning true even after an error keeps Bukkit from also printing the command's usage
		// text.
		return true;
	}
}
