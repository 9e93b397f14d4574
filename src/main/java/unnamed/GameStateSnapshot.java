/*
 * Holds a staged copy of challenge state (a revision, four lists and a selection) for one target
 * ChallengeData and pushes it onto that target in one step. The staged lists start empty, and
 * tryRead accepts only a zero count, so commitTo publishes whatever the snapshot holds at that
 * moment. Callers are expected to read first and then commit.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class GameStateSnapshot {
    private int revision;
    private final ArrayList<ChallengeItemEntry> entries;
    private final ArrayList<Link> links;
    private final ArrayList<VarIdLongValue> markers;
    private final ArrayList<Tag> tags;
    private Selection2 selection;

    final ChallengeData target;

    GameStateSnapshot(ChallengeData target) {
        this.target = target;
        this.revision = 0;
        this.entries = new ArrayList<>(0);
        this.links = new ArrayList<>(0);
        this.markers = new ArrayList<>(0);
        this.tags = new ArrayList<>(0);
        this.selection = null;
    }

    public void reset() {
    }

    /**
     * Each target list is cleared and refilled from this snapshot's list, so the target ends with
     * exactly these elements (the same objects, not copies). Any elements the target held before
     * are dropped.
     */
    public void commitTo() {
        target.revision = revision;
        {
            target.entries.clear();
            // Sizing before the add loop avoids repeated growth while copying.
            target.entries.ensureCapacity(entries.size());
            for (ChallengeItemEntry entry : entries) {
                target.entries.add(entry);
            }
        }
        {
            target.links.clear();
            target.links.ensureCapacity(links.size());
            for (Link entry : links) {
                target.links.add(entry);
            }
        }
        {
            target.markers.clear();
            target.markers.ensureCapacity(markers.size());
            for (VarIdLongValue entry : markers) {
                target.markers.add(entry);
            }
        }
        {
            target.tags.clear();
            target.tags.ensureCapacity(tags.size());
            for (Tag entry : tags) {
                target.tags.add(entry);
            }
        }
        target.selection = selection;
    }

    private boolean isValid(ByteBuffer data) {
        return true;
    }

    /**
     * Only a count of exactly 0 succeeds. A negative count or any count of 1 or more returns false
     * without touching state. For 0, isValid always passes, so reset runs and true is returned.
     */
    public boolean tryRead(ByteBuffer data, int count) {
        if (count < 0) {
            return false;
        }
        else if (count < 1) {
            if (!isValid(data)) {
                return false;
            }
            reset();
            return true;
        }
        return false;
    }
}
