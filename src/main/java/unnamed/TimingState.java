/*
 * Holds a fixed clock source plus mutable times and pause and active flags, all starting at zero
 * or false.
 */
package unnamed;

final class TimingState
{
   final ClockSource source;
   
   TimingState(ClockSource source)
   {
      this.source = source;
   }
   
   long      startTime     = 0,
             endTime       = 0,
             elapsed       = 0;
   boolean paused        = false,
             active;
}//*** end TimingState class ***\\
