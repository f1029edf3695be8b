/*
 * Turns signs whose first line is typed as xpc into conversion signs and lets players trade all
 * their experience for bottles by right-clicking them. The sign-change handler writes the coloured
 * marker text. The other two handlers recognise a sign only by that exact coloured first line, so
 * the marker string must match in all three places. Breaking such a sign only sends the player a
 * notice.
 */
package me.renrenor.ExBank;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ExBankListener implements Listener {
    public ExBank plugin;
    public ExBankListener(ExBank plugin) {
        this.plugin = plugin;
    }
    
    //Xp-convert-block destroy
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {

    	final BlockState bs = event.getBlock().getState();
    	    if(bs instanceof Sign) {

    	    	Sign s = (Sign) bs;
    	    	
    	    	// The comparison includes the colour code, so a first line reading plain
    	    	// [XP-Convert] without the colour prefix does not match.
    	    	if(s.getLine(0).equals(ChatColor.LIGHT_PURPLE + "[XP-Convert]")) {
    	    		event.getPlayer().sendMessage(ChatColor.LIGHT_PURPLE + "Xp-convert-block destroyed!");
    	    		
    	    	}

    	    }
    	    
    }
    
	//Event 'onInteract'
    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
    	
    	final Player p = event.getPlayer();
    	
    	if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
    		
    		final Block b = event.getClickedBlock();
    		
    		if(b.getState() instanceof Sign) {
    			final Sign s = (Sign) event.getClickedBlock().getState();
    			if(s.getLine(0).equals(ChatColor.LIGHT_PURPLE + "[XP-Convert]")) {
    				if(p.hasPermission("xpc.user")) {
    					int pxp = p.getTotalExperience();
    					// One bottle per eight total experience points, rounded down; for example
    					// 20 points gives 2 bottles, and the remaining 4 points are gone once
    					// experience is reset below.
    					int flaschen = pxp / 8;
    					
    					if (pxp == 0) {
    						p.sendMessage(ChatColor.LIGHT_PURPLE + "You need to have experience, to convert them...");
    						return;
    						
    						
    					} else if (pxp < 8) {
    						p.sendMessage(ChatColor.LIGHT_PURPLE + "You need more experience, to convert them.");
    						return;
    						
    						
    					} else {
    						// Progress, total and level are all cleared, so the player keeps no
    						// experience after converting.
    						p.setExp(0);
    						p.setTotalExperience(0);
    						p.setLevel(0);
    	    				
    	    				p.getInventory().addItem(new ItemStack(Material.EXP_BOTTLE, flaschen));
    	    				p.updateInventory();
    	    				
    	    				p.sendMessage(ChatColor.LIGHT_PURPLE + "You converted your experience points to experience bottles.");
    						
    					}
    				}
    			}
    		}
    	}
    }
	
    
    //Event 'onSignChange'
    @EventHandler
    public void onSignChange(SignChangeEvent event) {
    	final Player p = event.getPlayer();
    	
	    	// The match ignores case, so XPC or Xpc also creates a conversion sign.
	    	if(event.getLine(0).equalsIgnoreCase("xpc")) {
	    			// The event's lines are what gets written to the sign
	    			event.setLine(0, ChatColor.LIGHT_PURPLE + "[XP-Convert]"); 
	    			
	    			p.sendMessage(ChatColor.LIGHT_PURPLE + "Xp-convert-block created!");
	    	}
    }

}
