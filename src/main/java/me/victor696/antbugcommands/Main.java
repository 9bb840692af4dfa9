/*
 * Blocks players from running a fixed list of commands. The plugin registers itself as a listener
 * when enabled, checks each command a player types, and cancels any exact match, sending a red
 * notice and an anvil sound.
 */
package me.victor696.antbugcommands;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	//on off
	public void onEnable() {
		// Without this registration the handler below is never called; the first argument is the
		// listener and the second the owning plugin.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	public void onDisable() {}
	
	@EventHandler
	public void onCommandWith(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// The match is exact and case-sensitive, so "/pl" is blocked but "/pl x" and "/PL" pass
		// through. Repeated entries are harmless.
		if (e.getMessage().equals("/?") || 
				e.getMessage().equals("/pl") || 
				e.getMessage().equals("/plugin") || 
				e.getMessage().equals("/bukkit:ver") || 
				e.getMessage().equals("/bukkit") || 
				e.getMessage().equals("/bukkit:help") || 
				e.getMessage().equals("/bukkit:ver") ||
				e.getMessage().equals("/help") ||
				e.getMessage().equals("/ver") ||
				e.getMessage().equals("//") ||
				e.getMessage().equals("/solve") ||
				e.getMessage().equals("/calc") ||
				e.getMessage().equals("/eval") ||
				e.getMessage().equals("/for") ||
				e.getMessage().equals("/while") ||
				e.getMessage().equals("//solve") ||
				e.getMessage().equals("//calc") ||
				e.getMessage().equals("//eval") ||
				e.getMessage().equals("//for") ||
				e.getMessage().equals("//while") ||
				e.getMessage().equals("/worldedit:/calc") ||
				e.getMessage().equals("/worldedit:/solve") ||
				e.getMessage().equals("/worldedit:/eval") ||
				e.getMessage().equals("/worldedit:/calculate") ||
				e.getMessage().equals("//calculate") ||
				e.getMessage().equals("/me") ||
				e.getMessage().equals("/minecraft:me") ||
				e.getMessage().equals("/bukkit:ver") ||
				e.getMessage().equals("/bukkit:?") ||
				e.getMessage().equals("/bukkit:pl") ||
				e.getMessage().equals("/bukkit:plugin") ||
				e.getMessage().equals("/bukkit:plugins") ||
				e.getMessage().equals("/bukkit:h") ||
				e.getMessage().equals("/solve")) {
			

			// Cancelling stops the server from dispatching the command.
			e.setCancelled(true);
			p.sendMessage("§cOps, este comando nao esta liberado!");
			// Plays at the player's own location with volume 6 and normal pitch 1.
			p.playSound(p.getLocation(), Sound.ANVIL_BREAK, 6f, 1f);
			
		}
	}

}
