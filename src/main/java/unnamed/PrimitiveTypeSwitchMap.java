/*
 * Builds a table from PrimitiveType ordinals to case numbers 1 to 7 for seven listed constants,
 * filled once when the class loads. The array is sized from the enum's constant count, so any
 * ordinal without an assignment keeps 0.
 */
package unnamed;

public class PrimitiveTypeSwitchMap {
    /**
     * Indexed by PrimitiveType ordinal; values 1 to 7 select cases, and 0 means no listed constant.
     */
    public static final int[] $SwitchMap$unnamed$GeometryType = new int[PrimitiveType.values().length];

    static {
        // Each assignment sits in its own try block, so a NoSuchFieldError for a constant missing
        // from the loaded enum leaves that slot at 0 and the later assignments still run.
        try {
            $SwitchMap$unnamed$GeometryType[PrimitiveType.Line.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[PrimitiveType.LineStrip.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[PrimitiveType.Point.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[PrimitiveType.Quad.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[PrimitiveType.Triangle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[PrimitiveType.TriangleFan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$GeometryType[PrimitiveType.TriangleStrip.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
