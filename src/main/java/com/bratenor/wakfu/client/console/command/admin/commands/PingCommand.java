/*
 * Pings the server once, or repeatedly on a schedule. With the no-argument constructor, execute
 * sends one numbered burst of five timed packets; with the boolean constructor, execute toggles
 * auto ping, scheduling this object so that handleEvent sends the same burst. The counter, running
 * flag and task id are static, so all instances share one task and one numbering.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import org.apache.log4j.Logger;

import unnamed.BaseMessage;
import unnamed.ClockListener;
import unnamed.CommandDescription;
import unnamed.GameContext;
import unnamed.ShellController;
import unnamed.ThreadPoolHolder;
import unnamed.TimedValuePacket;
import unnamed.VicinityDebugHandler;

@CommandDescription(name = "ping", usage = "&lt;start | stop&gt;", description = "Without parameter log ping result. With, enable or disable auto ping.", hidden = false)
public class PingCommand extends AdminCommand implements ClockListener {
    protected static final Logger logger;
    private static int pingCounter;
    private static boolean autoPingRunning;
    private static long autoPingTaskId;
    private boolean logPingResult;
    private boolean enableAutoPing;
    
    public PingCommand() {
        this.logPingResult = true;
    }
    
    public PingCommand(final boolean enableAutoPing) {
        this.logPingResult = false;
        this.enableAutoPing = enableAutoPing;
    }
    
    @Override
    public boolean isValid() {
        return true;
    }
    
    @Override
    public void execute() {
        if (this.logPingResult) {
            this.logPing();
        }
        else if (PingCommand.autoPingRunning) {
            this.stopAutoPing();
        }
        else {
            this.startAutoPing();
        }
    }
    
    private void startAutoPing() {
        if (!PingCommand.autoPingRunning) {
            // The returned id is kept so that stopAutoPing can cancel this task.
            PingCommand.autoPingTaskId = ThreadPoolHolder.getInstance().schedule(this, 1000L, 1);
            PingCommand.autoPingRunning = true;
        }
    }
    
    private void stopAutoPing() {
        if (PingCommand.autoPingRunning) {
            // Clearing the flag and id lets a later execute start a fresh task.
            ThreadPoolHolder.getInstance().cancel(PingCommand.autoPingTaskId);
            PingCommand.autoPingRunning = false;
            PingCommand.autoPingTaskId = 0L;
        }
    }
    
    private boolean logPing() {
        final VicinityDebugHandler handler = GameContext.getInstance().getVicinityDebugHandler();
        if (handler != null) {
            try {
                // The counter is bumped once per burst, so the first burst uses 1, and all five
                // packets in a burst carry the same value, differing only in their first argument.
                ++PingCommand.pingCounter;
                handler.sendPacket(new TimedValuePacket((byte)0, PingCommand.pingCounter));
                handler.sendPacket(new TimedValuePacket((byte)2, PingCommand.pingCounter));
                handler.sendPacket(new TimedValuePacket((byte)3, PingCommand.pingCounter));
                handler.sendPacket(new TimedValuePacket((byte)1, PingCommand.pingCounter));
                handler.sendPacket(new TimedValuePacket((byte)4, PingCommand.pingCounter));
                return true;
            }
            catch (Exception e) {
                PingCommand.logger.error("[PING COMMAND] exception levée", e);
                return false;
            }
        }
        // With no handler, it reports the error and returns false, which also stops a running auto
        // ping.
        ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        return false;
    }
    
    // Sends a ping on each event with id Integer.MIN_VALUE; stops auto ping if sending fails.
    @Override
    public boolean handleEvent(final BaseMessage actionEvent) {
        if (actionEvent.getId() == Integer.MIN_VALUE) {
            if (!this.logPing()) {
                this.stopAutoPing();
            }
            return false;
        }
        return true;
    }
    
    @Override
    public long getId() {
        // The id is fixed and setId ignores its argument, so every instance reports 1.
        return 1L;
    }
    
    @Override
    public void setId(final long id) {
    }
    
    static {
        logger = Logger.getLogger(PingCommand.class);
        PingCommand.pingCounter = 0;
        PingCommand.autoPingRunning = false;
    }
}
