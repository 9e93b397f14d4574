/*
 * An animated sprite that can be pooled: it carries a Cell3 element, a layer and a depth, builds
 * animation names from a prefix plus an animation number, and hands itself back to its NamedPool
 * on release. setPool and setElement must be called first, because getId, getSlotItem and handle
 * read element and release needs pool. reset clears all of this state and calls dispose, so the
 * object can be reused.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AnimObject extends AnimatedSprite implements ActionCallback, ItemGems {
    /**
     * Marks currentAnim as having no animation applied yet; resolveAnimName checks for it so that
     * the first animation plays its static form.
     */
    public static final short UNSET_SHORT = -32768;

    private boolean locked = false;

    private static final String PREFIX_TRANS = "AnimTrans_";

    private static final String PREFIX_STATIC = "AnimStatique_";

    private static final String PREFIX_FUNC = "Func_";

    private static final String SUFFIX_END = "End";

    /**
     * Set by setPool, read by release, and set back to null by reset.
     */
    private NamedPool pool;

    protected Cell3 element;

    private int layer;

    private int depth;

    protected short currentAnim = UNSET_SHORT;

    private boolean recycled;

    protected void setPool(NamedPool pool) {
        this.pool = pool;
    }

    @Override
    public long getId() {
        return element.getId();
    }

    @Override
    public int getLevel() {
        return layer;
    }

    @Override
    public void setLayer(int layer) {
        this.layer = layer;
    }

    public int getDepth() {
        return depth;
    }

    @Override
    public void setDepth(int depth) {
        this.depth = depth;
    }

    @Override
    public void setColor(int colorValue) {
        // The channels go into rgba in blue, green, red, alpha order; alpha is also copied into
        // alpha and currentAlpha so the sprite's opacity takes the new value at once.
        Color2 color = new Color2(colorValue);

        rgba[0] = color.getBlue();
        rgba[1] = color.getGreen();
        rgba[2] = color.getRed();

        rgba[3] = color.getAlpha();
        alpha = rgba[3];
        currentAlpha = alpha;
    }

    @Override
    public byte getQuality() {
        // The cast keeps only the low byte of the short value, so 300 gives 44.
        return (byte) getShortValue();
    }

    @Override
    public void setByteValue(byte byteValue) {
        // The widening cast keeps the sign, so a byte of -1 is stored as the short -1.
        setShortValue((short) byteValue);
    }

    @Override
    public void setHidden(boolean hidden) {
        setFlags((hidden ? RenderFlag.DEFAULT : RenderFlag.DEFAULT).getValue());
    }

    @Override
    public void reset() {
        layer = 0;
        depth = 0;
        element = null;
        pool = null;
        currentAnim = UNSET_SHORT;
        locked = false;
        // dispose runs after the fields are cleared.
        dispose();
    }

    @Override
    public void markRecycled() {
        recycled = true;
    }

    /**
     * When no pool is set (setPool was never called, or reset has run), this only logs an error.
     * Any exception from giveBack is logged and not rethrown.
     */
    @Override
    public void release() {
        if (pool != null) {
            try {
                pool.giveBack(this);
            } catch (Exception e) {
                Log.error("Exception levée du retour d'un objet dans son pool : ", e);
            }
        } else {
            Log.error("L'objet ne peut retourner dans un pool, il n'a pas été initialisé");
        }
    }

    @Override
    public Cell3 getSlotItem() {
        return element;
    }

    @Override
    public void setElement(@NotNull Cell3 element) {
        this.element = element;
    }

    /**
     * With nothing changed and no FORCE_TRANS, it returns early unless the current animation is
     * null or exactly "AnimStatique". Example: anim 3, currentAnim 1, forceTransition true,
     * transMode not FORCE_NO_TRANS: it plays "AnimTrans_1_3", then sets "AnimStatique_3" as the
     * animation that stays.
     */
    protected void applyAnim(byte anim, boolean forceTransition, TransMode transMode, Direction direction) {
        boolean animChanged = currentAnim != anim;
        boolean dirChanged = currentDirection != direction;

        // Rien n'a changé et une animation non statique est en cours → ne rien faire
        if (!animChanged && !dirChanged && transMode != TransMode.FORCE_TRANS) {
            String current = getCurrentAnimation();
            if (current != null && !current.equals("AnimStatique")) return;
        }

        setDirection(direction);

        // Détermine le préfixe d'animation à appliquer
        String animPrefix = (!animChanged && dirChanged) || transMode == TransMode.FORCE_NO_TRANS
            ? PREFIX_STATIC
            : resolveAnimName(forceTransition, animChanged);

        if (animPrefix != null) {
            playAnimation(animPrefix + anim);
        }

        // This runs whatever prefix was chosen, so the static animation for anim is always the one
        // left in place afterwards.
        setStaticAnimation(PREFIX_STATIC + anim);
        applyAnimation();
    }

    /**
     * Returns the static prefix on the first use, the plain "AnimTrans_" when no transition is
     * forced, null when the animation is unchanged (nothing extra is played), and otherwise a
     * prefix that names both the old and the new animation.
     */
    private String resolveAnimName(boolean forceTransition, boolean animChanged) {
        if (currentAnim == UNSET_SHORT) return PREFIX_STATIC;
        if (!forceTransition) return PREFIX_TRANS;
        if (!animChanged) return null;
        return PREFIX_TRANS + currentAnim + "_";
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean value) {
        locked = value;
    }

    @Override
    public void handle(ActionResult actionResult) {
        // The ActionResult is ignored; the action is passed to element, so element must be set.
        element.onAction(this);
    }

    public boolean getRecycled() {
        return recycled;
    }

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public abstract FunctionLibrary[] getAnimFrames();
}
