/*
 * Removes an IP ban given a literal address or a hostname. The argument is resolved with
 * InetAddress, and the resulting numeric address string is checked against the server's IP ban
 * list and removed from it.
 */
package se.pelrevex.hydrogen.commands;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PardonIPCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

		if(!commandSender.hasPermission("carbon.pardonip") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		} 
		else if (args.length != 1) {
			
			commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <ip address or hostname>");
		}
		else {

			//Calls a lookup, could take some delay
			try {
				
				// Resolving first means the list is searched by the same getHostAddress text that
				// BanIPCommand stores. A hostname therefore unbans the address it currently
				// resolves to.
				InetAddress inet = InetAddress.getByName(args[0]);
				if(!Bukkit.getIPBans().contains(inet.getHostAddress())) {
					
					commandSender.sendMessage("[Hydrogen] "+args[0]+" is not IP banned.");
				}
				else {
					
					Bukkit.unbanIP(inet.getHostAddress());
					commandSender.sendMessage("[Hydrogen] "+args[0]+" has been IP pardoned.");
				}
			}
			//Means its not an IP address
			catch (UnknownHostException e) {
				
				commandSender.sendMessage("[Hydrogen] "+args[0]+" does not seem to be an IP address or a hostname.");
			}	
		}
		
		return true;
	}
}
