package unnamed;

/**
 * The costumes on an actor: only the heaviest one held is worn.
 */
public class AltitudeEffectSet extends AbstractSelector<AltitudeEffectRequest> {

    /** The costume that shows (heaviest weight, then sub-layer weight, then the latest), or null. */
    public AltitudeEffectRequest getHighest() {
        AltitudeEffectRequest highest = null;
        for (int i = 0, size = this.entries.size(); i < size; ++i) {
            final AltitudeEffectRequest entry = this.entries.get(i);
            // isAbove(null) is true, so the first entry starts the scan, and ties go to the later
            // entry.
            if (entry.isAbove(highest)) {
                highest = entry;
            }
        }
        return highest;
    }

    @Override
    public void onSelectionChanged(final AltitudeEffectRequest previous, final AltitudeEffectRequest entry, final ActorModel actor) {
        final AltitudeEffectRequest highest = this.getHighest();
        for (int i = 0, size = this.entries.size(); i < size; ++i) {
            final AltitudeEffectRequest other = this.entries.get(i);
            // Every other costume comes off before the highest goes on, so only one is worn. apply
            // also clears the highest's own earlier ANMs.
            if (other != highest) {
                other.unapply(actor);
            }
        }
        if (highest != null) {
            highest.apply(actor);
        }
    }
}
