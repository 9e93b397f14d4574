/*
 * Sends a message with no payload through the vicinity debug handler, or reports an error in the
 * shell when there is no handler.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "finishchallenge", syntax = "", description = "Finish current challenge or environmental quest.", hidden = false)
public class FinishChallengeCommand extends AbstractCommand {

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void execute() {
		OutgoingMessage msg = new OutgoingMessage();
		msg.setCategory((byte) 3);
		// Nothing is written after the id, so the category and message id alone make up the
		// request.
		msg.setMessageId((short) 104);
		
		VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
		if(net != null){
			net.send(msg);	
		}else{
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
		}
	}

}
