/*
 * Sends a resource id and a quantity through the vicinity debug handler, or reports an error in
 * the shell when no handler exists. Two constructors are provided: one takes an explicit quantity
 * and the other defaults it to 1.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "plantResources", syntax = "&lt;resourceId&gt; &lt;qty&gt;", description = "Sow qty of resource id around of character.", hidden = false)
public class PlantResourcesCommand extends AbstractCommand {
	private int resourceId;
	/**
	 * This field is final, so each constructor must assign it exactly once.
	 */
	private final int qty;

	/**
	 * A command built without a quantity sends qty 1.
	 */
	public PlantResourcesCommand(int resourceId) {
		this.resourceId = resourceId;
		qty = 1;
	}

	public PlantResourcesCommand(int resourceId, int qty) {
		this.resourceId = resourceId;
		this.qty = qty;
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void execute() {
		OutgoingMessage msg = new OutgoingMessage();
		msg.setCategory((byte) 3);
		msg.setMessageId((short) 91);
		msg.writeInt(resourceId);
		// No range check is made, so any int qty, including zero or a negative value, is sent as
		// given.
		msg.writeInt(qty);
		
		VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
		if(net != null){
			net.send(msg);	
		}else{
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
		}
	}
}
