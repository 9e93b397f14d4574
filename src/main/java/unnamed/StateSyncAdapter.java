package unnamed;

final class StateSyncAdapter extends AbstractNationHandler
{
    private final OwnerRecord state;
    final CharacterBase target;
    
    /**
     * Registers itself with the record's placeholder as soon as it is built, so saves and restores
     * can reach it from then on.
     */
    StateSyncAdapter(final CharacterBase source, final OwnerRecord state) {
        super();
        this.target = source;
        (this.state = state).getPlaceholder().register(this);
    }
    
    // Copies the target's owner and type into the record
    @Override
    public void saveState() {
        this.state.ownerId = this.target.getOwnerId();
        this.state.type = this.target.getType();
    }
    
    // Writes the record back to the target and notifies its observers
    @Override
    public void restoreState() {
        this.target.setOwnerId(this.state.ownerId);
        this.target.setType(this.state.type);
        // Observers are notified only after both the owner and the type are written, so they never
        // see a half-restored target.
        for (final Observer observer : this.target.observers) {
            observer.onChanged(this.target);
        }
    }
}
