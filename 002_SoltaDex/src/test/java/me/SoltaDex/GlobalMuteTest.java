/*
 * Toggles the global mute with /globalmute and checks that, while it is on, chat from players
 * without GlobalMute.Bypass is cancelled with a notice, while Alice's chat still reaches everyone.
 */
package me.SoltaDex;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Server;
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
		server.dispatch(alice, "globalmute");
		server.chat(bob, "hello");
		assertEquals(Arrays.asList("§a[GlobalMute]§5 Enbaled GlobalMute", "<Alice> hi", "§a[GlobalMute]§5 Disabled GlobalMute", "<Bob> hello"), alice.messages);
		assertEquals("§a[GlobalMute] §5You Do Not Have Permission", bob.messages.get(0));
		// Index 0 is Bob's refusal and index 1 the enable broadcast, so the notice for his blocked
		// message is index 2.
		assertEquals("§a[GlobalMute]§5 A GlobalMute Is Active, You May Not Talk!", bob.messages.get(2));
	}
}
