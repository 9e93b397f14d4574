package unnamed;

import java.awt.Color;

/**
 * What a news item is shown on: a colour, or a picture when it has one (hasColor is then true, as
 * NewsEntry reads it).
 */
public class NewsBackground {
    private final Color color;
    private final ImageAsset image;

    /**
     * Both parts are kept as given, null included; neither is required.
     */
    public NewsBackground(final Color color, final ImageAsset image) {
        this.color = color;
        this.image = image;
    }

    public boolean hasColor() {
        return this.image != null;
    }

    public Color getColor() {
        return this.color;
    }

    public ImageAsset getImage() {
        return this.image;
    }
}
