/*
 * Debug console command that sets the fresco manager's mode to 0 and shows it through the game
 * context, ignoring all parameters.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.FrescoManager;
import unnamed.GameContext;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class FrescoCommand implements NavigationCommand {
    protected static final Logger logger;
    
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> args) {
        // The mode is set before show, so whatever show triggers already sees mode 0.
        FrescoManager.getInstance().setMode(0);
        GameContext.getInstance().show(FrescoManager.getInstance());
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
    
    static {
        logger = Logger.getLogger(FrescoCommand.class);
    }
}
