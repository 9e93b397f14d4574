/*
 * Appends one "[name] => value" entry to a shared StringBuilder for each visited attribute; the
 * owner is stored but not read here.
 */
package unnamed;

class AttributePrinter implements KeyValueVisitor<String, AttributeValue> {

    final StringBuilder builder;
    final Owner owner;

    AttributePrinter(final Owner owner, final StringBuilder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public boolean visit(final String name, final AttributeValue v) {
        builder.append('[').append(name).append("] => ").append(v.getStringValue());
        // Returns true for every entry; a null v throws on getStringValue before anything of the
        // value is appended.
        return true;
    }
}
