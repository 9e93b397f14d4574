package unnamed;

import java.io.File;
import java.util.Enumeration;

/**
 * A filter that returns the logical NOT of all its child filters.
 * It only returns true if *all* of its children return false (i.e., no child matches).
 */
public class NoneSelectFilter extends ElementList {
    /**
     * Returns a string representation of the filter.
     */
    @Override
    public String toString() {
        // With no children this returns an empty string, not an empty braces wrapper.
        StringBuilder sb = new StringBuilder();
        if (hasElements()) {
            sb.append("{noneselect: ").append(super.toString()).append("}");
        }
        return sb.toString();
    }

    /**
     * Handles the given request and file.
     * Returns true if NO child filter handles the request/file.
     */
    @Override
    public boolean handle(File file, String request, File output) {
        // Children are checked only after validate() runs, so handle() on a filter that fails
        // validation never reaches them.
        validate();
        Enumeration enumeration = elements();
        while (enumeration.hasMoreElements()) {
            FileHandler filter = (FileHandler) enumeration.nextElement();
            // If any child returns true, we return false immediately.
            if (filter.handle(file, request, output)) {
                // Stops at the first matching child, so later children are not called at all; with
                // no children the result is true.
                return false;
            }
        }
        // If we reach here, no child returned true.
        return true;
    }
}
