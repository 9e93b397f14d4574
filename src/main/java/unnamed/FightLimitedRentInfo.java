/*
 * Tracks a rental limited to a number of fights. The limit comes from setTimestamp and grows with
 * advance, and incrementFightCount raises the used count. onApply writes type, limit and count
 * into LoginData, while onRemove loads limit and count back from it.
 */
package unnamed;

public final class FightLimitedRentInfo implements RentInfo
{
    private long m_durationInFights;
    private long m_fightCount;

    @Override
    public int getType()
    {
        return 1;
    }

    @Override
    public void setTimestamp( long fightCount )
    {
        m_durationInFights = fightCount;
    }

    @Override
    public boolean isExpired()
    {
        // With a limit of 0 the rental is expired from the start; with limit 5 it expires once the
        // fifth fight is counted.
        return m_fightCount >= m_durationInFights;
    }

    @Override
    public void onApply( LoginData state )
    {
        state.type = getType();
        state.duration = m_durationInFights;
        state.count = m_fightCount;
    }

    @Override
    public void onRemove( LoginData state )
    {
        m_durationInFights = state.duration;
        m_fightCount = state.count;
    }

    @Override
    public RentInfo copy()
    {
        FightLimitedRentInfo rentInfo = new FightLimitedRentInfo();
        rentInfo.m_fightCount = m_fightCount;
        rentInfo.m_durationInFights = m_durationInFights;
        return rentInfo;
    }

    @Override
    public void advance( long count )
    {
        m_durationInFights += count;
    }

    public void incrementFightCount()
    {
        ++m_fightCount;
    }

    @Override
    public String toString()
    {
        return "FightLimitedRentInfo{m_durationInFights=" + m_durationInFights + ", m_fightCount=" + m_fightCount + '}';
    }

    public long getRemainingFights()
    {
        // For example, a limit of 5 with 3 fights leaves 2, and 7 fights gives -2, which is
        // clamped to 0.
        return Math.max( 0, m_durationInFights - m_fightCount );
    }
}
