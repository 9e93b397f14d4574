package unnamed;

/**
 * A blend of four values with the easing that moves between them, as {@link BlendStateCodec}
 * reads and writes it. The first commit's codec names it {@code Transition}, the name of an
 * unrelated handler visitor of the project; it was pointed at this name.
 */
public class BlendState {
    public final float valueA;
    public final EasingType easing;
    public final float valueB;
    public final float valueC;
    public final float valueD;

    public BlendState(final float valueA, final EasingType easing, final float valueB, final float valueC, final float valueD) {
        this.valueA = valueA;
        this.easing = easing;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }
}
