// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {
	private final Inventory inventory = new Inventory();
	private int totalExperience, level;
	private float exp;

	public Player(String... permissions) { super(permissions); }
	public int getTotalExperience() { return totalExperience; }
	public void setTotalExperience(int totalExperience) { this.totalExperience = totalExperience; }
	public void setLevel(int level) { this.level = level; }
	public void setExp(float exp) { this.exp = exp; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Does nothing here; Bukkit resends the whole inventory to the client.
	 */
	public void updateInventory() {}

	@Override
	public String toString() { return "xp " + totalExperience + ", level " + level + ", bar " + exp + ", " + inventory; }
}
