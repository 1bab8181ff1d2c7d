/*
 * Registers the plugin's commands when the server enables it. Each command name is bound to a new
 * executor from the commands package, so later uses of that name reach that executor's onCommand.
 * Disabling does no cleanup.
 */
package se.pelrevex.hydrogen;

import org.bukkit.plugin.java.JavaPlugin;

import se.pelrevex.hydrogen.commands.BanCommand;
import se.pelrevex.hydrogen.commands.BanIPCommand;
import se.pelrevex.hydrogen.commands.GamemodeCommand;
import se.pelrevex.hydrogen.commands.GiveCommand;
import se.pelrevex.hydrogen.commands.ItemCommand;
import se.pelrevex.hydrogen.commands.KickCommand;
import se.pelrevex.hydrogen.commands.PardonCommand;
import se.pelrevex.hydrogen.commands.PardonIPCommand;

public class Hydrogen extends JavaPlugin {

	/**
	 * Bukkit calls this once on enable. None of the executors keep fields, so one instance per
	 * command serves every call.
	 */
	@Override
	public void onEnable() {

		//ban
		this.getCommand("ban").setExecutor(new BanCommand());
		this.getCommand("pardon").setExecutor(new PardonCommand());
		this.getCommand("banip").setExecutor(new BanIPCommand());
		this.getCommand("pardonip").setExecutor(new PardonIPCommand());
		this.getCommand("kick").setExecutor(new KickCommand());
		
		//items
		this.getCommand("item").setExecutor(new ItemCommand());
		this.getCommand("give").setExecutor(new GiveCommand());
		this.getCommand("gamemode").setExecutor(new GamemodeCommand());
	}
	
	@Override
	public void onDisable() {
		
	}
}
