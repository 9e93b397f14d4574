/*
 * Two-method contract for objects that can be started and stopped.
 */
package unnamed;

public interface Lifecycle2 {
   void start();

   void stop();
}
