/*
 * Base for event sources: a subclass builds the event, and createEventWithId stamps it with the id
 * fixed at construction.
 */
package unnamed;

abstract class AbstractEventSource
{

   protected final int eventId;

   protected AbstractEventSource(int id)
   {
      this.eventId = id;
   }

   protected int getEventId()
   {
      return this.eventId;
   }

   protected abstract BaseEntity createEvent();

   protected BaseEntity createEventWithId()
   {
      BaseEntity newEvent = this.createEvent();
      newEvent.setEventId(this.eventId);
      return newEvent;
   }

}
