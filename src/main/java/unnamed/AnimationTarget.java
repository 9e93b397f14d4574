package unnamed;

/**
 * What ANM actions and sound events act on: an animated element. Actions change its animation,
 * set its radius, and play sounds at its position when it may emit them.
 */
public interface AnimationTarget {
    int getGroupId();

    /** Switches to the named animation; false when it is already playing it. */
    boolean setCurrentAnimation(String animation);

    String getDefaultAnimation();

    String getPreviousAnimation();

    /**
     * A byte, so radii range from -128 to 127.
     */
    void setRadius(byte radius);

    boolean canEmitSound();

    /** Tells which sound ids the element lets play. */
    LongFilter getSoundFilter();

    /** What the element's sounds follow. */
    Followable getSoundSource();
}
