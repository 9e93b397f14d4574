package unnamed;

/**
 * An element shown for a time (a timed widget's source, as TimedTextElement builds one from it); its
 * visibility listeners are told when it shows, hides or goes.
 */
public interface ElementContext extends TimedWidgetSource
{
}
