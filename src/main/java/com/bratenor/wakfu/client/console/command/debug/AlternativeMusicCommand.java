/*
 * Debug console command that sets the sound manager's alternative music flag from the third
 * parameter, parsed as a boolean.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.NumberParser;
import unnamed.ShellController;
import unnamed.GameSoundManager;

public class AlternativeMusicCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> param) {
        // Needs at least three parameters; with fewer, get(2) throws IndexOutOfBoundsException.
        final boolean alternativeMusic = NumberParser.getBoolean(param.get(2));
        GameSoundManager.getInstance().setAlternativeMusic(alternativeMusic);
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
