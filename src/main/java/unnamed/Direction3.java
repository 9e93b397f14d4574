/*
 * Two directions, each tied to a byte code; getId and fromId are aliases of getCode and fromCode.
 */
package unnamed;

public enum Direction3 {
    PLANTATION((byte) 1),
    COLLECT((byte) 2);

    private final byte code;

    Direction3(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public byte getId() {
        return getCode();
    }

    public static Direction3 fromId(byte id) {
        return fromCode(id);
    }

    public static Direction3 fromCode(byte code) {
        for (Direction3 direction : values()) {
            if (direction.code == code) {
                return direction;
            }
        }
        // Any byte other than 1 or 2 falls through to null, so callers must handle a missing
        // match.
        return null;
    }
}
