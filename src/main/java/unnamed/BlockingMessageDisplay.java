/*
 * Shows screen messages in a named UI element loaded through Translator and hides them on timers.
 * show loads the element if needed, registers ScreenMessageQueue with the timer for the message
 * duration, and writes the message into the "text" widget. refresh then either hides the element
 * and arms updateListener for displayTime, or removes the element. displayTime is set by show and
 * read by refresh and applyFade, so show must run first for those delays to mean anything.
 * Subclasses supply how elements are made visible and removed.
 */
package unnamed;

public abstract class BlockingMessageDisplay {
    public static final String TEXT_KEY = "text";

    protected BlockingMessageDisplay(MessageCategory category, boolean blocking, String elementName, short z) {
        this.blocking = blocking;
        this.elementName = elementName;
        this.layer = z;
        this.category = category;
    }

    public void show(ScreenMessage message) {
        // Both timer listeners are dropped first, so showing a new message before the last one
        // ends leaves none of the old timers running.
        TimerService.getInstance().removeListener(ScreenMessageQueue.getInstance());
        TimerService.getInstance().removeListener(this.updateListener);
        // The message delay, not its duration, becomes displayTime, which later sets the hide
        // timer and the fade length.
        this.displayTime = message.getDelay();
        if (!Translator.getInstance().isLoaded(this.elementName)) {
            Translator.getInstance().load(this.elementName, DialogPaths.getPath(this.elementName), 8212L, this.layer);
        }
        // A duration of Integer.MAX_VALUE registers no queue timer, so this method never schedules
        // the queue for such a message.
        if (message.getDuration() != Integer.MAX_VALUE) {
            TimerService.getInstance().addListener(ScreenMessageQueue.getInstance(), message.getDuration(), 0, 1);
        }
        final ElementMap map = Translator.getInstance().getElementMaps().getElementMap(this.elementName);
        // If the element map is still absent after loading, the message is dropped without
        // anything being made visible.
        if (map == null) {
            return;
        }
        this.setElementVisible(true, this.elementName);
        final TextWidget textWidget = (TextWidget) map.getElement("text");
        if (textWidget != null) {
            textWidget.setText(message.getMessage());
        }
    }

    /**
     * Timer listener built around this display; refresh registers it for displayTime and show
     * removes it.
     */
    private final ClockListener updateListener = new MessageHideListener(this);

    /**
     * With activate true the element is hidden and updateListener is armed for displayTime; with
     * false the element is removed at once. Nothing happens if the element was never loaded.
     */
    public void refresh(final boolean activate) {
        if (Translator.getInstance().isLoaded(this.elementName)) {
            TimerService.getInstance().removeListener(this.updateListener);
            if (activate) {
                this.setElementVisible(false, this.elementName);
            }
            if (activate) {
                TimerService.getInstance().addListener(this.updateListener, this.displayTime, 0, 1);
            } else {
                this.removeElement(this.elementName);
            }
        }
    }

    protected abstract void setElementVisible(final boolean visible, final String elementName);

    protected abstract void removeElement(final String elementName);

    protected void setImage(final PlacedWidget widget, final String file) {
        if (widget == null) {
            return;
        }
        final FileImage image = new FileImage();
        image.onCheckOut();
        image.setFile(file);
        image.setAlignment(CompassAnchor.CENTER);
        widget.getAppearance().addWidget((Widget) image);
    }

    protected void clearText(final PlacedWidget widget) {
        if (widget == null) {
            return;
        }
        widget.getAppearance().clearContent();
    }

    protected void applyFade(final PlacedWidget widget, final boolean fadeIn) {
        if (widget == null) {
            return;
        }
        final Appearance appearance = widget.getAppearance();
        // Existing colour tweens are removed first so that two fades never run on the same
        // appearance at once.
        appearance.removeTweens(ModulationColorTween.class);
        final Color2 from = new Color2();
        final Color2 to = new Color2();
        if (!fadeIn) {
            from.set(Color2.WHITE.get());
            to.set(Color2.WHITE_TRANSPARENT.get());
        } else {
            from.set(Color2.WHITE_TRANSPARENT.get());
            to.set(Color2.WHITE.get());
        }
        // The fade runs over displayTime: fadeIn false goes from white to transparent, and fadeIn
        // true goes the other way.
        appearance.addTween(new ModulationColorTween(from, to, (ModulationColorHolder) appearance, 0, this.displayTime, 1, false, TweenFunction.DEFAULT));
    }

    public boolean isBlocking() {
        return this.blocking;
    }

    public MessageCategory getCategory() {
        return this.category;
    }

    protected static void clearAnimation(final AnimatedElementViewer widget) {
        if (widget == null) {
            return;
        }
        widget.getAnimatedElement().stopAnimation();
        final Menu menu = widget.getAnimatedElement().getMenu();
        if (menu != null) {
            menu.close();
        }
        widget.removeTweens(ModulationColorTween.class);
    }

    /**
     * Rewritten by each show call and read later by refresh and applyFade.
     */
    protected int displayTime;
    private final boolean blocking;
    protected final String elementName;
    protected final short layer;
    protected final MessageCategory category;
}
