package unnamed;

// Ordinal lookup table used by switches over ShapeType.
class CrossSwitchMap {
    /**
     * Index by ShapeType ordinal; a slot holds 1 for CROSS and 0 for every other shape.
     */
    static final int[] $SwitchMap$unnamed$ShapeType;

    static {
        $SwitchMap$unnamed$ShapeType = new int[ShapeType.values().length];
        // NoSuchFieldError is swallowed, so the table stays valid if CROSS is absent at run time.
        try {
            CrossSwitchMap.$SwitchMap$unnamed$ShapeType[ShapeType.CROSS.ordinal()] = 1;
        } catch (final NoSuchFieldError noSuchFieldError) {
        }
    }
}
