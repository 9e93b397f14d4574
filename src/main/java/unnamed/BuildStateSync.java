/*
 * Mirrors a character's state into a BuildState. start copies the mode, the world and target
 * positions, the altitude, both values and the extra state into it, and stop notifies the
 * character's observers before writing the same fields back.
 */
package unnamed;

import java.util.Iterator;

final class BuildStateSync extends AbstractNationHandler {
    private final BuildState state;
    final CharacterData owner;

    BuildStateSync(final CharacterData owner, final BuildState state) {
        super();
        this.owner = owner;
        this.state = state;
        // Registration happens in the constructor, so each instance is in the state's handler list
        // from the moment it is created.
        this.state.getHandlers().register(this);
    }


    @Override
    public void start() {
        this.state.mode = this.owner.mode;
        this.state.worldX = this.owner.worldX;
        this.state.worldY = this.owner.worldY;
        this.state.targetX = this.owner.targetX;
        this.state.targetY = this.owner.targetY;
        this.state.altitude = this.owner.altitude;
        this.state.primaryValue = this.owner.getPrimaryValue();
        this.state.secondaryValue = this.owner.getSecondaryValue();
        this.state.extraState = this.owner.getExtraState();
    }


    @Override
    public void stop() {
        // Observers are told before any field is restored, so they still see the values that were
        // in place before stop. The two values are set between beginUpdate and endUpdate with
        // false, while the positions and altitude pass true.
        for (Iterator iterator = this.owner.observers.iterator(); iterator.hasNext();) {
            final Observer observer = (Observer) iterator.next();
            observer.onStateRestored(this.owner);
        }
        this.owner.setMode(this.state.mode);
        this.owner.setWorldPosition(this.state.worldX, this.state.worldY, true);
        this.owner.setTargetPosition(this.state.targetX, this.state.targetY, true);
        this.owner.setAltitude(this.state.altitude, true);
        this.owner.beginUpdate();
        this.owner.setPrimaryValue(this.state.primaryValue, false);
        this.owner.setSecondaryValue(this.state.secondaryValue, false);
        this.owner.endUpdate();
        this.owner.setExtraState(this.state.extraState);
    }
}
