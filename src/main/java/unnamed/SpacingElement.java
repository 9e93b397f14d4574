package unnamed;

import java.awt.Insets;

/**
 * Insets element taken from a pool (the pool it came from is kept to give it back): it gives
 * its insets to its parent's appearance as the margin.
 */
public class SpacingElement extends InsetsElement {
    protected EffectAreaPool currentPool;

    public EffectAreaPool getCurrentPool() {
        return currentPool;
    }

    @Override
    protected void applyTo(final BaseAppearance appearance) {
        // The insets go to the margin of the parent's appearance.
        appearance.setMargin(insets);
    }

    public void setSpacing(final Insets insets) {
        setInsets(insets);
    }
}
