/*
 * Gives items to an online player. After the permission check and the three-argument check, it
 * resolves the target by name and the material through Material.matchMaterial. It then adds a
 * stack of the parsed quantity to the target's inventory.
 */
package se.pelrevex.hydrogen.commands;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveCommand implements CommandExecutor {

	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

		if(!commandSender.hasPermission("carbon.give") && !commandSender.isOp()) {
			
			commandSender.sendMessage("[Hydrogen] You do not have permission to use /"+label+".");
		} 
		else if (args.length != 3) {
			
			commandSender.sendMessage("[Hydrogen] Syntax: /"+label+" <player name> <item id or name> <item quantity>");
		}
		else {
			
			Player target = Bukkit.getPlayer(args[0]);
			Material mat = Material.matchMaterial(args[1]);
			
			// The target is checked first, so when both the name and the item are invalid, only
			// the offline message is sent.
			if(target == null) {
				
				commandSender.sendMessage("[Hydrogen] "+args[0]+" is not online.");
			}
			else if(mat == null) {
				
				commandSender.sendMessage("[Hydrogen] "+args[1]+" is not an item.");
			}
			else {

				try {
					
					// For "/give <name> stone 64" this adds one ItemStack of 64 stone. A quantity
					// such as "ten" throws before anything is added, and success sends no reply.
					target.getInventory().addItem(new ItemStack(mat, Integer.parseInt(args[2])));
				}
				catch (NumberFormatException nfe) {
					
					commandSender.sendMessage("[Hydrogen] "+args[2]+" is not a number.");
				}
			}
		}
		
		return true;
	}
}
