package me.velretix.com.hat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Handles /hat, which moves the held item onto the player's head.
 */
public class Hat implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = (Player) sender;
        if (p.hasPermission("social.hat") || p.hasPermission("social.*")) {

            // Only the bare command is accepted; any argument gets the usage reply.
            if (args.length == 0) {
        ItemStack item = p.getItemInHand();
        // Whatever helmet was worn is overwritten, not given back to the player.
        p.getInventory().setHelmet(item);
        // The hand is emptied by setting the held stack's amount to zero after the helmet is set.
        p.getItemInHand().setAmount(0);
        p.sendMessage("§8[§7Social Essentials§8] " + ChatColor.translateAlternateColorCodes('&', "&eYou got a new hat &8"));
            } else {
                p.sendMessage("§8[§7Social Essentials§8] " + ChatColor.translateAlternateColorCodes('&', "&ePlease use only /hat!"));
            }
        } else {
            p.sendMessage("§8[§7No Permission§8] ");
        }

        return false;
    }
}
