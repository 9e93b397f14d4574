/*
 * Each instance uses one fixed emote, given at construction, through the local player's emote
 * handler, marking the use with EmoteUseAction.CHAT_COMMAND.
 */
package com.bratenor.wakfu.client.chat.console.command;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.DialogManager;
import unnamed.EmoteUseAction;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class EmoteCommand implements NavigationCommand
{
    protected static final Logger logger;
    /**
     * Final, so a given instance always triggers the same emote.
     */
    private final int emoteId;
    
    public EmoteCommand(final int emoteId) {
        this.emoteId = emoteId;
    }
    
    @Override
    public void execute(final ShellController shellController, final CommandNode commandNode, final ArrayList<String> param) {
        // When useEmote returns false, the command only logs an error naming the id and shows
        // nothing to the player.
        if (!DialogManager.getInstance().getLocalPlayer().getEmoteHandler().useEmote(this.emoteId, EmoteUseAction.CHAT_COMMAND)) {
            EmoteCommand.logger.error("Impossible d'utiliser l'Emote " + this.emoteId);
        }
    }
    
    @Override
    public boolean isInternal() {
        return false;
    }
    
    static {
        logger = Logger.getLogger(EmoteCommand.class);
    }
}
