/*
 * Sends a spell id and an experience amount to the server through the vicinity debug handler, then
 * refreshes the world's spell manager. When no handler is available, it reports an error to the
 * shell and returns before building the message or refreshing.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.CommandInfo;
import unnamed.GameContext;
import unnamed.OutgoingMessage;
import unnamed.ShellController;
import unnamed.VicinityDebugHandler;

@CommandInfo(name = "addspellxp", syntax = "&lt;spellId&gt; &lt;qty&gt;", description = "Add specified xp to the spell.", hidden = false)
public class AddSpellXpCommand extends AbstractCommand {

	private int spellId;
	private short qty;

	public AddSpellXpCommand(int spellId, short qty) {
		this.spellId = spellId;
		this.qty = qty;
	}

	@Override
	public boolean isValid() {
		// qty is a short, so only 1 to 32767 passes; for example 0 or -5 is rejected here.
		return qty > 0;
	}

	@Override
	public void execute() {
		VicinityDebugHandler net = GameContext.getInstance().getVicinityDebugHandler();
		if(net == null){
			ShellController.getInstance().err("Pour accéder à ces commandes il faut être connecté !");
			return;
		}
		OutgoingMessage msg = new OutgoingMessage();
		msg.setCategory((byte) 3);
		msg.setMessageId((short) 23);
		msg.writeInt(spellId);
		// The int id is written before the short amount, so the payload carries both fields in
		// their declared widths.
		msg.writeShort(qty);
		net.send(msg);

		// This refresh is reached only when the handler existed, because the null case has already
		// returned.
		GameContext.getInstance().getWorld().getSpellManager().refresh();
	}

}
