/*
 * Fixed set of four whitespace modes built as a type-safe enumeration. The private constructor
 * means outside code cannot create more, so modes can be compared by identity. toString returns
 * each mode's constant name.
 */
package unnamed;

public class WhiteSpaceMode
{
    public static final WhiteSpaceMode PRESERVE;
    public static final WhiteSpaceMode TRIM;
    public static final WhiteSpaceMode NORMALIZE;
    public static final WhiteSpaceMode TRIM_FULL_WHITE;
    private final String name;
    
    static {
        PRESERVE = new WhiteSpaceMode("PRESERVE");
        TRIM = new WhiteSpaceMode("TRIM");
        NORMALIZE = new WhiteSpaceMode("NORMALIZE");
        TRIM_FULL_WHITE = new WhiteSpaceMode("TRIM_FULL_WHITE");
    }
    
    private WhiteSpaceMode(final String name) {
        super();
        this.name = name;
    }
    
    @Override
    public String toString() {
        return this.name;
    }
}
