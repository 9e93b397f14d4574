/*
 * Handles a refresh by firing a "states" property change with the owner as source.
 */
package unnamed;

class StateRefresher implements StateRefreshHandler
{
    final ActiveManager owner;
    
    StateRefresher(final ActiveManager owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void refreshStates()
    {
        PropertyBus.getInstance().firePropertyChanged(this.owner, "states");
    }
}
