/*
 * Paged query message that carries a breed id. The page fields come from PageInfo, and the breed
 * id is appended as a short; writing and reading both use that same order.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EntriesByBreed extends PageInfo
{
	private short m_breedId;

	public EntriesByBreed(final ByteBuffer buffer) {
		super();
		// readFrom is final, so this call from the constructor cannot reach a subclass override.
		this.readFrom(buffer);
	}
	
	public EntriesByBreed(final int actualPage, final int pageCount, final short breedId) {
		super(actualPage, pageCount);
		this.m_breedId = breedId;
	}
	
	public short getBreedId() {
		return this.m_breedId;
	}
	
	@Override
	void writeTo(final ByteArrayBuilder v) {
		super.writeTo(v);
		v.writeShort(this.m_breedId);
	}
	
	@Override
	final void readFrom(final ByteBuffer buffer) {
		super.readFrom(buffer);
		this.m_breedId = buffer.getShort();
	}
	
	@Override
	public Header newHeader() {
		return Header.BREED;
	}
	
	@Override
	public String toString() {
		return "EntriesByBreed{m_breedId=" + this.m_breedId + '}';
	}
}
