/*
 * Packs every monster id from the supplied list into a single message and sends it through the
 * vicinity debug handler. If no handler is found, it reports an error in the shell instead.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import java.util.List;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "createfullgroup | cfg", syntax = "&lt;monsterId&gt;+", description = "Create a group of monsters. Multiple monsterId enabled.", hidden = false)
public final class CreateFullGroupCommand extends AbstractCommand{

	/**
	 * The caller's list reference is stored, not copied, so changes made before execute are
	 * reflected in the message.
	 */
	public final List<Integer> monsterIds;

	public CreateFullGroupCommand(final List<Integer> list) {
		super();
		this.monsterIds = list;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void execute() {
		final OutgoingMessage msg = new OutgoingMessage();
		msg.setCategory((byte) 3);
		msg.setMessageId((short) 141);
		// Ids are written as ints in list order, with no count in front. For example, [5, 7]
		// yields two ints, and an empty list sends only the header.
		for(int i = 0; i < monsterIds.size(); i++){
			// Auto-unboxing throws a NullPointerException if an element is null.
			msg.writeInt(monsterIds.get(i));	
		}
		VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
		if(net != null){
			net.send(msg);	
		}else{
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
		}
	}
}
