package unnamed;

import java.nio.ByteBuffer;

/**
 * Page info that also carries a guild id, written as a long after the base fields.
 */
public class EntriesByGuild extends PageInfo
{
	private long m_guildId;

	public EntriesByGuild(final ByteBuffer buffer) {
		super();
		// readFrom is final, so this call from the constructor cannot reach a subclass override
		// before its fields exist.
		this.readFrom(buffer);
	}

	public EntriesByGuild(final int actualPage, final int pageCount, final long guildId) {
		super(actualPage, pageCount);
		this.m_guildId = guildId;
	}

	public long getGuildId() {
		return this.m_guildId;
	}

	@Override
	void writeTo(final ByteArrayBuilder v) {
		super.writeTo(v);
		// The guild id goes after the base fields, the same order readFrom reads them back in.
		v.writeLong(this.m_guildId);
	}

	@Override
	final void readFrom(final ByteBuffer buffer) {
		super.readFrom(buffer);
		this.m_guildId = buffer.getLong();
	}

	@Override
	public Header newHeader() {
		return Header.GUILD;
	}

	@Override
	public String toString() {
		return "EntriesByGuild{m_guildId=" + this.m_guildId + '}';
	}
}
