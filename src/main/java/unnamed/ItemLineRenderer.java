/*
 * An int filter used for its output. For each item template id it appends one markup line holding
 * the line icon, the item name and a 16x16 item icon, then accepts the id.
 */
package unnamed;

class ItemLineRenderer implements IntFilter {
    
	final MarkupBuilder writer;
    final ItemListPanel parent;

    ItemLineRenderer(ItemListPanel parent, MarkupBuilder writer) {
        this.parent = parent;
        this.writer = writer;
    }

    @Override
    public boolean accepts(int itemTemplateId) {
        ReferenceItem template = ItemCache.getInstance().getById(itemTemplateId);
        writer.appendPixmap(TextIconPixmaps.LINE_ICON, -1, -1, null).appendText(" ");
        writer.appendText(template.getName()).appendText(" ");
        writer.appendPixmap(Configuration.getInstance().getIconPixmap(template.getIconId()), 16, 16, null);
        writer.appendNewline();
        // Every id is accepted, so filtering by this never drops an item.
        return true;
    }
}
