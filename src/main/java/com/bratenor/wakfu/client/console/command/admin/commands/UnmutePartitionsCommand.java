/*
 * Sends a message with no payload through the vicinity debug handler, or reports an error in the
 * shell when the handler is missing.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "unmutePartitions", syntax = "", description = "Unmute moderated partitions.", hidden = false)
public class UnmutePartitionsCommand extends AbstractCommand {
	
	@Override
	public boolean isValid() {
		return true;
	}

	public static String getHelp() {
		return null;
	}

	@Override
	public void execute() {
		OutgoingMessage msg = new OutgoingMessage();
		msg.setCategory((byte) 3);
		// The message carries no fields, so its header is the whole request.
		msg.setMessageId((short) 53);
		VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
		if(net != null){
			net.send(msg);	
		}else{
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
		}
	}

}
