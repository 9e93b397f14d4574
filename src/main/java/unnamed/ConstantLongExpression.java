/*
 * Packs three coordinates into a long once with BitUtils.encode. It then returns that fixed long
 * as a constant expression of kind POS, whatever arguments are passed.
 */
package unnamed;

public class ConstantLongExpression extends BitUtils {
    private long packedValue;

    public ConstantLongExpression(int x, int y, short z) {
        this.packedValue = BitUtils.encode(x, y, z);
    }


    @Override
    public double asDouble(Object caster, Object target, Object content, Object context) {
        // Reinterprets the packed bits as a double rather than converting the number, so this is
        // not the numeric value returned by asLong.
        return Double.longBitsToDouble(this.packedValue);
    }

    @Override
    public long asLong(Object caster, Object target, Object content, Object context) {
        return this.packedValue;
    }

    @Override
    public boolean isConstant() {
        return true;
    }

    @Override
    public Enum getKind() {
        return Operator.POS;
    }
}
