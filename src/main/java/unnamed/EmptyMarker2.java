/*
 * Declares an empty class that has no fields, methods or state.
 */
package unnamed;

public class EmptyMarker2 {
}
