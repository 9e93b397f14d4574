/*
 * Admin command "runaction" that takes an action id and a scenario id. Execute writes them as two
 * ints into a packet with category 3, opcode 19 and sends it through the vicinity debug handler,
 * or prints a connection error when there is no handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.Packet;
import unnamed.GameContext;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.CommandDescriptor;

@CommandDescriptor(names = "runaction", usage = "&lt;actionId&gt; &lt;scenarioId&gt;", description = "Execute specified action and scenario.", hidden = false)
public class RunActionCommand extends AdminCommand {

    private int actionId;
    private int scenarioId;

    public RunActionCommand(int actionId, int scenarioId) {
        this.scenarioId = scenarioId;
        this.actionId = actionId;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {
        Packet packet = new Packet();
        packet.setCategory((byte) 3);
        packet.setOpcode((short) 19);
        // The receiver gets the action id and then the scenario id. The constructor's assignment
        // order does not matter, but the order of these writes does.
        packet.writeInt(this.actionId);
        packet.writeInt(this.scenarioId);
        VicinityDebugHandler vicinity = GameContext.getInstance().getVicinityDebugHandler();
        if (vicinity != null) {
            vicinity.send(packet);
        } else {
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
