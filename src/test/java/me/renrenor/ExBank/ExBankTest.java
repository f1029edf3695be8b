/*
 * Runs the plug-in that plugin.yml names on the stub server, then checks what the plug-in replies
 * and what it does. Each test feeds action lines to the shared sign through act. It then compares
 * the player's message count with the player's xp, level, bar and inventory text. JUnit 4 builds a
 * new instance for each test method, so every test starts with a fresh server, player and sign.
 */
package me.renrenor.ExBank;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.bukkit.block.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ExBankTest {
	final Server server = new Server();
	/**
	 * This player holds both permissions; the other players built below hold none.
	 */
	final Player p = new Player("xpc", "xpc.user");
	final Sign sign = new Sign();
	final Block block = new Block(sign);

	public ExBankTest() throws Exception {
		server.load();
	}

	// Plays the actions; returns the player's message count and state.
	String act(Player player, String... lines) throws Exception {
		for (String line : lines) server.act(player, block, line);
		return player.messages.size() + " " + player;
	}

	@Test
	public void help() throws Exception {
		assertEquals("9 xp 0, level 0, bar 0.0, []", act(p, "/xpc"));
	}

	@Test
	public void commandSilent() throws Exception {
		Player other = new Player();
		CommandSender console = new CommandSender("xpc");
		act(p, "/xpc a");
		act(other, "/xpc");
		server.dispatchCommand(console, "xpc");
		assertEquals("[][][]", "" + p.messages + other.messages + console.messages);
	}

	@Test
	public void createSignInAnyCase() throws Exception {
		assertEquals("1 \u00A7d[XP-Convert]", act(p, "sign XPC").charAt(0) + " " + sign.getLine(0));
	}

	@Test
	public void convert() throws Exception {
		p.setLevel(2);
		p.setExp(0.5f);
		// Level 2, bar 0.5 and 60 xp all end at 0, and 7 bottles are added. One message comes from
		// writing the sign and one from the click.
		assertEquals("2 xp 0, level 0, bar 0.0, [7 EXP_BOTTLE]", act(p, "sign xpc", "xp 60", "click"));
	}

	// No points, no xpc.user, or other sign text (which stays): nothing converted.
	@Test
	public void convertRefused() throws Exception {
		assertEquals("3 xp 5, level 0, bar 0.0, []", act(p, "sign xpc", "click", "xp 5", "click"));
		assertEquals("[\u00A7dYou need to have experience, to convert them..., \u00A7dYou need more experience, to convert them.]", "" + p.messages.subList(1, 3));
		assertEquals("0 xp 20, level 0, bar 0.0, []", act(new Player(), "xp 20", "click"));
		// The count stays at 3 from the first line, so neither writing the sign nor clicking it
		// sent a message.
		assertEquals("3 xp 20, level 0, bar 0.0, []", act(p, "sign [XP-Convert]", "xp 20", "click"));
	}

	@Test
	public void breakSign() throws Exception {
		act(p, "break", "sign xpc", "break");
		assertEquals("[\u00A7dXp-convert-block created!, \u00A7dXp-convert-block destroyed!]", "" + p.messages);
	}
}
