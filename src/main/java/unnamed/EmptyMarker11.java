/*
 * Class with no fields or behavior beyond a package-private no-argument constructor.
 */
package unnamed;

class EmptyMarker11 {
   EmptyMarker11() {
   }
}
