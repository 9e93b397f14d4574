package unnamed;

/**
 * A blend of four values with the easing that moves between them, as {@link BlendStateCodec}
 * reads and writes it.
 */
public class BlendState {
    public final float valueA;
    public final EasingType easing;
    public final float valueB;
    public final float valueC;
    public final float valueD;

    /**
     * The easing comes second in the arguments, between valueA and valueB, although the fields
     * list it after valueA.
     */
    public BlendState(final float valueA, final EasingType easing, final float valueB, final float valueC, final float valueD) {
        this.valueA = valueA;
        this.easing = easing;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
    }
}
