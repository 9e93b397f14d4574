/*
 * Package-private class with no fields or methods; it carries no state or behavior.
 */
package unnamed;

class EmptyMarker3 {

}
