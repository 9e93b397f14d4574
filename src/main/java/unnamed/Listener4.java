package unnamed;

public interface Listener4
{
   /**
    * Takes a format string and its arguments rather than a prebuilt message.
    */
   void logFormatted(String format, Object... args);
}
