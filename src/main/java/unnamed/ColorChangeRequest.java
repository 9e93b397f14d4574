package unnamed;

import java.util.Arrays;

/**
 * A colour put on one colour slot (a part of the skin) of the actor's animator.
 */
public class ColorChangeRequest extends Command {
    /**
     * The array is held, not copied: changing it afterwards changes what apply sets.
     */
    public final float[] color;
    public final int partId;

    public ColorChangeRequest(final EffectHolder mobile, final float[] color, final int partId) {
        super(mobile);
        this.color = color;
        this.partId = partId;
    }

    private ColorChangeRequest(final ColorChangeRequest other) {
        super(other.source);
        // The copy shares this request's colour array.
        this.color = other.color;
        this.partId = other.partId;
    }

    @Override
    public ColorChangeRequest copy() {
        return new ColorChangeRequest(this);
    }

    @Override
    public void apply(final ActorModel actor) {
        final Menu animator = actor.getAnimator();
        // With no animator nothing is coloured; unapply then does nothing as well.
        if (animator != null) {
            animator.setColor(this.partId, this.color);
        }
    }

    @Override
    public void unapply(final ActorModel actor) {
        final Menu animator = actor.getAnimator();
        if (animator != null) {
            // Removes by slot only; the colour array plays no part here.
            animator.removeColor(this.partId);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ColorChangeRequest that = (ColorChangeRequest) o;
        // Colours are compared by content, so two requests holding equal arrays are equal.
        return this.partId == that.partId && Arrays.equals(this.color, that.color);
    }

    @Override
    public int hashCode() {
        // Matches equals: the array's content, not its identity, goes into the hash.
        return 31 * (31 * super.hashCode() + Arrays.hashCode(this.color)) + this.partId;
    }
}
