/*
 * Filter modes with fixed integer codes, so a mode can be stored as a number and read back.
 */
package unnamed;

public enum BindFilter {

    ALL(0),
    OWNED(1),
    UNOWNED(2);

    private final int code;

    BindFilter(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static BindFilter fromCode(int code) {
        for (BindFilter filter : BindFilter.values()) {
            if (filter.getCode() == code) {
                return filter;
            }
        }
        // Returns null when no constant matches, for example for code 3.
        return null;
    }
}
