package unnamed;

import java.nio.ByteBuffer;

/**
 * Page info of the whole list (no breed or guild filter): only the base fields.
 */
public class DefaultEntries extends PageInfo
{
	/**
	 * Reads the base page fields from the buffer's current position.
	 */
	public DefaultEntries(final ByteBuffer buffer) {
		super();
		this.readFrom(buffer);
	}

	public DefaultEntries(final int actualPage, final int pageCount) {
		super(actualPage, pageCount);
	}

	@Override
	public Header newHeader() {
		// ALL marks the list with no breed or guild filter.
		return Header.ALL;
	}

	@Override
	public String toString() {
		return "DefaultEntries{pageCount=" + this.getPageCount() + ", pageSize=" + this.getPageSize() + '}';
	}
}
