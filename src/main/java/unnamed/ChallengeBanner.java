package unnamed;

/**
 * A banner shown over the screen (the challenges' one, ChallengeFightBanner): a message container
 * whose "animation" element plays the banner's animation (getAnimationFilePath) while it is shown
 * and stops when it is hidden; its text fades as MessageContainerWindow's does.
 */
public abstract class ChallengeBanner extends BlockingMessageDisplay {
    public static final String ANIMATION_KEY = "animation";

    /**
     * The banner is InfoType.CHALLENGE's display, made while InfoType makes its constants: the
     * type handed on is not made yet, so the category is the challenges' one.
     */
    protected ChallengeBanner(final InfoType type, final String elementName) {
        // The type argument is not used; the challenges' category is always passed.
        super(MessageCategory.CHALLENGE, true, elementName, (short) 10000);
    }

    /**
     * The banner's animation file.
     */
    protected abstract String getAnimationFilePath();

    @Override
    protected void setElementVisible(final boolean visible, final String elementName) {
        final ElementMap elementMap = Translator.getInstance().getElementRegistry().findElementMap(elementName);
        // No element map found: nothing is animated or faded.
        if (elementMap == null) {
            return;
        }
        final AnimatedElementViewer animation = (AnimatedElementViewer) elementMap.getElement(ANIMATION_KEY);
        if (animation != null) {
            if (visible) {
                animation.setResourceName(getAnimationFilePath());
            } else if (animation.getAnimatedElement() != null) {
                clearAnimation(animation);
            }
        }
        // Runs whether or not an animation element exists; the text element must be a PlacedWidget
        // or the cast throws.
        applyFade((PlacedWidget) elementMap.getElement(TEXT_KEY), visible);
    }

    /**
     * Left empty: hiding the banner never removes its element.
     */
    @Override
    protected void removeElement(final String elementName) {
    }
}
