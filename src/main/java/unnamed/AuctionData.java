package unnamed;

/**
 * An auction of the calendar: its number and the date it takes place.
 */
public class AuctionData {

    private final int id;
    private final AuctionDate date;
    /** A disabled definition's board is not tinted (FadeTintOverlay). */
    public boolean disabled;
    /** Who may use what the definition describes; null: a subscription is needed. */
    public AccessType accessType;
    /** A hidden definition's world shows no territories (TerritoryElementManager). */
    public boolean visible = true;

    /**
     * The date is kept as given; since AuctionDate can be changed, a change made through the
     * caller's reference shows here.
     */
    public AuctionData(final int id, final AuctionDate date) {
        this.id = id;
        this.date = date;
    }

    public int getId() {
        return this.id;
    }

    public AuctionDate getDate() {
        return this.date;
    }
}
