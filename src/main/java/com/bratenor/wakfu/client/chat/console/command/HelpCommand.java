/*
 * Shows the localized chat.help text in the chat as a level 4 notice, prefixed with " >" and
 * ending with a newline. The command parameters are ignored.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.ChatCommandManager;
import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.LocalizationManager;
import unnamed.NavigationCommand;
import unnamed.Notice;
import unnamed.ShellController;

public class HelpCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        DialogManager.getInstance().getLocalPlayer();
        // If the localized string is "abc", the notice text is " >abc\n".
        final String text = " >" + LocalizationManager.getInstance().getString("chat.help") + "\n";
        final Notice notice = new Notice(text);
        notice.setLevel(4);
        ChatCommandManager.getInstance().send(notice);
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
