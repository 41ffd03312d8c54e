/*
 * Swaps the item in a player's hand with the helmet slot, so the held item is worn as a hat and
 * the old helmet goes back to the hand. The checks run in order: the sender must be a player, must
 * have hat.use or operator status, and must hold something other than air.
 */
package me.velretix.com.hat;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Hat implements CommandExecutor {
    /**
     * getItemInHand and setItemInHand are deprecated Bukkit calls, and this annotation silences
     * their warnings.
     */
    @SuppressWarnings("deprecation")
    public boolean onCommand(CommandSender player, Command cms, String label, String[] args) {
        // Console senders get the refusal on standard output, because the cast to HumanEntity
        // below needs a player.
        if (!(player instanceof Player)) {
            System.out.println(ChatColor.RED + "Only players may use this command!");
            return false;
        }
        if (!player.hasPermission("hat.use") && !player.isOp()) {
            player.sendMessage(ChatColor.RED + "You do not have permission to use this.");
            return true;
        }
        // An empty hand reads as AIR, so there is nothing to put on the head.
        if (((HumanEntity) player).getItemInHand().getType() == Material.AIR) {
            player.sendMessage(ChatColor.YELLOW + "You must have something to use as a hat!");
            return true;
        }
        ItemStack itemhand = ((HumanEntity) player).getItemInHand();
        PlayerInventory inventory = ((HumanEntity) player).getInventory();
        // The old helmet is read before any slot changes, so it can be placed in the hand once the
        // swap is done.
        ItemStack itemhead = inventory.getHelmet();
        // Taking the stack out of the hand first keeps it from existing both in hand and on the
        // head.
        inventory.setItemInHand(null);
        inventory.setHelmet(itemhand);
        inventory.setItemInHand(itemhead);
        player.sendMessage(ChatColor.YELLOW + "You now have a new hat!");
        return true;
    }
}
