/*
 * GenericAction whose init does nothing and whose canStart and canEnd checks return true for every
 * action, so it never blocks one.
 */
package unnamed;

public class AlwaysAcceptFilter extends GenericAction {

    public AlwaysAcceptFilter(final int filterType) {
        super(filterType);
    }

    @Override
    protected void onInit() {
    }

    @Override
    public boolean canStart(final Action action) {
        return true;
    }

    @Override
    public boolean canEnd(final Action action) {
        return true;
    }
}
