/*
 * Sends an admin request to give a quantity of an item to a named player. The constructor also
 * looks the item up in the cache. isValid checks the id and quantity, and execute writes name, id
 * and quantity in that order, then sends the message or prints an error if no handler exists.
 */
package com.bratenor.wakfu.client.console.command.admin.commands;

import unnamed.AdminCommandMessage;
import unnamed.GameContext;
import unnamed.ItemBase;
import unnamed.VicinityDebugHandler;
import unnamed.ShellController;
import unnamed.AdminCommandInfo;
import unnamed.ItemCache;

@AdminCommandInfo(name = "giveItem | gi ", usage = "&lt;pseudo&gt; &lt;itemIdgt; &lt;qty&gt;", description = "Give item qty to player with specified pseudo.", hidden = false)
public class GiveItemCommand extends AdminCommand {
	private final String playerName;
	private final int itemId;
	private final short quantity;
	private final ItemBase item;

	public GiveItemCommand(String playerName, int itemId, short quantity) {
		super();
		this.playerName = playerName;
		this.itemId = itemId;
		this.quantity = quantity;
		this.item = ItemCache.getInstance().getById(this.itemId);
	}

	@Override
	public boolean isValid() {
		// Both the item id and the quantity must be at least 1. Validity depends only on these
		// numbers, not on what the cache lookup returned.
		return this.itemId > 0 && this.quantity >= 1;
	}

	@Override
	public void execute() {
		AdminCommandMessage msg = new AdminCommandMessage();
		msg.setCommandGroup((byte) 3);
		msg.setCommandId((short) 207);
		msg.addString(this.playerName);
		msg.addInt(this.itemId);
		msg.addShort(this.quantity);
		VicinityDebugHandler handler = GameContext.getInstance().getNetworkHandler();
		if (handler != null) {
			handler.sendMessage(msg);
		} else {
			ShellController.getInstance()
					.err("Pour accéder à ces commandes il faut être connecté !");
		}
	}
}
