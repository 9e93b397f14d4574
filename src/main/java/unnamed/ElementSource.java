/*
 * Lookup that turns a key into a placed widget and takes widgets back through release.
 */
package unnamed;

public interface ElementSource<T> {
   PlacedWidget resolve(T key);

   void release(PlacedWidget widget);
}
