package unnamed;

import org.apache.log4j.Logger;

/**
 * Told when something it follows starts and stops (the cursor tracking), and able to log.
 */
public interface Listener4
{
   /**
    * Logs the formatted message on the listener's class logger.
    */
   default void logFormatted(String format, Object... args)
   {
      Logger.getLogger(getClass()).info(String.format(format, args));
   }

   default void onStart()
   {
   }

   default void onStop()
   {
   }
}
