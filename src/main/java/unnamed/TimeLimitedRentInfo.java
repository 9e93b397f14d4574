/*
 * Tracks a rental bounded by a buy date plus a duration. setTimestamp takes seconds, stores
 * milliseconds and derives startDate from them; onApply writes type 2, the duration and the buy
 * date as a long into login data, and onRemove reads those back and rebuilds startDate. isExpired
 * takes the current date minus startDate and reports whether it is after the buy date.
 */
package unnamed;

public final class TimeLimitedRentInfo implements RentInfo {
    private long rentDuration; // in millis
    private MutableDuration startDate;
    private AuctionDate buyDate;

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void setTimestamp(final long rentDuration) {
        // Example: 3600 gives rentDuration 3600000.
        this.rentDuration = rentDuration * 1000L;
        this.startDate = MutableDuration.fromMillis(this.rentDuration);
    }

    @Override
    public boolean isExpired() {
        final AuctionDate today = GameHolder.getInstance().getCurrentDate();
        today.subtract(this.startDate);
        return today.isAfter(this.buyDate);
    }

    @Override
    public void onApply(final LoginData params) {
        params.type = getType();
        params.duration = this.rentDuration;
        params.count = this.buyDate.toLong();
    }

    @Override
    public void onRemove(final LoginData params) {
        this.rentDuration = params.duration;
        this.startDate = MutableDuration.fromMillis(this.rentDuration);
        this.buyDate = AuctionDate.fromLong(params.count);
    }

    @Override
    public RentInfo copy() {
        final TimeLimitedRentInfo result = new TimeLimitedRentInfo();
        // buyDate is shared by reference while startDate gets a new MutableDuration, so the copies
        // don't share startDate.
        result.buyDate = this.buyDate;
        result.rentDuration = this.rentDuration;
        result.startDate = new MutableDuration(this.startDate);
        return result;
    }

    @Override
    public void advance(final long millis) {
        // Adds millis times 1000 without rebuilding startDate, so isExpired and getExpireDate keep
        // the earlier duration until setTimestamp or onRemove runs.
        this.rentDuration += millis * 1000L;
    }

    public void setBuyDate(final AuctionDate p) {
        this.buyDate = p;
    }

    @Override
    public String toString() {
        return "TimeLimitedRentInfo{" +
                "m_rentDuration=" + this.rentDuration +
                ", m_buyDate=" + this.buyDate +
                '}';
    }

    public MutableDuration getExpireDate() {
        // A new AuctionDate is built from buyDate before adding, so buyDate itself stays
        // unchanged.
        return GameHolder.getInstance().getCurrentDate().getDifference(new AuctionDate(this.buyDate).add(this.startDate));
    }
}
