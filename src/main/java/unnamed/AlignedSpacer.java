package unnamed;

/**
 * Empty widget aligned in its line: it carries its own alignment as layout data.
 */
public class AlignedSpacer extends Spacer {
    protected CompassAnchor align = CompassAnchor.CENTER;

    public CompassAnchor getAlign() {
        return align;
    }

    public void setAlign(final CompassAnchor align) {
        this.align = align;
        // A new Aligner replaces the layout data on each call. align keeps null as given, while
        // the Aligner turns it into CENTER.
        final Aligner aligner = new Aligner();
        aligner.setAlign(align);
        setLayoutData(aligner);
    }
}
