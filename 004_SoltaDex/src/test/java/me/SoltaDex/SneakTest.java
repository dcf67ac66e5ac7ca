/*
 * Checks that /sneak sets sneaking only for a player with Sneak.Use and refuses Bob with a
 * message. It also checks that the console, though it holds every permission, gets no reply.
 */
package me.SoltaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class SneakTest {

	@Test
	public void onlyPermittedPlayersSneakAndTheConsoleGetsNoReply() throws Exception {
		Server server = new Server();
		Player alice = server.join("Alice", "Sneak.Use");
		Player bob = server.join("Bob");
		// It is not registered as online, so only a direct reply could reach it, which makes its
		// empty list meaningful.
		CommandSender console = new CommandSender("CONSOLE", "*");
		server.dispatch(alice, "sneak");
		server.dispatch(bob, "sneak");
		server.dispatch(console, "sneak");
		assertTrue(alice.isSneaking());
		assertFalse(bob.isSneaking());
		assertEquals(Collections.singletonList("§7Sneak§c >> §7 You Are Now Sneaking!"), alice.messages);
		assertEquals(Collections.singletonList("§5[Sneak]§a Access Denied."), bob.messages);
		assertTrue(console.messages.isEmpty());
	}
}
