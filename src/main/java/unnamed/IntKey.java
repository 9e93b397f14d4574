/*
 * Immutable int wrapper that serves as both a Key and a TemplateDefinition.
 */
package unnamed;

public final class IntKey implements Key, TemplateDefinition
{
    private final int value;
    
    IntKey(final int value) {
        this.value = value;
    }
    
    public int getValue() {
        return this.value;
    }
}
