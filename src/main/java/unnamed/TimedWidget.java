/*
 * Builds and manages a widget placed on a cell from its source. It creates a root container
 * positioned from the cell rectangle, an optional primary icon, and an optional secondary panel
 * that starts hidden and is tied to mouse enter and exit events. Each icon shows either an image
 * loaded from a file URL or, when there is no image, a color fill. The root also starts hidden
 * when its time range begins after zero, and updateVisibility later shows or hides it by
 * timestamp. build must run before updateVisibility, which uses the root without a null check;
 * subclasses supply layoutContent.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * Widget géré par un fournisseur de données
 */
public abstract class TimedWidget extends BaseDataProvider {

    private static final Logger LOG = Logger.getLogger(TimedWidget.class);

    /**
     * Source de données
     */
    protected TimedWidgetSource source;
    /**
     * Widget racine
     */
    private ContainerWidget rootWidget;
    /**
     * Widget de l'icône
     */
    ContainerWidget iconWidget;

    public TimedWidget(final TimedWidgetSource source) {
        this.source = source;
    }

    public TimedWidgetSource getSource() {
        return this.source;
    }

    public abstract void layoutContent();

    /**
     * @param timestampMs Temps
     */
    public void updateVisibility(long timestampMs) {

        // A null time range counts as always visible, as build tolerates a null range.
        final TimeRange timeSlice = this.source.getTimeRange();

        // Start is inclusive, end is exclusive, and an end of -1 means no end. Example: a range of
        // 1000 to 2000 shows at 1000 and 1999 and hides at 2000; a range of 1000 to -1 shows for
        // any time from 1000 on.
        final boolean visibilityZone = timeSlice == null || timeSlice.equals(TimeRange.ALWAYS)
                || (timestampMs >= timeSlice.getStart() && (timestampMs < timeSlice.getEnd() || timeSlice.getEnd() == -1));

        // If the visibility zone has changed, refresh display
        if (this.rootWidget.isVisible() != visibilityZone) {
            // setVisible is called only on a change, so repeated calls with the same result leave
            // the widget untouched.
            this.rootWidget.setVisible(visibilityZone);
        }
    }

