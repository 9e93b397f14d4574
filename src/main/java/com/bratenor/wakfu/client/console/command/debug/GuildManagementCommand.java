/*
 * Debug console command that toggles whatever the game context holds under SortOwner.getKey:
 * hiding it when showing, showing it otherwise.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.GameContext;
import unnamed.NavigationCommand;
import unnamed.ShellController;
import unnamed.SortOwner;

public class GuildManagementCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> ignored) {
        // Parameters are ignored; every call flips the current state.
        if (GameContext.getInstance().isShowing(SortOwner.getKey())) {
            GameContext.getInstance().hide(SortOwner.getKey());
        }
        else {
            GameContext.getInstance().show(SortOwner.getKey());
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
