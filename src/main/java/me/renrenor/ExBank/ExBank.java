/*
 * Registers the sign listener when the plugin starts, logs start and stop messages to the console,
 * and answers the xpc command. Sign-making instructions are printed only to a player who holds the
 * xpc permission and passes no arguments. Any other sender or argument list is accepted without
 * output.
 */
package me.renrenor.ExBank;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ExBank extends JavaPlugin {
	
	   
	// Fired when plugin is enabled
    @Override
    public void onEnable() {
    	// Registration hooks the listener's handlers into the server's event system; without it no
    	// sign would be created or used.
    	getServer().getPluginManager().registerEvents(new ExBankListener(this), this);
        new ExBankListener(this);
        System.out.println("[XpConvert] Plugin enabled");
        System.out.println("[XpConvert] Plugin by exampledev");
    }
 
    // Fired when plugin is disabled
    @Override
    public void onDisable() {
    	System.out.println("[XpConvert] Plugin disabled");
    }
    
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
    	// Console and other non-player senders get true back, so the server prints no usage text
    	// for them.
    	if (!(sender instanceof Player)) return true;
    	
    	Player p = (Player)sender;
    	
    	if(cmd.getName().equalsIgnoreCase("xpc")) {
    		if(p.hasPermission("xpc")) {
    			if(args.length > 0) {
    				return true;
    			} else if(args.length == 0) {
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert] []==================================[]");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert]    How to create a XPC Sign:");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert]     1. Place a sign");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert]     2. Write 'xpc' in the first line");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert]     3. Done, the sign will rename itself");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert] []==================================[]");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert]    XpConvert v1.1");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert]    Plugin by exampledev");
    				p.sendMessage(ChatColor.LIGHT_PURPLE + "[XpConvert]    All rights reserved");
    				
    				return true;
    			}
    		}
    		// Players lacking the permission end here and receive no message.
    		return true;
    	}
    	// False is returned only for command names other than xpc, letting the server show its
    	// usage text.
    	return false;
    }
    
}
