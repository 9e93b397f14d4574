/*
 * Sends a connection-quota admin request in one of three modes, chosen by which constructor is
 * used: no argument, a queue on/off flag, or a player limit. execute writes the mode byte first,
 * then only the parameter that mode needs.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminMessage;
import unnamed.GameContext;
import unnamed.CommandInfo;

@CommandInfo(names = "quota", params = "[none] - [queue] - [player]", description = "quota queue true|false : Activate the connection queue\nquota player n : Define a player limit to n", hidden = false)
public final class QuotaCommand extends AdminCommand {
    public static final byte MODE_NONE = 0;
    public static final byte MODE_QUEUE = 1;
    public static final byte MODE_PLAYER = 2;
    /**
     * Set once at construction, the mode decides which payload field execute appends; fields not
     * used by that mode keep their defaults and are never sent.
     */
    private final byte mode;
    private short playerLimit;
    private boolean queueEnabled;
    
    public QuotaCommand() {
        super();
        this.mode = MODE_NONE;
    }
    
    public QuotaCommand(final boolean enableQueue) {
        super();
        this.mode = MODE_QUEUE;
        this.queueEnabled = enableQueue;
    }
    
    /**
     * Callers must pass a short, for example new QuotaCommand((short) 50), to reach this overload
     * instead of the boolean one.
     */
    public QuotaCommand(final short playerLimit) {
        super();
        this.mode = MODE_PLAYER;
        this.playerLimit = playerLimit;
    }
    
    @Override
    public boolean isValid() {
        return true;
    }
    
    @Override
    public void execute() {
        final AdminMessage msg = new AdminMessage();
        msg.setCommandType((byte)1);
        msg.setCommandId((short)61);
        msg.addByteParameter(this.mode);
        // For example, new QuotaCommand((short) 50) sends mode 2 followed by the short 50, while
        // the no-argument form sends only the mode byte 0.
        if (this.mode == MODE_PLAYER) {
            msg.addShortParameter(this.playerLimit);
        }
        else if (this.mode == MODE_QUEUE) {
            msg.addBooleanParameter(this.queueEnabled);
        }
        GameContext.getInstance().getConnection().sendMessage(msg);
    }
}
