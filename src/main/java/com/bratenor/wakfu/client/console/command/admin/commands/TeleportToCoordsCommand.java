package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.EnumBitSet;
import unnamed.GameContext;
import unnamed.ObjectPair;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

/**
 * Sends the coordinates exactly as typed; no range check is made here.
 */
@CommandInfo(name = "tp", syntax = "&lt;x&gt; &lt;y&gt;", description = "Teleport to coords in the same instance.", hidden = false)
public class TeleportToCoordsCommand extends AbstractCommand {

	private boolean hasCoords;
	private int x;
	private int y;

	public TeleportToCoordsCommand(final ObjectPair<Integer,Integer> coords) {
		// A missing pair or a missing coordinate leaves hasCoords false, so isValid rejects the
		// command instead of sending zeroes.
		if (coords == null || coords.getFirst() == null || coords.getSecond() == null) {
			this.hasCoords = false;
		} else {
			this.hasCoords = true;
			this.x = coords.getFirst();
			this.y = coords.getSecond();
		}
	}

	@Override
	public boolean isValid() {
		// Also rejected while the local player carries EnumBitSet.FLAGS; the flag is read during
		// validation, not when the message is sent.
		return hasCoords && !EnumBitSet.hasFlag(GameContext.getInstance().getWorld().getLocalPlayer().getFlagBits(), EnumBitSet.FLAGS);
	}

	@Override
	public void execute() {
		OutgoingMessage msg = new OutgoingMessage();
		// The header comes first, then x and y, each written as an int in that order.
		msg.setCategory((byte) 3);
		msg.setMessageId((short) 6);
		msg.writeInt(x);
		msg.writeInt(y);

		VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
		// Without a vicinity debug handler nothing is sent, and an error is printed instead.
		if(net != null){
			net.send(msg);	
		}else{
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
		}
	}
}
