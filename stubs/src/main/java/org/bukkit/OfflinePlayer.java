// Stand-in for the Bukkit server API: a player known by name, online or not.
package org.bukkit;

import org.bukkit.entity.Player;

public class OfflinePlayer {

	private final String name;

	protected OfflinePlayer(String name) {

		this.name = name;
	}

	public String getName() {

		return name;
	}

	public boolean isBanned() {

		return Bukkit.bannedNames.contains(name.toLowerCase());
	}

	public void setBanned(boolean banned) {

		if(banned) {

			Bukkit.bannedNames.add(name.toLowerCase());
		}
		else {

			Bukkit.bannedNames.remove(name.toLowerCase());
		}
	}

	//Null when offline
	public Player getPlayer() {

		return Bukkit.getPlayer(name);
	}
}
