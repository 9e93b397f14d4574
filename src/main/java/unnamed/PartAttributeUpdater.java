/*
 * Registers itself with a part's change support at construction and, on stop, copies the part's
 * type, level, name, state and flags onto the owner's view. Calling start throws.
 */
package unnamed;

final class PartAttributeUpdater extends AbstractNationHandler {
    final CharacterData owner;
    private final PartData partData;

    PartAttributeUpdater(CharacterData owner, PartData partData) {
        this.partData = partData;
        this.owner = owner;
        this.partData.getChangeSupport().addListener(this);
    }

    @Override
    public void start() {
        throw new UnsupportedOperationException("Pas de serialisation de part ici.");
    }

    @Override
    public void stop() {
        // The owner's view must be a PartPanel, or this cast throws ClassCastException.
        PartPanel panel = (PartPanel)this.owner.view;
        panel.setTypeId(this.partData.typeId);
        panel.setLevel(this.partData.level);
        panel.setName(this.partData.name);
        panel.setState(this.partData.state);
        panel.setFlags(this.partData.flags);
    }
}
