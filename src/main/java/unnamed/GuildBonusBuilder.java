/*
 * Fluent builder that collects a bonus id and buy and activation dates, then creates a
 * GuildBonusModel from them. Both dates start at AuctionDate.DEFAULT_VALUE and are set in place by
 * their with-methods, each of which returns the builder for chaining.
 */
package unnamed;

public class GuildBonusBuilder {

    private int bonusId;
    private final AuctionDate buyDate = new AuctionDate(AuctionDate.DEFAULT_VALUE);
    private final AuctionDate activationDate = new AuctionDate(AuctionDate.DEFAULT_VALUE);

    public GuildBonusBuilder withBonusId(int bonusId) {
        // If this is never called, build uses the int default of 0.
        this.bonusId = bonusId;
        return this;
    }

    public GuildBonusBuilder withBuyDate(ConstructionTimeId buyDate) {
        this.buyDate.set(buyDate);
        return this;
    }

    public GuildBonusBuilder withActivationDate(ConstructionTimeId activationDate) {
        this.activationDate.set(activationDate);
        return this;
    }

    public TargetSelector build() {
        final GuildBonusModel model = new GuildBonusModel(bonusId);
        model.setBuyDate(buyDate);
        model.setActivationDate(activationDate);
        return model;
    }

    @Override
    public String toString() {
        return "GuildBonusBuilder{" + "m_bonusId=" + bonusId + ", m_buyDate=" + buyDate
                + ", m_activationDate=" + activationDate + '}';
    }

}
