/*
 * Admin command that sends a radius as an int argument of an admin command message, or prints an
 * error to the shell when no vicinity debug handler is available.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandInfo;
import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;

@AdminCommandInfo(
        name = "mutePartitions",
        syntax = "&lt;%radius&gt;",
        description = "Block all fights creation and chat messages in radius.",
        hidden = false
)
public class MutePartitionsCommand extends AdminCommand {
    private final int radius;

    public MutePartitionsCommand(int radius) {
        this.radius = radius;
    }

    @Override
    public boolean isValid() {
        // Zero is accepted and only negatives are rejected; for example, a radius of -1 is invalid
        // and 0 is valid.
        return this.radius >= 0;
    }

    @Override
    public void execute() {
        // The packet is built before the handler check, so when not connected it is created and
        // then discarded.
        AdminCommandMessage packet = new AdminCommandMessage();
        packet.setCategory((byte)3);
        packet.setCommandId((short)52);
        packet.addIntArgument(this.radius);
        VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        if (handler != null) {
            handler.send(packet);
        } else {
            ShellController.getInstance().err("Pour acc\u00e9der \u00e0 ces commandes il faut \u00eatre connect\u00e9 !");
        }
    }
}
