/*
 * Static helpers that treat an int array as a bit set with 32 bits per word, where bit n lives in
 * word n / 32 at position n % 32 and Flag ids name the bits.
 */
package unnamed;

import java.util.Arrays;

public class EnumBitSet {
    public static final int BITS_PER_WORD = 32;
    /**
     * Sized by the number of Flag constants, one int per constant.
     */
    public static final int[] FLAGS = new int[countValues()];

    private EnumBitSet() {
        // Utility class: do nothing.
    }

    public static int countValues() {
        return Flag.values().length;
    }

    public static void setBit(int[] exposed, short slot) {
        // Slot 37 sets bit 5 of word 1, so the array must be long enough to hold the slot's word.
        exposed[slot / BITS_PER_WORD] |= 1 << (slot % BITS_PER_WORD);
    }

    public static void setFlag(int[] exposed, Flag flag) {
        setBit(exposed, flag.getId());
    }

    public static boolean equalsArrays(int[] exposed, int[] other) {
        return Arrays.equals(exposed, other);
    }

    public static boolean loaded = false;

    public static boolean hasFlag(int[] exposed, Flag flag) {
        return isBitSet(exposed, flag.getId());
    }

    /**
     * Whether any bit set in the mask is set in exposed.
     */
    public static boolean hasFlag(int[] exposed, int[] mask) {
        // Only words present in both arrays are compared.
        for (int i = 0; i < mask.length && i < exposed.length; i++) {
            if ((exposed[i] & mask[i]) != 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBitSet(int[] exposed, short slot) {
        return (exposed[slot / BITS_PER_WORD] & (1 << (slot % BITS_PER_WORD))) != 0;
    }
}
