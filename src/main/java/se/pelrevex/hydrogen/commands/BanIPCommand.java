/*
 * Bans an IP address given either an online player's name or a literal address or hostname. An
 * online player name wins: that player's current connection address is banned and they are kicked.
 * Otherwise the argument is resolved with InetAddress, and its numeric text is added to the
 * server's IP ban list unless it is already there.
 */
package se.pelrevex.hydrogen.commands;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanIPCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

		if(!commandSender.hasPermission("carbon.banip") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		} 
		else if (args.length != 1) {
			
			commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <player name>");
		}
		else {
			
			Player target = Bukkit.getPlayer(args[0]);
			if(target == null) {
				
				//Calls a lookup, take some delay
				try {
					
					// getByName accepts both literal addresses and hostnames. For a hostname it
					// may block this thread on a DNS lookup, and getHostAddress turns the result
					// into the numeric string that the ban list compares.
					InetAddress inet = InetAddress.getByName(args[0]);
					if(Bukkit.getIPBans().contains(inet.getHostAddress())) {
						
						commandSender.sendMessage("[Hydrogen] "+args[0]+" is already IP banned.");
					}
					else {
						
						Bukkit.banIP(inet.getHostAddress());
						commandSender.sendMessage("[Hydrogen] "+args[0]+" has been IP banned.");
					}
				}
				//Means its not an IP address
				catch (UnknownHostException e) {
					
					commandSender.sendMessage("[Hydrogen] "+args[0]+" does not seem to be a player or an IP address.");
				}
			}
			else {
				
				// The ban list holds plain address strings, so the player's socket address is
				// reduced to its numeric text both for this check and for the ban below.
				if(Bukkit.getIPBans().contains(target.getAddress().getAddress().getHostAddress())) {
					
					commandSender.sendMessage("[Hydrogen] Somehow "+args[0]+" is already IP banned... I'll just go ahead and kick them.");
					target.kickPlayer("You have been IP banned!");
				}
				else {
					
					Bukkit.banIP(target.getAddress().getAddress().getHostAddress());
					target.kickPlayer("You have been IP banned!");
					commandSender.sendMessage("[Hydrogen] "+args[0]+" has been IP banned.");
				}	
			}
		}
		
		return true;
	}
}
