package unnamed;

/**
 * Reads an element record's flags ({@link RecordState#flags}): their low byte is the id of the
 * landmark type the element is listed under; an id no type has gives {@link LandmarkType#NONE}.
 */
public final class FlagDecoder {
    private final LandmarkType pointType;

    private FlagDecoder(final LandmarkType pointType) {
        this.pointType = pointType;
    }

    public static FlagDecoder decode(final short flags) {
        // The mask drops the sign and the high byte: flags 0x1203 give id 3, and flags -1 give
        // 255.
        final int id = flags & 255;
        final LandmarkType[] types = LandmarkType.values();
        for (final LandmarkType type : types) {
            if (type.getType() == id) {
                return new FlagDecoder(type);
            }
        }
        // The first type whose id matches wins; an id that no type has gives NONE.
        return new FlagDecoder(LandmarkType.NONE);
    }

    public LandmarkType getPointType() {
        return this.pointType;
    }
}
