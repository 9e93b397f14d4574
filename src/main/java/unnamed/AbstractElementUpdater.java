/*
 * Passes the ability to Factor and leaves update empty, so ticks do nothing.
 */
package unnamed;

public abstract class AbstractElementUpdater<M extends OperatorAbility, T> extends Factor<M, T> {
    public AbstractElementUpdater(final M ability) {
        super(ability);
    }
    
    @Override
    public void update(final int dt) {
    }
}
