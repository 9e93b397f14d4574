/*
 * Sends an account id through the vicinity debug handler and exposes that id through a getter.
 * Unlike the other commands shown, it sets category 1 rather than 3. Without a handler, it reports
 * an error in the shell instead of sending.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "identphase", syntax = "&lt;accountId&gt;", description = "Give information about connection state of this account and his rights.", hidden = false)
public class IdentPhaseCommand extends AbstractCommand {
    private long accountId;

    public IdentPhaseCommand(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the id fixed at construction, which is the same value execute writes.
     */
    public long getAccountId() {
        return accountId;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void execute() {
        OutgoingMessage msg = new OutgoingMessage();
        msg.setCategory((byte) 1);
        msg.setMessageId((short) 47);
        // The id is written as a long, matching the field's width.
        msg.writeLong(accountId);
        
        VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
        if(net != null){
            net.send(msg);	
        }else{
            ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
        }
    }
}
