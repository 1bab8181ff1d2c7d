// Stand-in for the Bukkit server API: the console, an op holding every permission.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

	public void sendMessage(String message) {

		System.out.println(message);
	}

	public boolean hasPermission(String permission) {

		return true;
	}

	public boolean isOp() {

		return true;
	}
}
