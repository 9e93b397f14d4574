/*
 * Creates ValueSlot readers for a bonus type, with an optional limit passed through to the slot.
 */
package unnamed;

public final class ReaderFactory {


    public static ValueReader create(Bonus type) {
        return new ValueSlot(type);
    }

    public static ValueReader createWithLimit(Bonus type, long limit) {
        return new ValueSlot(type, limit);
    }
}
