/*
 * Kicks one named online player for a sender holding carbon.kick or op status; a missing
 * permission, a wrong argument count or an offline name only sends a message back.
 */
package se.pelrevex.hydrogen.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KickCommand implements CommandExecutor {

	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

		if(!commandSender.hasPermission("carbon.kick") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		} 
		else if (args.length != 1) {
			
			commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <player name>");
		}
		else {
			
			Player target = Bukkit.getPlayer(args[0]);
			
			if(target == null) {
				
				commandSender.sendMessage("[Hydrogen] "+args[0]+" is not online.");
			}
			else {
				
				target.kickPlayer("You have been kicked!");
				commandSender.sendMessage("[Hydrogen] "+target.getName()+" has been kicked.");
			}
		}
		
		// True on every branch, so the server never adds its plugin.yml usage message on top of
		// the replies above.
		return true;
	}
}
