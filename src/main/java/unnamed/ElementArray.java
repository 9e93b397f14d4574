/*
 * Wraps a fixed array of gem slot definitions and gives index lookups that return null or false
 * past the end, instead of throwing.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public class ElementArray {

    public static final ElementArray EMPTY = new ElementArray(new GemSlotDefinition[0]);

    private final GemSlotDefinition[] children;

    public ElementArray(GemSlotDefinition[] children) {
        this.children = children;
    }

    public boolean matchesTypeAt(int index, CombatRole gemType) {
        GemSlotDefinition gemSlotDefinition= getChild(index);
        // A missing slot never matches. The type is compared with ==, so it matches by identity.
        if (gemSlotDefinition== null) {
            return false;
        }
        return gemSlotDefinition.getGemType()== gemType;
    }

    @Nullable

    public GemSlotDefinition getChild(int index) {
        // Only indices at or past the end return null. A negative index reaches the array access
        // and throws ArrayIndexOutOfBoundsException.
        if (index>=children.length) {
            return null;
        }
        GemSlotDefinition child= children[index];
        return child;
    }

    public GemSlotDefinition[] getChildren() {
        return children;
    }

    public int size() {
        return children.length;
    }
}
