/*
 * Holds one guild member's state under a fixed id and tells registered listeners after every
 * change. Each package-private setter stores one field, then calls every listener with this model,
 * so listeners read the new value through the getters. The list refuses duplicates, so each
 * listener hears a change once.
 */
package unnamed;

import java.util.ArrayList;

final class GuildMemberModel implements GuildMember
{
    /**
     * Kept in add order, and notifyListeners calls listeners in that order.
     */
    private final ArrayList<GuildMemberListener> m_listeners;
    private final long m_id;
    /**
     * These fields keep Java defaults (0, false, null name) until their setter runs.
     */
    private long m_rank;
    private int m_guildPoints;
    private String m_name;
    private long m_xp;
    private boolean m_connected;
    private byte m_smiley;
    private int m_nationId;
    private byte m_sex;
    private short m_breedId;
    
    GuildMemberModel(final long id) {
        super();
        this.m_listeners = new ArrayList<GuildMemberListener>();
        this.m_id = id;
    }
    
    @Override
    public long getId() {
        return this.m_id;
    }
    
    @Override
    public int getGuildPoints() {
        return this.m_guildPoints;
    }
    
    @Override
    public long getRank() {
        return this.m_rank;
    }
    
    @Override
    public long getXp() {
        return this.m_xp;
    }
    
    @Override
    public String getName() {
        return this.m_name;
    }
    
    @Override
    public boolean isConnected() {
        return this.m_connected;
    }
    
    @Override
    public byte getSmiley() {
        return this.m_smiley;
    }
    
    @Override
    public byte getSex() {
        return this.m_sex;
    }
    
    @Override
    public short getBreedId() {
        return this.m_breedId;
    }
    
    @Override
    public int getNationId() {
        return this.m_nationId;
    }
    
    /**
     * Setters notify even when the value is unchanged, so calling setGuildPoints(5) twice fires
     * two events.
     */
    void setGuildPoints(final int guildPoints) {
        this.m_guildPoints = guildPoints;
        this.notifyListeners();
    }
    
    void setRank(final long rank) {
        this.m_rank = rank;
        this.notifyListeners();
    }
    
    void setName(final String name) {
        this.m_name = name;
        this.notifyListeners();
    }
    
    void setXp(final long xp) {
        this.m_xp = xp;
        this.notifyListeners();
    }
    
    void setConnected(final boolean connected) {
        this.m_connected = connected;
        this.notifyListeners();
    }
    
    void setSmiley(final byte smiley) {
        this.m_smiley = smiley;
        this.notifyListeners();
    }
    
    void setSex(final byte sex) {
        this.m_sex = sex;
        this.notifyListeners();
    }
    
    void setBreedId(final short breedId) {
        this.m_breedId = breedId;
        this.notifyListeners();
    }
    
    void setNationId(final int nationId) {
        this.m_nationId = nationId;
        this.notifyListeners();
    }
    
    private void notifyListeners() {
        // Size is read once before the loop, so a listener added during a notification is not
        // called in that round.
        for (int size = this.m_listeners.size(), i = 0; i < size; ++i) {
            this.m_listeners.get(i).onGuildMemberChanged(this);
        }
    }
    
    @Override
    public boolean addListener(final GuildMemberListener l) {
        // Returns false without adding when an equal listener is already present; otherwise the
        // result of ArrayList.add, which is true.
        return !this.m_listeners.contains(l) && this.m_listeners.add(l);
    }
    
    @Override
    public boolean removeListener(final GuildMemberListener l) {
        // Returns false when the listener was never registered; because duplicates are refused,
        // one removal is enough.
        return this.m_listeners.remove(l);
    }
    
    @Override
    public String toString() {
        // The output includes the listener list, so its text depends on each listener's own
        // toString.
        return "GuildMemberModel{m_listeners=" + this.m_listeners + ", m_id=" + this.m_id + ", m_rank=" + this.m_rank + ", m_guildPoints=" + this.m_guildPoints + ", m_name='" + this.m_name + '\'' + ", m_xp=" + this.m_xp + ", m_connected=" + this.m_connected + ", m_smiley=" + this.m_smiley + ", m_nationId=" + this.m_nationId + ", m_sex=" + this.m_sex + ", m_breedId=" + this.m_breedId + '}';
    }
}
