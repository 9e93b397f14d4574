/*
 * Static helper mapping a Rarity to a byte code. COMMON, RARE and LEGENDARY map to fixed values,
 * while UNUSUAL and MYTHIC draw a value from MathUtil.randomInt on each call.
 */
package unnamed;

public class RarityByteMapper {
    public static final int MAX_RARITY_CODE = 10;

    private RarityByteMapper() {
    }

    public static byte rarityToByte(final Rarity rarity) {
        // A null rarity throws NullPointerException; any constant not listed gets 0.
        switch (rarity) {
            case UNUSUAL:
                return (byte) MathUtil.randomInt(0, 2);
            case LEGENDARY:
                return 2;
            case MYTHIC:
                return (byte) MathUtil.randomInt(1, 3);
            case RARE:
                return 1;
            case COMMON:
                return 0;
            default:
                return 0;
        }
    }
}
