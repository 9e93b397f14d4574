/*
 * Debug console command that toggles the console dialog, closing it when open and opening it
 * otherwise.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.AccountInfo;
import unnamed.CommandNode;
import unnamed.DialogLoader;
import unnamed.EnumBitSet;
import unnamed.GameContext;
import unnamed.NavigationCommand;
import unnamed.ShellController;
import unnamed.Translator;

public class ConsoleCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> args) {
        final AccountInfo accountInfo = GameContext.getInstance().getAccountInfo();
        // Nothing happens when no account info is loaded or when the account flags contain the
        // FLAGS bit; only accounts without that bit can toggle the dialog.
        if (accountInfo != null && !EnumBitSet.hasFlag(accountInfo.getFlags(), EnumBitSet.FLAGS)) {
            if (Translator.getDialogManager().hasDialog("consoleDialog")) {
                Translator.getDialogManager().closeDialog("consoleDialog");
            }
            else {
                // The dialog definition is loaded again by name on every open.
                Translator.getDialogManager().openDialog("consoleDialog", DialogLoader.load("consoleDialog"), 1025L, (short)30000);
            }
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
