package unnamed;

import java.awt.Insets;

/**
 * Border of a widget: its insets become the border of its parent's appearance, drawn in its
 * colour (scaled with the widget when scaled is set), at the spacing from the content.
 */
public class Border extends InsetsElement {
    public static final String TAG = "Border";

    protected Color2 color;
    protected boolean scaled;
    protected final Insets spacing = new Insets(0, 0, 0, 0);

    public static Border checkOut() {
        final Border border = new Border();
        border.onCheckOut();
        return border;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public Color2 getColor() {
        return color;
    }

    public void setColor(final Color2 color) {
        this.color = color;
    }

    public boolean isScaled() {
        return scaled;
    }

    public void setScaled(final boolean scaled) {
        this.scaled = scaled;
    }

    public Insets getSpacing() {
        return spacing;
    }

    public void setSpacing(final Insets spacing) {
        // Copies the four values, so later changes to the given Insets have no effect here; a null
        // throws.
        this.spacing.set(spacing.top, spacing.left, spacing.bottom, spacing.right);
    }

    @Override
    protected void applyTo(final BaseAppearance appearance) {
        // Example: insets of 2 on each side with a top spacing of 3 give a top border of 5 and 2
        // elsewhere.
        appearance.setBorder(new Insets(insets.top + spacing.top, insets.left + spacing.left, insets.bottom + spacing.bottom, insets.right + spacing.right));
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        color = null;
        scaled = false;
        spacing.set(0, 0, 0, 0);
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Only a Border receives these fields; any other copy gets just the base part.
        if (copy instanceof Border) {
            final Border b = (Border) copy;
            // The colour is shared, not copied; the spacing is copied value by value.
            b.color = color;
            b.scaled = scaled;
            b.setSpacing(spacing);
        }
    }
}
