/*
 * Admin command that sends a mode byte and a pseudo as the arguments of an admin command message,
 * or prints an error to the shell when no vicinity debug handler is available.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;
import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;

@AdminCommandInfo(
        name = "who",
        syntax = "&lt;pseudo&gt;",
        description = "Show account and character ID for this pseudo. who * to do for all players.",
        hidden = false
)
public class WhoCommand extends AdminCommand {
    private String pseudo;
    private byte mode;

    public WhoCommand(String pseudo) {
        this.pseudo = pseudo;
        // The mode is always 0, since no constructor argument or setter changes it.
        this.mode = 0;
    }

    @Override
    public boolean isValid() {
        // A null or empty pseudo is invalid. Any other text, including "*", passes and is sent
        // unchanged.
        return this.pseudo != null && !this.pseudo.isEmpty();
    }

    @Override
    public void execute() {
        AdminCommandMessage packet = new AdminCommandMessage();
        packet.setCategory((byte)2);
        packet.setCommandId((short)1);
        // The byte mode is written before the pseudo string, so this order is part of the message
        // layout.
        packet.addByteArgument(this.mode);
        packet.addStringArgument(this.pseudo);
        VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        if (handler != null) {
            handler.send(packet);
        } else {
            ShellController.getInstance().err("Pour acc\u00e9der \u00e0 ces commandes il faut \u00eatre connect\u00e9 !");
        }
    }
}
