package unnamed;

public class PrimitiveTypeSwitchMap {
    /**
     * Indexed by GeometryType ordinal; values 1 to 7 select cases, and 0 means no listed constant.
     */
    public static final int[] $SwitchMap$unnamed$GeometryType = new int[GeometryType.values().length];

    static {
        // Separate guards let a missing constant's NoSuchFieldError leave only its own slot at 0.
        try {
            $SwitchMap$unnamed$GeometryType[GeometryType.Line.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[GeometryType.LineStrip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[GeometryType.Point.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[GeometryType.Quad.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[GeometryType.Triangle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[GeometryType.TriangleFan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[GeometryType.TriangleStrip.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
