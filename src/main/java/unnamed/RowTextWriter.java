/*
 * Appends each CollectReward row as one markup line: a newline if text exists, an optional count
 * prefix, then the item's localized name.
 */
package unnamed;

class RowTextWriter implements Acceptor<CollectReward> {
	final ItemSource itemSource;
	final MarkupBuilder builder;
	
	RowTextWriter(ItemSource itemSource, MarkupBuilder builder) {
		this.itemSource = itemSource;
		this.builder = builder;
	}
	
	@Override
	public boolean writeRow(final CollectReward row) {
		if(this.builder.length() > 0) this.builder.appendNewline();
		
		final Item itemPrototype = this.itemSource.getItem(row.getItemId());
		
		// Red colour is opened and closed under the same null check, so unknown items print
		// uncoloured.
		if(itemPrototype != null) this.builder.color(Color2.RED.toRgbHex());
		
		final int stack = row.getQuantity();
		
		if(stack > 1) this.builder.appendInt(stack).appendText("x");
		
		this.builder.appendText(LocalizationManager.getInstance().getString(134, row.getItemId()));
		
		if(itemPrototype != null) this.builder.closeText();
		
		return true;
	}
}
