/*
 * Action of a given type that accepts use and cancellation of any action and does nothing on
 * finish.
 */
package unnamed;

public class FightActionRule extends GenericAction {

    public FightActionRule(int type) {
        super(type);
    }

    @Override
    protected void onFinish() {
    }

    @Override
    public boolean canUse(Action action) {
        return true;
    }

    @Override
    public boolean canCancel(Action action) {
        return true;
    }
}
