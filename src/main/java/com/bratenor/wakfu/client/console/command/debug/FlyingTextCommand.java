/*
 * Debug console command that toggles a repeating FlyingTextTask. Static accessors give the task
 * this instance's tick counter and a mapping from tick to scale. Stopping also resets the tick to
 * zero, so a restarted run sees tick 0 again.
 */
package com.bratenor.wakfu.client.console.command.debug;

import java.util.ArrayList;

import org.apache.log4j.Logger;

import unnamed.CommandNode;
import unnamed.FlyingTextTask;
import unnamed.MathUtil;
import unnamed.NavigationCommand;
import unnamed.Scheduler;
import unnamed.ShellController;

public class FlyingTextCommand implements NavigationCommand {
    protected static final Logger logger;
    /**
     * Shared by all instances; null means nothing is scheduled.
     */
    private static Runnable flyingTask;
    private static final int maxTicks = 500;
    private static final float minScale = 0.65f;
    private static final float maxScale = 1.3f;
    /**
     * Per instance, unlike the static task; only the stop branch and setTick write it.
     */
    private int tick;
    
    @Override
    public void execute(final ShellController controller, final CommandNode cmd, final ArrayList<String> ignored) {
        if (FlyingTextCommand.flyingTask == null) {
            FlyingTextCommand.flyingTask = new FlyingTextTask(this);
            Scheduler.getInstance().schedule(FlyingTextCommand.flyingTask, 500L, -1);
        }
        else {
            Scheduler.getInstance().cancel(FlyingTextCommand.flyingTask);
            FlyingTextCommand.flyingTask = null;
            this.tick = 0;
        }
    }
    
    // Scale grows with the tick in steps of 50
    private float computeScale(final int tick) {
        // The tick is first passed to MathUtil.clamp with bounds 0 and 500. Integer division then
        // drops the remainder, so tick 137 becomes 100, and the ratio 100/500 = 0.2 goes to lerp
        // with the 0.65 and 1.3 bounds.
        final int clampedTick = MathUtil.clamp(tick, 0, maxTicks);
        final int stepSize = 50;
        final int steppedTick = clampedTick / stepSize * stepSize;
        // The float divisor keeps the ratio fractional; since 500 equals maxTicks, a fully stepped
        // tick gives ratio 1.
        final float ratio = steppedTick / 500.0f;
        return MathUtil.lerp(minScale, maxScale, ratio);
    }
    
    @Override
    public boolean requiresAuthentication() {
        return false;
    }
    
    // Accessors used by the scheduled task
    public static int setTick(final FlyingTextCommand command, final int tick) {
        // Returns the value it stored, so a caller can assign and use it in one expression.
        command.tick = tick;
        return tick;
    }
    
    public static int getTick(final FlyingTextCommand command) {
        return command.tick;
    }
    
    public static float getScale(final FlyingTextCommand command, final int tick) {
        return command.computeScale(tick);
    }
    
    static {
        logger = Logger.getLogger(FlyingTextCommand.class);
    }
}
