/*
 * Filter callback that, for each id it receives, passes the id, its handler and each tile list
 * stored under its fixed key in the owner index to an index helper.
 */
package unnamed;

import java.util.List;

class CellRemovalListener implements LongFilter {
    final short key;
    final ValueHandler handler;
    final CellIndex owner;

    CellRemovalListener(CellIndex owner, short key, ValueHandler handler) {
        this.owner = owner;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public boolean accept(long id) {
        // The primary list is handled first, then the secondary one; a list missing for the key is
        // skipped.
        List tiles = this.owner.primaryLists.get(this.key);
        if (tiles != null) {
            CellIndex.access$100(this.owner, id, this.handler, tiles);
        }
        tiles = this.owner.secondaryLists.get(this.key);
        if (tiles != null) {
            CellIndex.access$100(this.owner, id, this.handler, tiles);
        }
        // The result is true for every id.
        return true;
    }
}
