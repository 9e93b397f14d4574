package unnamed;

/**
 * How a sprite of a frame gets its transform, by the code read from the definition's instruction
 * stream: none (the sprite keeps its parent's state), or a transform of the ANM's table whose
 * index follows in one code (INDEX) or in two codes, high part first (WIDE_INDEX).
 */
public enum TransformInstruction {
    NONE(0) {
        @Override
        public void apply(final InputReader reader, final ActionList2 owner, final TransformState geo, final TransformState sm) {
            // Reads no further code from the stream; the shared identity fills geo and sm.
            IDENTITY.copyInto(geo, sm);
        }
    },
    INDEX(1) {
        @Override
        public void apply(final InputReader reader, final ActionList2 owner, final TransformState geo, final TransformState sm) {
            // One code from the stream is the table index; an index past the table's end throws
            // ArrayIndexOutOfBoundsException.
            owner.getConditions()[reader.read()].copyInto(geo, sm);
        }
    },
    WIDE_INDEX(2) {
        @Override
        public void apply(final InputReader reader, final ActionList2 owner, final TransformState geo, final TransformState sm) {
            // The high part is read first to keep stream order: high 1 then low 2 give index (1 <<
            // 8) | 2 = 258.
            final int high = reader.read();
            owner.getConditions()[(high << 8) | reader.read()].copyInto(geo, sm);
        }
    };

    static final TransformBase IDENTITY = new TransformBase();

    private final int code;

    TransformInstruction(final int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public abstract void apply(InputReader reader, ActionList2 owner, TransformState geo, TransformState sm);

    /**
     * Linear search over the constants; an unknown code throws instead of returning null.
     */
    public static TransformInstruction fromId(final int code) {
        for (final TransformInstruction instruction : values()) {
            if (instruction.code == code) {
                return instruction;
            }
        }
        throw new IllegalArgumentException("Instruction de transformation inconnue : " + code);
    }
}
