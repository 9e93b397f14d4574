/*
 * Accepts guild members whose rank id differs from the stored one, so members holding that rank
 * are rejected.
 */
package unnamed;

class MemberRankFilter implements Acceptor<GuildMember>
{
	private final long m_rankId;
	
	MemberRankFilter(long m_rankId) {
		super();
		this.m_rankId = m_rankId;
	}

	@Override
	public boolean matches(final GuildMember fighter2) {
		return fighter2.getRankId() != this.m_rankId;
	}
	
	@Override
	public String toString() {
		return "CheckMemberRank{m_rankId=" + this.m_rankId + '}';
	}
}
