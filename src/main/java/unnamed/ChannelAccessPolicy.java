/*
 * Decides whether an id is permitted for one channel by comparing the session's current channel id
 * with the channel this policy was built for. It then checks the id's key against three fixed
 * lists shared by all instances.
 */
package unnamed;

public class ChannelAccessPolicy implements ChannelPolicy
{
    private final Action channel;
    private static final LongList blockedIds;
    private static final LongList allowedIds;
    private static final LongList defaultIds;
    
    public ChannelAccessPolicy(final Action channel) {
        this.channel = channel;
    }
    
    @Override
    public boolean isActive() {
        final int channelId = GameContext.getInstance().getSession().getChannelId();
        return channelId != 0 && channelId == this.channel.getId();
    }
    
    @Override
    public boolean isAllowed(final long id) {
        final int channelId = GameContext.getInstance().getSession().getChannelId();
        final long key = LongMagnitude.of(id);
        // A session channel id other than -1 permits only this policy's own channel, minus blocked
        // keys.
        if (channelId != -1) {
            return channelId == this.channel.getId() && !ChannelAccessPolicy.blockedIds.contains(key);
        }
        if (this.channel.getId() != -1) {
            return ChannelAccessPolicy.allowedIds.contains(key);
        }
        return ChannelAccessPolicy.defaultIds.contains(key);
    }
    
    static {
        blockedIds = new LongList(new long[] { 120L, 320L, 920L });
        allowedIds = new LongList(new long[] { 100L, 300L, 400L, 410L, 502L });
        defaultIds = new LongList(new long[] { 130L, 330L, 502L, 930L });
        // The default list also receives the blocked keys, so key 120 passes here when both
        // channel ids are -1.
        ChannelAccessPolicy.defaultIds.addAll(ChannelAccessPolicy.blockedIds.getValues());
    }
}
