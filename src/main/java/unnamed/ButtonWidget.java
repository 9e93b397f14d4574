package unnamed;

/**
 * Push button with a text. It is enabled for the user when it, every container above it and
 * its network condition (netEnabledId) are enabled.
 */
public class ButtonWidget extends ContainerWidget {
    public static final String TAG = "Button";
    /**
     * Attribute names arrive as hashes, so these are compared against the hash of each name.
     */
    public static final int TEXT_HASH = "text".hashCode();
    public static final int CLICK_SOUND_KEY = "clickSoundId".hashCode();
    /** Size along an axis of a button that nothing else sizes there: its skin's image, which the theme does not hold. */
    public static final int IMAGE_SIZE = 20;

    protected String text;
    protected int clickSoundId = -1;
    protected CompassAnchor pixmapAlign = CompassAnchor.WEST;
    protected boolean focusable;
    protected boolean focused;

    public static ButtonWidget checkOut() {
        final ButtonWidget button = new ButtonWidget();
        // A checked-out button goes through onCheckOut before it is handed out.
        button.onCheckOut();
        return button;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
        // The layout is invalidated because the preferred width depends on the text length.
        invalidateLayout();
        setNeedsToResetMeshes();
    }

    public int getClickSoundId() {
        return clickSoundId;
    }

    public void setClickSoundId(final int clickSoundId) {
        this.clickSoundId = clickSoundId;
    }

    public CompassAnchor getPixmapAlign() {
        return pixmapAlign;
    }

    public void setPixmapAlign(final CompassAnchor pixmapAlign) {
        this.pixmapAlign = pixmapAlign;
    }

    public boolean isFocusable() {
        return focusable;
    }

    public boolean getFocusable() {
        return focusable;
    }

    public void setFocusable(final boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isFocused() {
        return focused;
    }

    public void setFocused(final boolean focused) {
        // A button that is not focusable never becomes focused; turning focusable off later leaves
        // focused as it is.
        this.focused = focusable && focused;
    }

    /**
     * Preferred size: along an axis that neither a set size nor the content (text, children)
     * sizes, the button is as large as its image (IMAGE_SIZE).
     */
    @Override
    public ExtendedDimension getPreferredSize() {
        final ExtendedDimension size = super.getPreferredSize();
        // Only a width or height of zero or less falls back to 20.
        return new ExtendedDimension(size.width > 0 ? size.width : IMAGE_SIZE, size.height > 0 ? size.height : IMAGE_SIZE);
    }

    @Override
    protected ExtendedDimension getContentPreferredSize() {
        final ExtendedDimension layoutSize = super.getContentPreferredSize();
        // For example, "OK" is 2 * CHAR_WIDTH wide; an empty text is 0 wide yet still one line
        // high.
        final int textWidth = text == null ? 0 : text.length() * BasicLabel.CHAR_WIDTH;
        final int textHeight = text == null ? 0 : BasicLabel.LINE_HEIGHT;
        return new ExtendedDimension(Math.max(textWidth, layoutSize.width), Math.max(textHeight, layoutSize.height));
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        text = null;
        clickSoundId = -1;
        pixmapAlign = CompassAnchor.WEST;
        focusable = false;
        focused = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof ButtonWidget) {
            final ButtonWidget b = (ButtonWidget) copy;
            b.text = text;
            b.clickSoundId = clickSoundId;
            b.pixmapAlign = pixmapAlign;
            // The focus state is not copied, so the copy keeps its own focused value.
            b.focusable = focusable;
        }
    }

    /**
     * A click on the enabled button plays its click sound on the interface channel, then goes to the
     * listeners. Only an id above 0 is a sound: the -1 unset and the -2 some skins set play none.
     */
    @Override
    public boolean dispatchEvent(final ActionEvent event) {
        if (event.getType() == DragType.MOUSE_CLICKED && clickSoundId > 0 && isEnabledFull()) {
            // The sound plays before the listeners run, so it plays even when a listener consumes
            // the click.
            GameSoundManager.getInstance().playGuiSound(clickSoundId);
        }
        return super.dispatchEvent(event);
    }

    @Override
    public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
        if (hash == TEXT_HASH) {
            setText(value);
        } else if (hash == CLICK_SOUND_KEY) {
            setClickSoundId(NumberParser.toInt(value));
        } else {
            return super.setXMLAttribute(hash, value, parser);
        }
        return true;
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == TEXT_HASH) {
            // A null value clears the text; any other value is turned into a string, so 5 becomes
            // "5".
            setText(value == null ? null : String.valueOf(value));
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
