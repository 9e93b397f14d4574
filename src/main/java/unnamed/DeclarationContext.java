package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The variable names already declared in the code being generated, so that a fragment declares a
 * name only once.
 */
public class DeclarationContext
{
    private final Set<String> declared = new HashSet<String>();

    public boolean isDeclared(final String name) {
        return this.declared.contains(name);
    }

    public void declare(final String name) {
        // Declaring a name twice keeps it once, since the set holds no duplicates.
        this.declared.add(name);
    }
}
