/*
 * Sends an admin message carrying a turn duration for the current fight. isValid filters the
 * value, and execute sends it as an int or prints an error when there is no network handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.AdminCommandInfo;

@AdminCommandInfo(name = "turnduration", usage = "&lt;seconds&gt;", description = "Modify turn time for current fight.", hidden = false)
public class TurnDurationCommand extends AdminCommand {
    private int seconds;

    public TurnDurationCommand(int seconds) {
        super();
        this.seconds = seconds;
    }

    @Override
    public boolean isValid() {
        // Accepts 1000 and above, or exactly -1. For example, 1000 and -1 pass, while 999, 0 and
        // -2 fail.
        return this.seconds > 999 || this.seconds == -1;
    }

    @Override
    public void execute() {
        AdminCommandMessage msg = new AdminCommandMessage();
        msg.setCommandGroup((byte) 3);
        msg.setCommandId((short) 18);
        msg.addInt(this.seconds);
        VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
        if (handler != null) {
            handler.sendMessage(msg);
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }

    public static String getHelp() {
        // Always returns null, so callers get no help text from this method.
        return null;
    }
}
