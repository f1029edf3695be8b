// Bukkit stand-in.
package org.bukkit.block;

public class Sign implements BlockState {
	private final String[] lines = {"", "", "", ""};

	public String getLine(int index) { return lines[index]; }
	/**
	 * Takes effect at once, where Bukkit needs update() to apply it.
	 */
	public void setLine(int index, String line) { lines[index] = line; }
}
