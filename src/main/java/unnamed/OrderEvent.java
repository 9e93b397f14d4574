/*
 * Carries an order change (action, reference id, quantity and price) as a script event, and turns
 * it into a Lua table named "event" for scripts to read. Its values are fixed when it is built;
 * the no-argument form gives zeros with the action Added.
 */
package unnamed;

import org.apache.log4j.Logger;

public class OrderEvent extends ScriptEvent {

    protected static final Logger log = Logger.getLogger(OrderEvent.class);
    private final Integer referenceId;
    private final Integer quantity;
    private final int price;
    private final EventAction action;


    public OrderEvent() {
        this.referenceId = 0;
        this.quantity = 0;
        this.price = 0;
        this.action = EventAction.Added;
    }

    public OrderEvent(EventAction action, int referenceId
            , int quantity, int price) {
        this.action = action;
        this.referenceId = referenceId;
        this.quantity = quantity;
        this.price = price;
    }


    @Override
    public short getEventType() {
        // Fixed type code 4 marks every instance as an order event for callers of getEventType.
        return 4;
    }

    @Override
    public LuaTable toPayload() {

        LuaTable ret = new LuaTable("event");
        // The table stores the action's getAction() value rather than the enum itself.
        ret.put("action", this.action.getAction());
        ret.put("referenceId", referenceId);
        ret.put("quantity", quantity);
        ret.put("price", price);

        return ret;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof OrderEvent);
    }

}
