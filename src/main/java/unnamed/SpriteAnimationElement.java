package unnamed;

/**
 * The animated figure widget (AnimatedElementViewer) under another name.
 */
public class SpriteAnimationElement extends AnimatedElementViewer {
    /**
     * Creates a fresh widget and runs onCheckOut on it before handing it out.
     */
    public static SpriteAnimationElement checkOut() {
        final SpriteAnimationElement element = new SpriteAnimationElement();
        element.onCheckOut();
        return element;
    }
}
