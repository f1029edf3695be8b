// Minecraft server stand-in: loads the plug-in, routes commands, fires events.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<Method, Listener> handlers = new HashMap<>();
	private Map<String, Map<String, String>> commands;
	private JavaPlugin plugin;

	public void load() throws Exception {
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.server = this;
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}

	public void callEvent(Object event) throws Exception {
		// Handlers run in hash-map order, unlike Bukkit, which calls them by event priority.
		for (Method m : handlers.keySet()) if (m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] w = line.split(" ");
		Map<String, String> cmd = commands.get(w[0]);
		// The usage text is sent unchanged, where Bukkit replaces <command> in it with the label.
		if (cmd != null && !plugin.onCommand(sender, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length))) sender.sendMessage(cmd.get("usage"));
	}

	// One action of a player at a sign, as the start reads it.
	public void act(Player p, Block sign, String line) throws Exception {
		String[] w = line.split(" ", 2);
		if (line.startsWith("/")) dispatchCommand(p, line.substring(1));
		if (w[0].equals("sign")) {
			// Written as the listeners leave it.
			String[] lines = {w[1]};
			callEvent(new SignChangeEvent(p, lines));
			((Sign) sign.getState()).setLine(0, lines[0]);
		}
		if (w[0].equals("click")) callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, sign));
		if (w[0].equals("break")) callEvent(new BlockBreakEvent(sign, p));
		if (w[0].equals("xp")) p.setTotalExperience(Integer.parseInt(w[1]));
	}

	// The start: a player with the given permissions at a sign, one action a line.
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load();
		Player p = new Player(args);
		Block sign = new Block(new Sign());
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			server.act(p, sign, in.nextLine());
			p.messages.forEach(System.out::println);
			p.messages.clear();
			System.out.println("  " + p);
		}
		server.plugin.onDisable();
	}
}
