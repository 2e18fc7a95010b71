// Bukkit stand-in.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(String usage) { this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /**
     * Skips the enabled and permission checks Bukkit makes, and always returns true.
     */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage.replace("<command>", label));
        return true;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return executor instanceof TabCompleter ? ((TabCompleter) executor).onTabComplete(sender, this, alias, args) : null;
    }
}
