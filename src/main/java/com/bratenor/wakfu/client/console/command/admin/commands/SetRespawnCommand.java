/*
 * Sends a message with no payload through the vicinity debug handler. execute checks for the
 * handler first, then calls the sender inside a try block. Any exception thrown there is reported
 * in the shell instead of leaving execute.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "setrespawn", syntax = "", description = "Set actuel position as respawn point.", hidden = false)
public final class SetRespawnCommand  extends AbstractCommand{

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void execute() {
		// If no handler exists, an error is shown and execute returns before the try block.
		VicinityDebugHandler vicinityDebugHandler = GameContext.getInstance().getVicinityDebugHandler();
		if(vicinityDebugHandler == null){
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
			return;
		}
		try {
			sendSetRespawn();
		} catch (Exception e) {
			// The exception's string form is appended to the message shown in the shell.
			ShellController.getInstance().err("Problème lors de l'execution d'une commande de place de marché " + e);
		}
	}

	/**
	 * The handler is fetched again here, so this method also guards itself when called on its own.
	 */
	private void sendSetRespawn() {
		VicinityDebugHandler vicinityDebugHandler = GameContext.getInstance().getVicinityDebugHandler();
		if(vicinityDebugHandler == null){
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
			return ;
		}
		OutgoingMessage msg = new OutgoingMessage();
		msg.setCategory((byte) 3);
		msg.setMessageId((short) 94);
		// Only the category and message id are sent; nothing is written as a payload.
		vicinityDebugHandler.send(msg);
	}
}
