package unnamed;

import java.util.ArrayList;

/**
 * Checks a building placement on the haven world: the pieces standing on the target cell and the
 * items on the block of cells from it are in conflict with it (the check
 * {@link PlacementValidator2} runs), apart from the building itself when it is moved.
 */
public class PlacementValidator extends BaseValidator<EditableWorld> {
    private final PlacementMode mode;

    public PlacementValidator(final EditableWorld world, final PlacementMode mode) {
        super(world);
        this.mode = mode;
    }

    public PlacementMode getMode() {
        return this.mode;
    }

    /** Checks the request, in place of the result of the check run before. */
    public void validate(final PlacementRequest request) {
        // Entries from the previous call are cleared first, so a result never mixes two requests.
        this.clearEntries();
        final PlacementValidator2 cells = new PlacementValidator2(this.grid);
        cells.validatePlacement(request.getX(), request.getY());
        for (final TargetedBinding conflict : cells.getEntries()) {
            final Positioned element = conflict.getOwner();
            // A building being moved meets itself on its own cells; only a BuildingWrapper with
            // the request's uid is left out.
            if (element instanceof BuildingWrapper && element.getUid() == request.getUid()) {
                continue;
            }
            this.addIfAbsent(conflict);
        }
    }

    /** The problems the last check found, in a list of their own; empty when the placement is valid. */
    public ArrayList<TargetedBinding> getResult() {
        // A new list each call, so the caller may change it without touching the validator's
        // entries.
        return new ArrayList<TargetedBinding>(this.getEntries());
    }
}
