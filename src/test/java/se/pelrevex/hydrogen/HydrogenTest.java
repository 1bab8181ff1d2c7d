/*
 * Runs the plug-in end to end: each test hands a script of console lines to StandInServer.run and
 * compares everything printed to standard output with one expected transcript. Kicks, inventories,
 * game modes and messages all print through System.out, with a player's messages prefixed "[to
 * NAME]" and console replies printed bare, so one string captures the whole exchange. Each run
 * clears the player, ban and command tables first, so the tests do not depend on their order.
 */
package se.pelrevex.hydrogen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

//Feeds console lines to the stand-in server, which loads Hydrogen from plugin.yml
class HydrogenTest {

	/**
	 * Swaps System.out for a stream over a byte buffer while the script runs, then returns the
	 * buffer as text.
	 */
	private static String run(String lines) throws Exception {

		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {

			StandInServer.run(new BufferedReader(new StringReader(lines)));
		}
		finally {

			// In finally so that a failing script still gives later tests the real console.
			System.setOut(console);
		}
		return out.toString();
	}

	@Test
	void banAndPardon() throws Exception {

		// The second /ban and the second /pardon report the state instead of changing it, and Alex
		// is banned by name without ever having joined.
		assertEquals("""
			Steve joined.
			Steve was kicked: You have been banned!
			[Hydrogen] Steve has been banned.
			Steve may not join: banned.
			[Hydrogen] Steve is already banned.
			[Hydrogen] Alex has been banned.
			Alex may not join: banned.
			[Hydrogen] Steve has been pardoned.
			[Hydrogen] Steve is not banned.
			Steve joined.
			""", run("""
			join Steve 127.0.0.2
			/ban Steve
			join Steve 127.0.0.2
			/ban Steve
			/ban Alex
			join Alex 127.0.0.3
			/pardon Steve
			/pardon Steve
			join Steve 127.0.0.2
			"""));
	}

	@Test
	void banIPAndPardonIP() throws Exception {

		assertEquals("""
			Alex joined.
			Kim joined.
			Alex was kicked: You have been IP banned!
			[Hydrogen] Alex has been IP banned.
			Steve may not join: banned.
			[Hydrogen] 127.0.0.4 has been IP banned.
			[Hydrogen] 127.0.0.4 is already IP banned.
			[Hydrogen] Somehow Kim is already IP banned... I'll just go ahead and kick them.
			Kim was kicked: You have been IP banned!
			[Hydrogen] Nobody does not seem to be a player or an IP address.
			[Hydrogen] 127.0.0.3 has been IP pardoned.
			[Hydrogen] 127.0.0.3 is not IP banned.
			Steve joined.
			""", run("""
			join Alex 127.0.0.3
			join Kim 127.0.0.4
			/banip Alex
			join Steve 127.0.0.3
			/banip 127.0.0.4
			/banip 127.0.0.4
			/banip Kim
			/banip Nobody
			/pardonip 127.0.0.3
			/pardonip 127.0.0.3
			join Steve 127.0.0.3
			"""));
	}

	@Test
	void kick() throws Exception {

		// The second /kick finds Alex offline, since a kick removes the player.
		assertEquals("""
			Alex joined.
			Alex was kicked: You have been kicked!
			[Hydrogen] Alex has been kicked.
			[Hydrogen] Alex is not online.
			""", run("""
			join Alex 127.0.0.3
			/kick Alex
			/kick Alex
			"""));
	}

	@Test
	void item() throws Exception {

		// Item 1 resolves to STONE and counts accumulate, and the listing follows Material's
		// declaration order, so STONE precedes DIAMOND; the console is refused as not a player.
		assertEquals("""
			Steve joined.
			Steve now holds 2 DIAMOND
			Steve now holds 5 STONE, 2 DIAMOND
			[to Steve] [Hydrogen] gold is not an item.
			[to Steve] [Hydrogen] x is not a number.
			[Hydrogen] /item is only usable by players.
			""", run("""
			join Steve 127.0.0.2 op
			Steve /item Diamond 2
			Steve /item 1 5
			Steve /item gold 1
			Steve /item stone x
			/item stone 1
			"""));
	}

	@Test
	void give() throws Exception {

		assertEquals("""
			Alex joined.
			Alex now holds 3 BREAD
			[Hydrogen] Kim is not online.
			[Hydrogen] gold is not an item.
			[Hydrogen] x is not a number.
			""", run("""
			join Alex 127.0.0.3
			/give Alex bread 3
			/give Kim bread 3
			/give Alex gold 3
			/give Alex bread x
			"""));
	}

	@Test
	void gamemode() throws Exception {

		// A lone argument sets the sender's own mode, with c giving CREATIVE; the console gets a
		// syntax with the player name required.
		assertEquals("""
			Steve joined.
			Alex joined.
			Steve's game mode is now CREATIVE
			Alex's game mode is now ADVENTURE
			[Hydrogen] Syntax: /gamemode <player name> <gamemode>
			[Hydrogen] Kim is not online.
			""", run("""
			join Steve 127.0.0.2 op
			join Alex 127.0.0.3
			Steve /gamemode c
			Steve /gamemode Alex adventure
			/gamemode survival
			/gamemode Kim s
			"""));
	}

	@Test
	void permissionsAndSyntax() throws Exception {

		// Alex, with neither op nor permissions, is refused everything, while Kim's carbon.kick
		// alone allows /kick.
		assertEquals("""
			Alex joined.
			Kim joined.
			[to Alex] [Hydrogen] You do not have permission to use /ban.
			[to Alex] [Hydrogen] You do not have permission to use /pardon.
			[to Alex] [Hydrogen] You do not have permission to use /banip.
			[to Alex] [Hydrogen] You do not have permission to use /pardonip.
			[to Alex] [Hydrogen] You do not have permission to use /kick.
			[to Alex] [Hydrogen] You do not have permission to use /item.
			[to Alex] [Hydrogen] You do not have permission to use /give.
			[to Alex] [Hydrogen] You do not have permission to use /gamemode.
			[to Kim] [Hydrogen] Syntax: /kick <player name>
			Alex was kicked: You have been kicked!
			[to Kim] [Hydrogen] Alex has been kicked.
			[Hydrogen] Syntax: /ban <player name>
			[Hydrogen] Syntax: /pardon <player name>
			[Hydrogen] Syntax: /banip <player name>
			[Hydrogen] Syntax: /pardonip <ip address or hostname>
			[Hydrogen] Syntax: /give <player name> <item id or name> <item quantity>
			Steve joined.
			[to Steve] [Hydrogen] Syntax: /item <item id or name> <item quantity>
			[to Steve] [Hydrogen] Syntax: /gamemode [player name] <gamemode>
			""", run("""
			join Alex 127.0.0.3
			join Kim 127.0.0.4 carbon.kick
			Alex /ban Kim
			Alex /pardon Kim
			Alex /banip Kim
			Alex /pardonip 127.0.0.4
			Alex /kick Kim
			Alex /item stone 1
			Alex /give Kim stone 1
			Alex /gamemode c
			Kim /kick
			Kim /kick Alex
			/ban
			/pardon
			/banip
			/pardonip
			/give Kim stone
			join Steve 127.0.0.2 op
			Steve /item stone
			Steve /gamemode
			"""));
	}
}
