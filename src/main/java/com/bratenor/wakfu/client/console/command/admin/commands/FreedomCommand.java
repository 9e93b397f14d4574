/*
 * Admin command that sends one pseudo to the server as the only string argument of an admin
 * command message. Validity needs only a non-empty pseudo. Execute looks up the vicinity debug
 * handler and either sends through it or, when there is none, prints an error to the shell and
 * sends nothing.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;
import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;

@AdminCommandInfo(
        name = "freedom",
        syntax = "&lt;pseudo&gt;",
        description = "Put off of moderation jail player with specified pseudo.",
        hidden = false
)
public class FreedomCommand extends AdminCommand {
    private final String pseudo;

    public FreedomCommand(String pseudo) {
        this.pseudo = pseudo;
    }

    @Override
    public boolean isValid() {
        // The pseudo must be non-null, since isEmpty is called on it directly; an empty string
        // makes the command invalid.
        return !this.pseudo.isEmpty();
    }

    @Override
    public void execute() {
        VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        if (handler == null) {
            ShellController.getInstance().err("Pour acc\u00e9der \u00e0 ces commandes il faut \u00eatre connect\u00e9 !");
        } else {
            // The category and command id are fixed, so the server tells commands apart by this
            // pair, not by the argument.
            AdminCommandMessage packet = new AdminCommandMessage();
            packet.setCategory((byte)2);
            packet.setCommandId((short)203);
            packet.addStringArgument(this.pseudo);
            handler.send(packet);
        }
    }
}
