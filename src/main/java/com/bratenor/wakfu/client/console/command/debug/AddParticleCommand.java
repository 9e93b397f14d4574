/*
 * Debug console command that creates a particle system from a numeric id in the third parameter
 * and adds it to the scene. With a leading '@' it builds a free system whose target is the current
 * actor. Otherwise it builds a cell system placed at the active manager's cell coordinates. Any
 * other parameter count does nothing, and exceptions such as a non-numeric id are logged instead
 * of propagated.
 */
package com.bratenor.wakfu.client.console.command.debug;

import com.bratenor.baseImpl.graphics.isometric.particles.CellParticleSystem;
import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.GameContext;
import unnamed.NavigationCommand;
import unnamed.ParticleFactory;
import unnamed.CellPosition;
import unnamed.Scene;
import unnamed.ShellController;

public class AddParticleCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> params) {
        if (params.size() == 3) {
            try {
                // A leading '@' selects a free particle system attached to the current actor
                boolean isFreeParticle = false;
                String particleIdStr = params.get(2);
                if (particleIdStr.startsWith("@")) {
                    isFreeParticle = true;
                    // Strips the marker so that "@42" parses as 42, just like "42".
                    particleIdStr = particleIdStr.substring(1);
                }
                // Integer.valueOf throws NumberFormatException on an empty or non-numeric id,
                // which ends in the catch below.
                final int particleId = Integer.valueOf(particleIdStr);
                if (isFreeParticle) {
                    final FreeParticleSystem freeSystem = ParticleFactory.getInstance().createFreeSystem(particleId);
                    freeSystem.setTarget(GameContext.getInstance().getActiveManager().getCurrentActor());
                    Scene.getInstance().add(freeSystem);
                }
                else {
                    final CellParticleSystem cellSystem = ParticleFactory.getInstance().createCellSystem(particleId);
                    final CellPosition position = GameContext.getInstance().getActiveManager().getPosition();
                    // The position is read once at creation, so the cell system stays where the
                    // player stood rather than following later moves.
                    cellSystem.setPositionXYZ(position.getX(), position.getY(), position.getZ());
                    Scene.getInstance().add(cellSystem);
                }
            }
            catch (Exception ex) {
                Logger.getLogger(AddParticleCommand.class).error("Impossible d'ajouter la particule " + params.get(1), ex);
            }
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
