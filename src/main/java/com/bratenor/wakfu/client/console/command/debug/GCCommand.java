/*
 * Debug console command that asks the JVM for garbage collection; System.gc is only a request, and
 * parameters are ignored.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class GCCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> ignored) {
        System.gc();
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
