/*
 * Admin command "destroyinstance" that builds a packet with category 3, opcode 38 and no payload
 * and hands it to the vicinity debug handler. Its descriptor says it closes the current instance
 * and kicks everyone inside.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "destroyinstance", usage = "", description = "Destroy current and kick everybody inside. NEVER USE IT ON COMMON WORLD.", hidden = false)
public class DestroyInstanceCommand extends AdminCommand {

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {
        Packet packet = new Packet();
        packet.setCategory((byte) 3);
        packet.setOpcode((short) 38);
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinity != null) {
            vicinity.send(packet);
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
