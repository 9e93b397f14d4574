/*
 * Holds no state, and its package-private constructor does nothing.
 */
package unnamed;

class EmptyHolder {
   EmptyHolder() {
   }
}
