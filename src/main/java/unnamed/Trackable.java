/*
 * Contract for a named, resettable state that reports elapsed time and can be combined with other
 * Trackables.
 */
package unnamed;

public interface Trackable
{
   long getElapsed();

   DataSink2 getState();

   void applyFirst(Trackable state, short performedState);

   void applySecond(Trackable state, short performedState);

   void applyThird(Trackable state, short performedState);

   void attach(Trackable state);

   void reset();

   String getName();
}
