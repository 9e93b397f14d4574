/*
 * Admin command "instanceusage" that sends a packet with category 3, opcode 37 holding one short
 * instance id through the vicinity debug handler, or prints a connection error when there is no
 * handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "instanceusage", usage = "&lt;instanceId&gt;", description = "Show list of people present in this instance.", hidden = false)
public class InstanceUsageCommand extends AdminCommand {

    private short instanceId;

    public InstanceUsageCommand(short instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public boolean isValid() {
        // Negative ids are rejected and 0 is accepted. Because the field is a short, only 0 to
        // 32767 pass.
        return this.instanceId >= 0;
    }

    @Override
    public void execute() {
        Packet packet = new Packet();
        packet.setCategory((byte) 3);
        packet.setOpcode((short) 37);
        packet.writeShort(this.instanceId);
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinity != null) {
            vicinity.send(packet);
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
