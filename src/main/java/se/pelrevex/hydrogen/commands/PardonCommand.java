/*
 * Lifts a name ban. After the permission and argument checks, it looks up the named player whether
 * or not they are online. Their ban flag is cleared only if it is set, and either outcome is
 * reported to the sender.
 */
package se.pelrevex.hydrogen.commands;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PardonCommand implements CommandExecutor {

	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

		if(!commandSender.hasPermission("carbon.pardon") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		} 
		else if (args.length != 1) {
			
			commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <player name>");
		}
		else {
			
			OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);
			
			if(!target.isBanned()) {
				
				// Replies here use the looked-up player's name rather than the typed argument.
				commandSender.sendMessage("[Hydrogen] "+target.getName()+" is not banned.");
			}
			else {
				
				target.setBanned(false);
				commandSender.sendMessage("[Hydrogen] "+target.getName()+" has been pardoned.");
			}
		}
		
		return true;
	}
}
