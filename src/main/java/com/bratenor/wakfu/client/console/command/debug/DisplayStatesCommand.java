/*
 * Debug console command that toggles a class-wide flag and traces its new value; the public static
 * getter exposes the flag.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class DisplayStatesCommand implements NavigationCommand {
    /**
     * Being static, the flag is shared by all instances and survives between calls; it starts
     * false, so the first call turns it on.
     */
    private static boolean forceStates;
    
    public static boolean getForceStates() {
        return DisplayStatesCommand.forceStates;
    }
    
    @Override
    public void execute(final ShellController controller, final CommandNode ignored, final ArrayList<String> args) {
        DisplayStatesCommand.forceStates = !DisplayStatesCommand.forceStates;
        controller.trace(DisplayStatesCommand.forceStates ? "Affichage forc\u00e9 des \u00e9tats : ON" : "Affichage forc\u00e9 des \u00e9tats : OFF");
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
    
    static {
        DisplayStatesCommand.forceStates = false;
    }
}
