// Stand-in for the Bukkit server API: an online player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends OfflinePlayer implements CommandSender {

	private final InetSocketAddress address;
	private final boolean op;
	private final Set<String> permissions;
	private final PlayerInventory inventory;

	public Player(String name, InetSocketAddress address, boolean op, Set<String> permissions) {

		super(name);
		this.address = address;
		this.op = op;
		this.permissions = permissions;
		this.inventory = new PlayerInventory(name);
	}

	public InetSocketAddress getAddress() {

		return address;
	}

	public PlayerInventory getInventory() {

		return inventory;
	}

	/**
	 * Only prints and keeps no mode, unlike Bukkit.
	 */
	public void setGameMode(GameMode gameMode) {

		System.out.println(getName()+"'s game mode is now "+gameMode);
	}

	//Takes the player offline
	public void kickPlayer(String reason) {

		Bukkit.getOnlinePlayers().remove(this);
		System.out.println(getName()+" was kicked: "+reason);
	}

	public void sendMessage(String message) {

		System.out.println("[to "+getName()+"] "+message);
	}

	public boolean hasPermission(String permission) {

		// Only listed permissions count; Bukkit instead grants an unset permission to ops by
		// default.
		return permissions.contains(permission);
	}

	public boolean isOp() {

		return op;
	}
}
