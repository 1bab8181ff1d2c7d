/*
 * Changes a player's game mode. The console must name an online target and a mode. A player may
 * give only a mode to change their own, or a target and a mode. Every route passes the chosen
 * player and the mode word to setGamemode, which maps the word to a GameMode value.
 */
package se.pelrevex.hydrogen.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor {

	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

		if(!commandSender.hasPermission("carbon.gamemode") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		}
		else {
			
			//Console sender
			if(commandSender instanceof ConsoleCommandSender) {
				
				if(args.length == 2) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						setGamemode(target, args[1]);
					}
					else {
						
						commandSender.sendMessage("[Hydrogen] "+args[0]+" is not online.");
					}
				}
				else {
					
					commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <player name> <gamemode>");
				}
			}
			
			//Player sender
			else {
				
				//Change sender gamemode
				if(args.length == 1) {
					
					// Senders other than the console are cast to Player here, and the single
					// argument applies to the sender.
					setGamemode((Player) commandSender, args[0]);
				}
				
				//Change target gamemode
				else if(args.length == 2) {
					
					Player target = Bukkit.getPlayer(args[0]);
					
					if(target != null) {
						
						setGamemode(target, args[1]);
					}
					else {
						
						commandSender.sendMessage("[Hydrogen] "+args[0]+" is not online.");
					}
				}
				else {
					
					commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" [player name] <gamemode>");
				}
			}
		}
		
		return true;
	}

	//Sets gamemode for given player.
	private void setGamemode(Player player, String gameMode) {
		
		if(gameMode.toLowerCase().equals("adventure") || gameMode.toLowerCase().equals("a")) {
			
			player.setGameMode(GameMode.ADVENTURE);
		}
		else if(gameMode.toLowerCase().equals("creative") || gameMode.toLowerCase().equals("c")) {
			
			player.setGameMode(GameMode.CREATIVE);
		}
		else if(gameMode.toLowerCase().equals("survival") || gameMode.toLowerCase().equals("s")) {
			
			player.setGameMode(GameMode.SURVIVAL);
		}
	}
}
