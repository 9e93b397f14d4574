/*
 * Handles message 20102 by decoding its payload into an item list, then loading that list, its
 * page and its page count into the shared market window.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

class MarketContentHandler implements ModuleMessageHandler<Message20102> {

	@Override
	public boolean handle(Message20102 message) {
		SharedLog.logger.info("Réception d'un message de contenu de vente de MARKET");
		byte[] payload = message.getPayload();
		int page = message.getPage();
		int count = message.getPageCount();
		ItemListCodec codec = new ItemListCodec();
		codec.write(ByteBuffer.wrap(payload));
		ArrayList itemList = codec.items;
		MarketWindow.instance.setItems(itemList.iterator());
		MarketWindow.instance.setPage(page);
		MarketWindow.instance.setPageCount(count);
		// Refreshed once, after the items, page and count are all set.
		MarketWindow.instance.refresh();
		return false;
	}

	@Override
	public int getMessageId() {
		return 20102;
	}
}
