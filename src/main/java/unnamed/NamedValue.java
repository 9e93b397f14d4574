/*
 * Pairs a long value with a name; both fields are package-visible and can be changed after
 * construction.
 */
package unnamed;

class NamedValue {
    long value;
    String name;

    public NamedValue(long value, String name) {
        this.value = value;
        this.name = name;
    }

    public long getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
