/*
 * Admin command that sends one emote id as an int argument of an admin command message through the
 * vicinity debug handler. When there is no handler, it prints an error to the shell instead and
 * sends nothing.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;
import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;

@AdminCommandInfo(
        name = "learnEmote | lem",
        syntax = "&lt;emoteId&gt;",
        description = "Use lem. Learn specified emote to character.",
        hidden = false
)
public final class LearnEmoteCommand extends AdminCommand {
    private final int emoteId;

    public LearnEmoteCommand(int emoteId) {
        this.emoteId = emoteId;
    }

    @Override
    public boolean isValid() {
        // There is no range check, so any int, including zero or a negative value, passes and is
        // sent as given.
        return true;
    }

    @Override
    public void execute() {
        VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        // A null handler means there is no connected session, so the method reports that and
        // returns without building a packet.
        if (handler == null) {
            ShellController.getInstance().err("Pour acc\u00e9der \u00e0 ces commandes il faut \u00eatre connect\u00e9 !");
        } else {
            AdminCommandMessage packet = new AdminCommandMessage();
            packet.setCategory((byte)3);
            packet.setCommandId((short)134);
            packet.addIntArgument(this.emoteId);
            handler.send(packet);
        }
    }
}
