/*
 * Forwards every fight event to EventPoster and reports false for it.
 */
package unnamed;

import org.apache.log4j.Logger;

final class EventHandler6 extends FightMessageHandler<Event2, EventResult>
{


    private static final Logger LOG = Logger.getLogger(EventHandler6.class);

    EventHandler6()
    {
        super();
    }

    @Override public boolean handle(Event2 event)
    {
        EventPoster.post(event);
        // Returns false for each event once it has been posted.
        return false;
    }

}
