/*
 * Acceptor that adds the id of each ItemSetLabels it is given to the IdSet passed at construction,
 * and returns true every time.
 */
package unnamed;

class EventForwarder5 implements Acceptor<ItemSetLabels>
{
    final IdSet consumer;
    final Container owner;
    
    EventForwarder5(final Container container, final IdSet tmp) {
        super();
        this.owner = container;
        this.consumer = tmp;
    }
    
    @Override
    public boolean accept(final ItemSetLabels event) {
        this.consumer.add(event.getId());
        return true;
    }
}
