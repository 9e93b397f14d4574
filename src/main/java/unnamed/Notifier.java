/*
 * Single-method callback interface for signalling a change.
 */
package unnamed;

public interface Notifier {

   void notifyChange();
}
