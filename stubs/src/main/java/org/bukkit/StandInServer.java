// Stand-in for a Bukkit server: loads the plug-in from plugin.yml, then runs console lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public static void main(String[] args) throws Exception {

		run(new BufferedReader(new InputStreamReader(System.in)));
	}

	//Lines: join NAME ADDRESS [op] [PERMISSION...], /COMMAND ARGS... or NAME /COMMAND ARGS...
	public static void run(BufferedReader console) throws Exception {

		Bukkit.players.clear();
		Bukkit.bannedNames.clear();
		Bukkit.ipBans.clear();
		Bukkit.commands.clear();

		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {

			Bukkit.commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();

		CommandSender consoleSender = new ConsoleCommandSender();
		for(String line; (line = console.readLine()) != null; ) {

			String[] words = line.trim().split("\\s+");
			if(words[0].equals("join")) {

				join(words);
			}
			else if(words[0].startsWith("/")) {

				dispatch(consoleSender, words, 0);
			}
			else if(!words[0].isEmpty()) {

				Player player = Bukkit.getPlayer(words[0]);
				if(player == null) {

					System.out.println(words[0]+" is not online.");
				}
				else {

					dispatch(player, words, 1);
				}
			}
		}
		plugin.onDisable();
	}

	private static void join(String[] words) throws Exception {

		InetAddress address = InetAddress.getByName(words[2]);
		if(Bukkit.getOfflinePlayer(words[1]).isBanned() || Bukkit.getIPBans().contains(address.getHostAddress())) {

			System.out.println(words[1]+" may not join: banned.");
			return;
		}
		boolean op = words.length > 3 && words[3].equals("op");
		// Every player gets port 25565, whereas Bukkit reports the client's own remote port.
		Player player = new Player(words[1], new InetSocketAddress(address, 25565), op,
			new HashSet<>(Arrays.asList(words).subList(op ? 4 : 3, words.length)));
		Bukkit.players.put(words[1].toLowerCase(), player);
		System.out.println(words[1]+" joined.");
	}

	private static void dispatch(CommandSender sender, String[] words, int at) {

		String label = words[at].substring(1);
		Command command = Bukkit.getPluginCommand(label);
		if(command == null) {

			sender.sendMessage("Unknown command");
		}
		else {

			// The result of execute is dropped, so false shows no plugin.yml usage, unlike Bukkit.
			command.execute(sender, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}
}
