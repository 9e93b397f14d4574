package unnamed;

import java.util.ArrayList;

/**
 * A shop article: its id, the elements it sells and its status. The status id is -1 while the
 * article has none; a status asked for and not yet received is pending.
 */
public class ShopArticle {
    private final int id;
    /**
     * Kept as given, not copied, so changes the caller makes to the list show here.
     */
    private final ArrayList elements;
    /**
     * Stays -1 until setState gives the article a status.
     */
    private int statusId = -1;
    private boolean pendingStatus;
    private ConstructionTimeId statusTime;

    public ShopArticle(final int id, final ArrayList elements) {
        this.id = id;
        this.elements = elements;
    }

    public int getId() {
        return this.id;
    }

    public ArrayList getElements() {
        return this.elements;
    }

    public int getStatusId() {
        return this.statusId;
    }

    public boolean hasPendingStatus() {
        return this.pendingStatus;
    }

    /**
     * Records the status received for the article at the given time; it is no longer pending.
     */
    public void setState(final ConstructionTimeId time, final int statusId) {
        this.statusTime = time;
        this.statusId = statusId;
        this.pendingStatus = false;
    }
}
