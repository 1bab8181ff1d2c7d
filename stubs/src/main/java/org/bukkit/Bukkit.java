// Stand-in for the Bukkit server API: the state of one server, with only what Hydrogen calls.
package org.bukkit;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public final class Bukkit {

	//Keyed by lower case name
	static final Map<String, Player> players = new HashMap<>();
	static final Set<String> bannedNames = new HashSet<>();
	static final Set<String> ipBans = new HashSet<>();
	static final Map<String, Command> commands = new HashMap<>();

	/**
	 * Exact name match only, unlike Bukkit's getPlayer, which also matches a name prefix.
	 */
	public static Player getPlayer(String name) {

		return players.get(name.toLowerCase());
	}

	public static OfflinePlayer getOfflinePlayer(String name) {

		Player player = getPlayer(name);
		return player != null ? player : new OfflinePlayer(name);
	}

	public static Collection<Player> getOnlinePlayers() {

		return players.values();
	}

	public static Set<String> getIPBans() {

		return ipBans;
	}

	public static void banIP(String address) {

		ipBans.add(address);
	}

	public static void unbanIP(String address) {

		ipBans.remove(address);
	}

	public static Command getPluginCommand(String name) {

		return commands.get(name);
	}
}
