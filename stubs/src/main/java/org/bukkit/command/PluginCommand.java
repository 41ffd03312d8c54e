// Stand-in for the Bukkit API's org.bukkit.command.PluginCommand, written for this suite.
package org.bukkit.command;

public class PluginCommand extends Command {
    private final CommandExecutor owner;
    private final String usage;
    private CommandExecutor executor;

    /** owner is the plug-in, whose onCommand runs while no executor is set. */
    public PluginCommand(String name, CommandExecutor owner, String usage) {
        super(name);
        this.owner = owner;
        this.usage = usage != null ? usage : "/" + name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** label is the name or alias as typed, lower-cased; a false result sends the usage text. */
    public void execute(CommandSender sender, String label, String[] args) {
        try {
            if (!(executor != null ? executor : owner).onCommand(sender, this, label, args)) {
                sender.sendMessage(usage.replace("<command>", label));
            }
        } catch (Exception e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace();
        }
    }
}
