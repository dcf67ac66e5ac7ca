/*
 * Alice turns the global mute on, and Bob's chat is then cancelled with a notice while Alice's
 * bypassed chat is broadcast. A console sender then lifts the mute, so Bob's next message goes
 * through.
 */
package me.SoltaDex;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class GlobalMuteTest {

	@Test
	public void permittedSenderTogglesAMuteThatDropsChatWithoutBypass() throws Exception {
		Server server = new Server();
		Player alice = server.join("Alice", "GlobalMute.Use", "GlobalMute.Bypass");
		Player bob = server.join("Bob");
		server.dispatch(bob, "globalmute");
		server.dispatch(alice, "globalmute");
		server.chat(bob, "hello");
		server.chat(alice, "hi");
		// This is a new sender, not the server's own console entry. Its "*" grant passes every
		// permission check, and because it is not online it gets none of the broadcasts.
		server.dispatch(new CommandSender("CONSOLE", "*"), "globalmute");
		server.chat(bob, "hello");
		assertEquals(Arrays.asList("§aGlobalMute§8 >> §eChat Has Been Silenced!", "<Alice> hi", "§aGlobalMute§8 >> §eAll May Now Chat", "<Bob> hello"), alice.messages);
		assertEquals("§aGlobalMute§8 >> §eAccess Denied", bob.messages.get(0));
		assertEquals("§aGlobalMute§8 >> §eA GlobalMute Is Currently In Progress. If You Believe This Is A Mistake, Message A Administrator.", bob.messages.get(2));
	}
}
