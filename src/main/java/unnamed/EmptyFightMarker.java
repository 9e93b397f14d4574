/*
 * Package-private empty class with no fields, methods or behaviour.
 */
package unnamed;

class EmptyFightMarker {
}
