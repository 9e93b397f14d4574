/*
 * Debug console command that traces the active manager's name, the current actor's cell X and Y,
 * its altitude and the orientation index.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.ActiveManager;
import unnamed.ActorModel;
import unnamed.CommandNode;
import unnamed.GameContext;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class CommandWhereIAm implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> ignored) {
        final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        final ActorModel actor = activeManager.getCurrentActor();
        // The output has the form name[x,y,altitude] @orientation. For example, cell 3,7 at
        // altitude 0 facing index 2 gives name[3,7,0.0] @2; Double.toString always shows a decimal
        // part.
        controller.trace(new StringBuilder().append(activeManager.getName()).append("[").append(Integer.toString(actor.getCellX())).append(",").append(Integer.toString(actor.getCellY())).append(",").append(Double.toString(actor.getAltitude())).append("]").append(" @").append(Integer.toString(activeManager.getOrientation().getIndex())).toString());
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
