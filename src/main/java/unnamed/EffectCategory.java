/*
 * Enumerates four effect categories, each carrying a one-byte code.
 */
package unnamed;

public enum EffectCategory implements FilterArgument {
    CHALLENGE(0),
    CLIMATE(1),
    ECOSYSTEM(2),
    BUFF(3);

    public final byte code;

    EffectCategory(int pCode) {
        this.code = (byte) pCode;
    }

    /**
     * Scans values() in order and returns null, not an exception, for a code no constant has, such
     * as 4.
     */
    public static EffectCategory fromCode(byte pCode) {
        EffectCategory[] p = EffectCategory.values();

        for (int i = 0; i < p.length; i++) {
            EffectCategory a = p[i];
            if (a.code == pCode) {
                return a;
            }
        }

        return null;
    }
}
