package unnamed;

import java.util.ArrayList;

/**
 * An action whose label is followed by extra lines and an optional subtitle.
 */
public final class TooltipItem extends InteractiveAction {

    /**
     * The list of lines to add to the label.
     */
    private ArrayList<String> extraLines = new ArrayList<String>();

    /**
     * The subtitle to display at the end of the label.
     */
    private String subtitle;

    /**
     * Whether this item is available.
     */
    private boolean available;

    /**
     * The copy is a blank item: extra lines, subtitle and availability are not carried over.
     */
    @Override
    public TooltipItem createCopy() {
        return new TooltipItem();
    }

    @Override
    public boolean isEnabled() {
        // Availability defaults to false, so the item stays disabled until setAvailable(true) is
        // called.
        if (!available) return false;
        return super.isEnabled();
    }

    @Override
    public String getLabel() {
        String label = super.getLabel();
        MarkupBuilder markupBuilder = new MarkupBuilder()
            .appendText(label);

        // Each extra line starts on its own line in the separator colour, after the base label.
        if (extraLines.size() > 0) {
            for (String extraLine : extraLines) {
                markupBuilder.appendNewline()
                        .openText().color(Separator);

                markupBuilder.appendText(extraLine)
                        .closeText();
            }
        }
        // An empty subtitle is skipped so no trailing blank line is added.
        if (subtitle != null && subtitle.length() > 0) {
            markupBuilder.appendNewline()
                    .appendText(subtitle);
        }

        return markupBuilder.finish();
    }

    public void addLine(String line) {
        extraLines.add(line);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
