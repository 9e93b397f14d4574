/*
 * Abstract base for admin console commands: subclasses supply a validity check and an execute
 * step, and log forwards text to the console singleton.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.ConsoleOutput;
import unnamed.CommandInfo;

@CommandInfo(names = "", params = "", description = "", hidden = false)
public abstract class AdminCommand {
    public abstract boolean isValid();
    
    public abstract void execute();
    
    public static void log(final String msg) {
        ConsoleOutput.getInstance().log(msg);
    }
}
