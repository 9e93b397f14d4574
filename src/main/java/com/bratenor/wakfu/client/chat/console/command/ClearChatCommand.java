/*
 * Empties the chat panel taken from the chat window manager's settings.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import unnamed.ChatPanel;
import unnamed.ChatWindowManager;
import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;
import unnamed.WindowSettings;

public class ClearChatCommand implements NavigationCommand
{
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> param) {
        final WindowSettings windowSettings = ChatWindowManager.getInstance().getWindowSettings();
        // The settings and the panel are each checked for null, and either check returns quietly.
        // If either is null, the command does nothing instead of throwing.
        if (windowSettings == null) {
            return;
        }
        final ChatPanel panel = windowSettings.getChatPanel();
        if (panel == null) {
            return;
        }
        panel.clear();
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
}
