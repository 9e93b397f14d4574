/*
 * Toggles the pause state of the chat panel taken from the chat window manager's settings. Each
 * call flips the state, so two calls in a row restore the previous one. Unlike the clear command,
 * it makes no null checks on the settings or the panel.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.ChatPanel;
import unnamed.ChatWindowManager;
import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public final class ChatPauseCommand implements NavigationCommand
{
    private static final Logger logger;
    
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> params) {
        final ChatPanel chatComponent = ChatWindowManager.getInstance().getWindowSettings().getChatPanel();
        chatComponent.setPaused(!chatComponent.isPaused());
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
    
    static {
        logger = Logger.getLogger(ChatPauseCommand.class);
    }
}
