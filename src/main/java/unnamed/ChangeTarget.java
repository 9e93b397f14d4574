package unnamed;

/**
 * What a change sent by the server is applied to: a guild's bonuses, or a pet's last meal date.
 */
public interface ChangeTarget {

    void addBonus(TargetSelector bonus) throws PayloadException;

    /**
     * Sets the activation date of the bonus of the given id.
     */
    void modifyBonus(int bonusId, ConstructionTimeId activationDate) throws PayloadException;

    void setDate(AuctionDate date);
}
