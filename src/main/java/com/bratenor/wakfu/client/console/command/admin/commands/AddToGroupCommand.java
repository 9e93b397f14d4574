/*
 * Writes a group id, a monster id and a quantity into one message and sends it through the
 * vicinity debug handler. Without a handler, the message is dropped and an error is shown in the
 * shell.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "addtogroup", syntax = "&lt;groupId&gt; &lt;monsterId&gt; &lt;qty&gt;", description = "Add qty monsters in specified monster group.", hidden = false)
public class AddToGroupCommand extends AbstractCommand {

	private long groupId;
	private int monsterId;
	private int qty;

	public AddToGroupCommand(long groupId, int monsterId, int qty) {
		this.groupId = groupId;
		this.monsterId = monsterId;
		this.qty = qty;
	}

	@Override
	public boolean isValid() {
		// No range check is made, so a zero or negative qty is written exactly as given.
		return true;
	}

	@Override
	public void execute() {
		// The message is built before the handler lookup and is simply discarded when no handler
		// exists.
		OutgoingMessage msg = new OutgoingMessage();
		msg.setCategory((byte) 3);
		msg.setMessageId((short) 12);
		// The field order long, int, int sets the payload layout, so reordering these writes
		// changes what is sent.
		msg.writeLong(groupId);
		msg.writeInt(monsterId);
		msg.writeInt(qty);

		VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
		if(net != null){
			net.send(msg);	
		}else{
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
		}

	}

}
