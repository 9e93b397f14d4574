package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import java.util.ArrayList;

/**
 * A costume: each tag set names an ANM (its name) worn over the parts its tags name. Of the
 * costumes of one actor only the heaviest shows (AltitudeEffectSet); the sub-layer weight breaks
 * ties between equal weights.
 */
public class AltitudeEffectRequest extends Command {
    public final ArrayList<TagSet> zones;
    public final int weight;
    public final int subLayerWeight;
    /**
     * These are the ANMs this request added to the actor, so unapply removes just those. A copy
     * starts with none.
     */
    private final ArrayList<Anm> worn = new ArrayList<>(2);

    public AltitudeEffectRequest(final EffectHolder mobile, final ArrayList<TagSet> zones, final int weight, final int subLayerWeight) {
        super(mobile);
        this.zones = zones;
        this.weight = weight;
        this.subLayerWeight = subLayerWeight;
    }

    private AltitudeEffectRequest(final AltitudeEffectRequest other) {
        super(other.source);
        // The copy shares the zones list but wears nothing.
        this.zones = other.zones;
        this.weight = other.weight;
        this.subLayerWeight = other.subLayerWeight;
    }

    @Override
    public AltitudeEffectRequest copy() {
        return new AltitudeEffectRequest(this);
    }

    /** True when this costume shows over the other one. */
    public boolean isAbove(final AltitudeEffectRequest other) {
        // Ties on both weights count as above (>=), so in a scan the later of equal costumes wins.
        // For example, (5,2) is above (5,2) and above (4,9), but (5,1) is not above (5,2).
        return other == null || this.weight > other.weight || (this.weight == other.weight && this.subLayerWeight >= other.subLayerWeight);
    }

    @Override
    public void apply(final ActorModel actor) {
        // What an earlier apply wore is taken off first, so applying twice does not wear the ANMs
        // twice.
        this.unapply(actor);
        if (this.zones == null) {
            return;
        }
        for (int i = 0, size = this.zones.size(); i < size; ++i) {
            final TagSet tagSet = this.zones.get(i);
            final Anm anm = ActionResult.loadAnimation(tagSet.getName());
            // A tag set whose ANM does not load is skipped and not recorded.
            if (anm != null) {
                actor.addAnm(anm, StringEffectCommand.partIds(tagSet.getTags()));
                this.worn.add(anm);
            }
        }
    }

    @Override
    public void unapply(final ActorModel actor) {
        for (int i = 0, size = this.worn.size(); i < size; ++i) {
            actor.removeAnm(this.worn.get(i));
        }
        this.worn.clear();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        final AltitudeEffectRequest that = (AltitudeEffectRequest) o;
        // worn is left out of equals and hashCode, so a request equals its copy.
        return this.weight == that.weight && this.subLayerWeight == that.subLayerWeight && (this.zones != null ? this.zones.equals(that.zones) : that.zones == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.zones != null ? this.zones.hashCode() : 0);
        result = 31 * result + this.weight;
        result = 31 * result + this.subLayerWeight;
        return result;
    }
}
