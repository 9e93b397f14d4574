package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The content of a content message: the content value, laid out as ContentDecoder reads it, then
 * the items a decoration gem's room puts on sale (GemDecorationHandler).
 * <p>
 * Guessed: no file gives the items' layout; after the int value, an unsigned short count, then
 * each item's id (int), big-endian.
 */
public class ContentData extends ContentDecoder {
	public final ArrayList<MerchantItem> merchantItems = new ArrayList<MerchantItem>();

	@Override
	public boolean write(final ByteBuffer buffer) {
		// The whole size is checked before anything is written, so a buffer that is too small gets
		// nothing.
		if (buffer.remaining() < size() || !super.write(buffer)) {
			return false;
		}
		// The count is 16 bits wide and read back unsigned, from 0 to 65535.
		buffer.putShort((short) this.merchantItems.size());
		for (final MerchantItem item : this.merchantItems) {
			buffer.putInt(item.itemId);
		}
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		if (!super.read(buffer) || buffer.remaining() < 2) {
			return false;
		}
		final int count = buffer.getShort() & 0xFFFF;
		// This check comes before clear, so a truncated item list leaves the old items in place.
		if (buffer.remaining() < count * 4) {
			return false;
		}
		this.merchantItems.clear();
		for (int i = 0; i < count; i++) {
			final MerchantItem item = new MerchantItem();
			item.itemId = buffer.getInt();
			this.merchantItems.add(item);
		}
		return true;
	}

	@Override
	public int size() {
		// For example, 3 items take 4 + 2 + 3 * 4 = 18 bytes.
		return super.size() + 2 + this.merchantItems.size() * 4;
	}

	@Override
	public void clear() {
		super.clear();
		this.merchantItems.clear();
	}
}
