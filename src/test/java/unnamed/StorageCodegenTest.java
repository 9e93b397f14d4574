package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Generated assignments declare each variable once per generated code.
 */
class StorageCodegenTest {

    @Test
    void castAssignmentDeclaresTheNameOnlyTheFirstTime() {
        // The context remembers which names are already declared, across every format call that
        // shares it.
        DeclarationContext context = new DeclarationContext();
        CastAssignmentFormatter fragment = new CastAssignmentFormatter(Integer.class, "n", "x");
        // The first format declares the name; the second, with the same context, only assigns.
        assertEquals("Integer n = (Integer) x;", fragment.format(context));
        assertTrue(context.isDeclared("n"));
        assertEquals("n = (Integer) x;", fragment.format(context));
    }

    @Test
    void castAssignmentWithoutDeclarationLeavesTheNameUndeclared() {
        DeclarationContext context = new DeclarationContext();
        // With the extra true nothing is declared, so the later formatter of another type still
        // declares s.
        CastAssignmentFormatter fragment = new CastAssignmentFormatter(String.class, "s", "v", true);
        assertEquals("s = (String) v;", fragment.format(context));
        assertEquals("Integer s = (Integer) w;", new CastAssignmentFormatter(Integer.class, "s", "w").format(context));
    }
}
