/*
 * Drives the plug-in end to end through Server.main: each test scripts console lines ("join name
 * perms...", then "name command args"), run captures standard output together with every message
 * logged to the Minecraft logger, and the checks search that text.
 */
package me.obmevik.mintfly;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class MintflyTest {
	static final Logger LOGGER = Logger.getLogger("Minecraft");

	static String run(String input) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		PrintStream out = new PrintStream(bytes, true, UTF_8), console = System.out;
		// Copies each log message into the captured stream and returns true so the record is still
		// logged; each call replaces the previous run's filter.
		LOGGER.setFilter(record -> {
			out.println(record.getMessage());
			return true;
		});
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(out);
		try {
			Server.main(null);
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			// Restored even when main throws, so JUnit's own output goes back to the real console.
			System.setOut(console);
		}
		return bytes.toString(UTF_8);
	}

	static void assertReplies(String input, String replies) {
		// The regex adds the prefix after each leading [name] tag, then every & becomes §; for
		// example "[alice] &9 Hi" turns into "[alice] §8[§6MintFly§8] §9 Hi", while a line without
		// a tag gets no prefix.
		assertTrue(run(input).contains(replies.replaceAll("(?m)^\\[\\w+] ", "$0&8[&6MintFly&8] ").replace('&', '\u00a7')));
	}

	@Test
	public void enableAndDisableLog() {
		assertTrue(run("").equals("MintFly1.0Has Been Eenabled!\nMintFlyHas Been Disabled!\n"));
	}

	@Test
	public void flyTogglesOwnFlight() {
		assertReplies("join alice fly.self\nalice fly\nalice fly\nconsole fly", """
		[alice] &9 Fight Mode is now &a enabled &9 for you
		[alice] &9 Your flightmode is now &c disabled
		Only players can use /fly.
		""");
	}

	@Test
	public void flyNameEnablesOnlinePlayer() {
		// BOB still finds bob because the server lowercases names on lookup.
		assertReplies("join alice fly.other\njoin bob fly.self\nalice fly BOB\nbob fly\nalice fly carol", """
		[alice] &9I &aenabled &9 BOB's &9flight for you
		[bob] &9 Fight Mode is now &a enabled &9 for you
		[bob] &9 Your flightmode is now &c disabled
		[alice] &9 That player seems to be offline at the moment.
		""");
	}

	@Test
	public void flyNameOnOffSetsFlight() {
		assertReplies("join alice fly.other\njoin bob\nalice fly bob on\nalice fly bob off\nalice fly bob up", """
		[alice] &9 I &a enabled &9 bob's &9 flight for you
		[bob] &9 Fight Mode is now &a enabled &9for you
		[alice] &9 I &c disabled &6  bob's &9 flight for you
		[bob] &9 Your flightmode is now &c disabled
		[alice] &9 That player seems to be offline at the moment.
		""");
	}

	@Test
	public void threeWordsShowSyntax() {
		assertReplies("join alice fly.self fly.other\nalice fly a b c", """
		[alice] &9 An Error Has Occured!
		[alice] &9 Syntax: /fly [Playername] [on/off]
		[alice] &9 Example:/fly player123 on  or /fly
		""");
	}

	@Test
	public void missingPermissionIsRefused() {
		assertReplies("join alice fly.self\nalice fly bob", "[alice] &4 Looks like you dont have the required permissions. Sorry");
	}
}
