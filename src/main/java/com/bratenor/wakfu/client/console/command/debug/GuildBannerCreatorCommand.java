/*
 * Debug console command that shows the guild banner dialog when the game context reports it hidden
 * and hides it when shown. The same key from GuildBannerDialog.getDialogKey drives both the check
 * and the action.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.GameContext;
import unnamed.GuildBannerDialog;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class GuildBannerCreatorCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> ignored) {
        // Each call flips the state once, so two calls in a row return to the starting state.
        if (GameContext.getInstance().isShowing(GuildBannerDialog.getDialogKey())) {
            GameContext.getInstance().hide(GuildBannerDialog.getDialogKey());
        }
        else {
            GameContext.getInstance().show(GuildBannerDialog.getDialogKey());
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
