/*
 * An acceptor that maps each GuildStatus it receives into the list given at construction, and
 * returns true for every status.
 */
package unnamed;

import java.util.ArrayList;

final class ItemCollector3 implements Acceptor<GuildStatus>
{
    final ArrayList items;
    
    ItemCollector3(final ArrayList arrayList) {
        this.items = arrayList;
    }
    
    @Override
    public boolean accept(final GuildStatus status) {
        this.items.add(GuildStatusMapper.map(status));
        return true;
    }
}
