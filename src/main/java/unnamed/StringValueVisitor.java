/*
 * Copies each visited attribute onto the owner as a string property of the same name and returns
 * true for every entry.
 */
package unnamed;

final class StringValueVisitor implements KeyValueVisitor<String, AttributeValue> {
    final PropertyOwner owner;

    StringValueVisitor(PropertyOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean visit(String entryName, AttributeValue entry) {
        owner.setProperty(entryName, entry.getStringValue());
        return true;
    }
}