    public ContainerWidget build(final ContainerWidget parentPanel, final WidgetDescription description) {
        final CellRect cellRect = this.source.getCellRect();

        this.rootWidget = ContainerWidget.checkOut();
        Positioner rootLayout = new Positioner();
        rootLayout.onCheckOut();
        rootLayout.setSize(new ExtendedDimension(cellRect.width(), cellRect.height()));
        rootLayout.setX(cellRect.x());
        // The cell's y is flipped against the parent's height
        rootLayout.setY((int) (((Positioner) parentPanel.getLayoutData()).getSize().getHeight() - cellRect.y()));
        this.rootWidget.setLayoutData(rootLayout);
        ContentSizer layoutContainer = new ContentSizer();
        layoutContainer.onCheckOut();
        // The root's layout manager adapts to content size, meaning the icon and panel added
        // below.
        layoutContainer.setAdaptToContentSize(true);
        this.rootWidget.setLayoutManager(layoutContainer);

        // Try to get Primary icon characteristics
        IconDescriptor primaryIcon = this.source.getPrimaryIcon();
        // Reset first, so a rebuild without a primary icon does not keep the previous icon
        // container.
        this.iconWidget = null;
        if (primaryIcon != null) {
            this.iconWidget = ContainerWidget.checkOut();
            Positioner iconLayout = new Positioner();
            iconLayout.onCheckOut();
            // Icons are laid out at 100 by 100 and centered.
            iconLayout.setSize(new ExtendedDimension(100.0F, 100.0F));
            iconLayout.setAlign(Anchor.CENTER);
            this.iconWidget.setLayoutData(iconLayout);

            // Add graphic
            if (primaryIcon.hasImage()) {
                try {
                    URL url = primaryIcon.getImage().getFile().toURL();
                    // The texture is loaded from the image file's URL through the shared loader
                    // and wrapped in a region for the sprite.
                    PixmapRegion iconTexture = new PixmapRegion(UrlTextureLoader.getInstance().loadTexture(url));
                    Sprite iconSprite = new Sprite();
                    iconSprite.onCheckOut();
                    iconSprite.setPixmap(iconTexture);
                    Icon iconWidget = new Icon();
                    iconWidget.onCheckOut();
                    iconWidget.setNonBlocking(true);
                    iconWidget.setExpandable(false);
                    iconWidget.add(iconSprite);
                    iconWidget.onChildrenAdded();
                    iconWidget.validate();
                    iconWidget.setSizeToPrefSize();
                    this.iconWidget.add(iconWidget);
                    this.iconWidget.onChildrenAdded();
                }
                catch (MalformedURLException e) {
                    // A malformed URL is only logged, and the empty icon container is still added
                    // to the root below.
                    LOG.warn("URL malformée : \"" + primaryIcon.getImage().getFile() + "\"");
                }
            }
            else {
                // No image: fill with the icon's color
                ColorFill iconGraphic = new ColorFill();
                iconGraphic.onCheckOut();
                iconGraphic.setColor(primaryIcon.getColor());
                this.iconWidget.getAppearance().add((AppearanceElement) iconGraphic);
            }
            this.rootWidget.add(this.iconWidget);
            this.rootWidget.onChildrenAdded();
        }

        // Try to get Secondary icon characteristics
        IconDescriptor secondaryIcon = this.source.getSecondaryIcon();
        if (secondaryIcon != null) {
            ContainerWidget panel = ContainerWidget.checkOut();
            Positioner iconLayout = new Positioner();
            iconLayout.onCheckOut();
            iconLayout.setSize(new ExtendedDimension(100.0F, 100.0F));
            iconLayout.setAlign(Anchor.CENTER);
            panel.setLayoutData(iconLayout);

            // The panel starts hidden, unlike the primary icon.
            panel.setVisible(false);
            if (secondaryIcon.hasImage()) {
                try {
                    URL url = secondaryIcon.getImage().getFile().toURL();
                    PixmapRegion iconTexture = new PixmapRegion(UrlTextureLoader.getInstance().loadTexture(url));
                    Sprite iconSprite = new Sprite();
                    iconSprite.onCheckOut();
                    iconSprite.setPixmap(iconTexture);
                    Icon section = new Icon();
                    section.onCheckOut();
                    section.setNonBlocking(true);
                    section.setExpandable(false);
                    section.add(iconSprite);
                    section.onChildrenAdded();
                    section.validate();
                    section.setSizeToPrefSize();
                    panel.add(section);
                    panel.onChildrenAdded();
                }
                catch (MalformedURLException e) {
                    LOG.warn("URL malformée : \"" + secondaryIcon.getImage().getFile() + "\"");
                }
            }
            else {
                // No image: fill with the icon's color
                ColorFill section = new ColorFill();
                section.onCheckOut();
                section.setColor(secondaryIcon.getColor());
                panel.getAppearance().add((AppearanceElement) section);
            }
            this.rootWidget.add(panel);
            this.rootWidget.onChildrenAdded();

            // Show the secondary panel while the mouse is over the widget
            this.rootWidget.addEventListener(DragType.MOUSE_ENTERED, new ShowPanelHandler(this, panel), false);
            this.rootWidget.addEventListener(DragType.MOUSE_EXITED, new HidePanelHandler(this, panel), false);
        }

        // Hidden until its time range starts
        final TimeRange timeSlice = this.source.getTimeRange();
        if (timeSlice != null) {
            long start = timeSlice.getStart();
            // A start of zero or less leaves the root visible. Any later start hides it until
            // updateVisibility sees the range begin.
            if (start > 0) {
                this.rootWidget.setVisible(false);
            }
        }

        return this.rootWidget;
    }

    public void dispose() {
        if (this.rootWidget != null) {
            // Guarded because rootWidget stays null until build runs.
            this.rootWidget.release();
        }
    }
}
