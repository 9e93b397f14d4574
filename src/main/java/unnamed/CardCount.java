package unnamed;

/**
 * The two counts a CardStore keeps for one card type, as it saves them.
 */
public class CardCount {
    /**
     * Held in one byte, so only values from -128 to 127 fit.
     */
    public byte cardType;
    public int countA;
    public int countB;
}
