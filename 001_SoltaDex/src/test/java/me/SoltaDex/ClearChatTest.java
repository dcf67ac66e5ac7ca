/*
 * Drives cc and cca through the stub server to check that only a sender holding the exact
 * ClearChat.Use name clears everyone's chat, and that cca names no one.
 */
package me.SoltaDex;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ClearChatTest {

	@Test
	public void onlyPermittedSendersClearEveryonesChat() throws Exception {
		Server server = new Server();
		Player alice = server.join("Alice", "ClearChat.Use", "ClearChat.Anonymous");
		// Bob's bare ClearChat grant matches neither command's permission.
		Player bob = server.join("Bob", "ClearChat");
		server.dispatch(bob, "cc");
		server.dispatch(bob, "cca");
		server.dispatch(alice, "cc");
		server.dispatch(alice, "cca");
		assertEquals(300, Collections.frequency(bob.messages, ""));
		assertEquals("§5[ClearChat] §aAlice§5 Has Cleared Chat Chat!", alice.messages.get(150));
		assertEquals("§5[ClearChat] §aA Anonymous User§5 Has Cleared Chat Chat!", bob.messages.get(305));
	}
}
