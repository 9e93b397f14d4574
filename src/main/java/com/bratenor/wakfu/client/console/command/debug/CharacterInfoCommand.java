/*
 * Debug console command that prints one console line per FighterCharacteristic value, comparing
 * the active manager's current stat value with the characteristic's maximum.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.ActiveManager;
import unnamed.Characteristic;
import unnamed.CommandNode;
import unnamed.GameContext;
import unnamed.NavigationCommand;
import unnamed.ShellController;
import unnamed.FighterCharacteristic;

public class CharacterInfoCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> args) {
        final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        for (final FighterCharacteristic type : FighterCharacteristic.values()) {
            // Every value of FighterCharacteristic must have a characteristic; a null one would throw on
            // max().
            final Characteristic c = activeManager.getCharacteristic(type);
            final int value = activeManager.getStatValue(type);
            // Each line is the enum name, a tab, then value/max; a stat at 40 of 100, for example,
            // ends in 40/100. Every line uses the same colour argument.
            controller.getConsole().print(type.name() + " \t" + value + "/" + c.max(), 11141375);
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
