/*
 * Pool factory that makes a fresh EventsCalendarMessage for each create call.
 */
package unnamed;

final class SetCodecFactory extends PooledInstanceFactory<EventsCalendarMessage> {

    @Override
    public EventsCalendarMessage create() {
        return new EventsCalendarMessage();
    }

}
