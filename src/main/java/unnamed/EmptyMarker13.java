/*
 * Declares an empty package-private class with no members at all.
 */
package unnamed;

class EmptyMarker13
{

}
