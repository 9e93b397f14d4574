/*
 * Debug console command that spawns lights at the active manager's cell position and removes them
 * again. Each light gets two random constructor values in -0.5 to 0.5, random RGB components in
 * 0.3 to 0.8 and a radius of 3. The instance keeps every light it created in its list. A later
 * call without exactly three parameters removes those lights from the shared light manager and
 * empties the list.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.AudioManager;
import unnamed.CommandNode;
import unnamed.EffectBuilder;
import unnamed.GameContext;
import unnamed.Light;
import unnamed.MathUtil;
import unnamed.NavigationCommand;
import unnamed.CellPosition;
import unnamed.ShellController;
import unnamed.Vector3;

public class AddLights implements NavigationCommand {
    private static final Logger logger = Logger.getLogger(AddLights.class);
    /**
     * Lights added by this instance and not yet removed; the clearing branch passes their ids to
     * removeLight.
     */
    ArrayList<EffectBuilder> lights;
    
    public AddLights() {
        super();
        this.lights = new ArrayList<EffectBuilder>();
    }
    
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> params) {
        // Without an amount, the lights added so far are removed
        if (params.size() != 3) {
            if (this.lights.size() != 0) {
                for (int i = 0; i < this.lights.size(); ++i) {
                    AudioManager.lightManager.removeLight(this.lights.get(i).getId());
                }
                this.lights.clear();
            }
            return;
        }
        try {
            // The third parameter is the amount. A non-numeric value throws NumberFormatException,
            // which the catch below logs, so nothing is added. Zero or a negative amount skips the
            // loop.
            final int amount = Integer.valueOf(params.get(2));
            final CellPosition position = GameContext.getInstance().getActiveManager().getPosition();
            for (int j = 0; j < amount; ++j) {
                // All lights start at the same cell coordinates; only the random arguments and the
                // colour differ between them.
                final Light light = new Light(new Vector3(position.getX(), position.getY(), position.getZ()), MathUtil.randomBetween(-0.5f, 0.5f), MathUtil.randomBetween(-0.5f, 0.5f));
                light.setColor(MathUtil.randomBetween(0.3f, 0.8f), MathUtil.randomBetween(0.3f, 0.8f), MathUtil.randomBetween(0.3f, 0.8f));
                light.setEnabled(true);
                light.setRadius(3.0f);
                // Recorded so that the clearing branch can later remove it by id.
                this.lights.add(light);
                AudioManager.lightManager.addLight(light);
            }
        }
        catch (Exception ex) {
            AddLights.logger.error("", ex);
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
