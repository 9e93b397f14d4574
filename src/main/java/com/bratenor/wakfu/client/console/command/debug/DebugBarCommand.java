/*
 * Debug console command that flips the debug bar's visibility and reports an error when the flip
 * did not take effect.
 */
package com.bratenor.wakfu.client.console.command.debug;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;

import unnamed.CommandNode;
import unnamed.NavigationCommand;
import unnamed.ShellController;

public class DebugBarCommand implements NavigationCommand {
    @Override
    public void execute(final ShellController controller, final CommandNode ignored, final ArrayList<String> args) {
        final WakfuClientInstance instance = WakfuClientInstance.getInstance();
        final boolean wasVisible = instance.isDebugBarVisible();
        instance.setDebugBarVisible(!wasVisible);
        // Reading the state again after the setter detects a refused change. If visibility still
        // equals the old value, the message names the failed direction: hide when the bar was
        // visible, display when it was hidden.
        if (wasVisible == instance.isDebugBarVisible()) {
            if (wasVisible) {
                controller.err("Unable to hide DebugBar");
            }
            else {
                controller.err("Unable to display DebugBar");
            }
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
}
