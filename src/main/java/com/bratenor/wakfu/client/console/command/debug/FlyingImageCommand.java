/*
 * Debug console command that starts a repeating FlyingImageTask on one call and cancels it on the
 * next.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.FlyingImageTask;
import unnamed.NavigationCommand;
import unnamed.Scheduler;
import unnamed.ShellController;

public class FlyingImageCommand implements NavigationCommand {
    protected static final Logger logger;
    /**
     * Static, so one task exists for the whole class, and any instance can cancel a task another
     * instance started; null means none is scheduled.
     */
    private static Runnable flyingTask;
    
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> ignored) {
        if (FlyingImageCommand.flyingTask == null) {
            FlyingImageCommand.flyingTask = new FlyingImageTask(this);
            Scheduler.getInstance().schedule(FlyingImageCommand.flyingTask, 5000L, -1);
        }
        else {
            Scheduler.getInstance().cancel(FlyingImageCommand.flyingTask);
            // Cleared after cancelling so that the next call schedules a new task.
            FlyingImageCommand.flyingTask = null;
        }
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
    
    static {
        logger = Logger.getLogger(FlyingImageCommand.class);
    }
}
