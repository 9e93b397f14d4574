/*
 * Slot entry that holds one Action, read and replaced through a plain getter and setter.
 */
package unnamed;

public class ExchangeGroupEntry extends BaseSlot {

    private Action group;

    public ExchangeGroupEntry() {
    }

    public Action getGroup() {
        return group;
    }

    public void setGroup(Action group) {
        this.group = group;
    }

}
