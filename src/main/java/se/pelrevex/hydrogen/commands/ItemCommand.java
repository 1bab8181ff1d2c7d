/*
 * Gives the sending player a stack of a named material. The console is refused before the
 * permission check, because the items go into the sender's own inventory.
 */
package se.pelrevex.hydrogen.commands;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ItemCommand implements CommandExecutor{

	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

		if(commandSender instanceof ConsoleCommandSender) {
			
			commandSender.sendMessage("[Hydrogen] /"+label+" is only usable by players.");
		}
		else if(!commandSender.hasPermission("carbon.item") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		} 
		else if (args.length != 2) {
			
			commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <item id or name> <item quantity>");
		}
		else {
			
			// The console is rejected in the first branch, so it never reaches this cast.
			Player playerSender = (Player) commandSender;
			Material mat = Material.matchMaterial(args[0]);
			
			if(mat == null) {
				
				commandSender.sendMessage("[Hydrogen] "+args[0]+" is not an item.");
			}
			else {
				
				try {
					
					// Integer.parseInt throws on text like "5x", so no stack is built and the
					// sender is told the quantity is not a number.
					playerSender.getInventory().addItem(new ItemStack(mat, Integer.parseInt(args[1])));
				}
				catch (NumberFormatException e) {
					
					commandSender.sendMessage("[Hydrogen] "+args[1]+" is not a number.");
				}
			}
		}
		
		return true;
	}
}
