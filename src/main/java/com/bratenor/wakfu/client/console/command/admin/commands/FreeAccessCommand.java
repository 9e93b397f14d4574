/*
 * Admin command "freeaccess" that turns an on/off choice into a one-byte mode. Execute sends that
 * byte as the only payload of a packet with category 2, opcode 139 through the vicinity debug
 * handler, or prints a connection error when there is no handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "freeaccess", usage = "&lt;on | off&gt;", description = "Enable or disable subscription limits", hidden = false)
public class FreeAccessCommand extends AdminCommand {
    /**
     * These are the mode bytes written to the packet: 0 when no choice was made, 1 for on and 2
     * for off.
     */
    private static final byte ACCESS_NONE = 0;
    private static final byte ACCESS_ON = 1;
    private static final byte ACCESS_OFF = 2;

    private final byte accessMode;

    /**
     * Without arguments the mode stays 0, so the packet carries 0 rather than an on or off value.
     */
    public FreeAccessCommand() {
        this.accessMode = ACCESS_NONE;
    }

    public FreeAccessCommand(boolean on) {
        this.accessMode = on ? ACCESS_ON : ACCESS_OFF;
    }

    public FreeAccessCommand(long expiry, boolean on) {
        this.accessMode = on ? ACCESS_ON : ACCESS_OFF;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {
        Packet packet = new Packet();
        packet.setCategory((byte) 2);
        packet.setOpcode((short) 139);
        packet.writeByte(this.accessMode);
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinity != null) {
            vicinity.send(packet);
        }  else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
