/*
 * Passes the third command parameter, with every double quote removed, to the invite method of the
 * local player's party manager.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class PartyInvitationCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        // For example, "\"abc\"" becomes abc. If there is no third parameter, get throws.
        final String pseudo = params.get(2).replaceAll("\"", "");
        DialogManager.getInstance().getLocalPlayer().getPartyManager().invite(pseudo);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
