/*
 * Declares an empty, package-private class with no members of its own.
 */
package unnamed;

class EmptyMarker4 {
}
