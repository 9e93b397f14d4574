/*
 * Visitor that copies into the map each visited entry whose owner type equals the given type; it
 * returns true for every entry, matched or not.
 */
package unnamed;

class TypedEntryFilter implements IdElementVisitor<ChannelOwner> {
    final int type;
    final LongMap map;
    final ChannelRegistry owner;

    TypedEntryFilter(ChannelRegistry owner, int type, LongMap map) {
        this.owner = owner;
        this.type = type;
        this.map = map;
    }

    public boolean accept(long id, ChannelOwner channelOwner) {
        if (channelOwner.getType() == this.type) {
            this.map.put(id, channelOwner);
        }

        return true;
    }
}
