package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import java.util.Arrays;

/**
 * A skin part change: the ANM named by the key is worn over the parts of the given zones. The
 * weight orders the changes of one actor (the heaviest is applied last, so it shows on top).
 */
public class StringEffectCommand extends Command implements SortableItem {
    public final String key;
    public final int weight;
    public final String[] zones;
    /**
     * The ANM put on by the last apply; unapply and any repeat apply take it off again.
     */
    private Anm worn;

    public StringEffectCommand(final EffectHolder mobile, final String key, final int weight, final String[] zones) {
        super(mobile);
        this.key = key;
        this.weight = weight;
        this.zones = zones;
    }

    /**
     * The copy shares the zones array and starts with nothing worn, so it can be applied on its
     * own.
     */
    private StringEffectCommand(final StringEffectCommand other) {
        super(other.source);
        this.key = other.key;
        this.weight = other.weight;
        this.zones = other.zones;
    }

    @Override
    public StringEffectCommand copy() {
        return new StringEffectCommand(this);
    }

    @Override
    public int getOrder() {
        return this.weight;
    }

    /**
     * Wears the key's ANM over the zones' parts; a change already worn is put on again on top.
     */
    @Override
    public void apply(final ActorModel actor) {
        if (this.key == null) {
            return;
        }
        // The earlier ANM comes off first, so a repeat apply doesn't stack two copies.
        if (this.worn != null) {
            actor.removeAnm(this.worn);
        }
        this.worn = ActionResult.loadAnimation(this.key);
        // When loading gives nothing, nothing is worn and worn stays null.
        if (this.worn != null) {
            actor.addAnm(this.worn, partIds(this.zones));
        }
    }

    @Override
    public void unapply(final ActorModel actor) {
        if (this.worn != null) {
            actor.removeAnm(this.worn);
            this.worn = null;
        }
    }

    static int[] partIds(final String[] names) {
        if (names == null) {
            // No zones gives no part ids rather than failing.
            return new int[0];
        }
        final int[] ids = new int[names.length];
        for (int i = 0; i < names.length; ++i) {
            ids[i] = Anm.getPartNameId(names[i]);
        }
        return ids;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        final StringEffectCommand that = (StringEffectCommand) o;
        // worn is left out here and in hashCode: two commands with the same key, weight and zones
        // are equal whether or not they are applied.
        return this.weight == that.weight && (this.key != null ? this.key.equals(that.key) : that.key == null) && Arrays.equals(this.zones, that.zones);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.key != null ? this.key.hashCode() : 0);
        result = 31 * result + this.weight;
        result = 31 * result + Arrays.hashCode(this.zones);
        return result;
    }
}
