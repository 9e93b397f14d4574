/*
 * Widget part that passes its ids and chaos level straight to the base.
 */
package unnamed;

public class ScrollBarPart extends BaseWidgetPart {
    public ScrollBarPart(int buttonId, int paneId, ChaosLevel chaosLevel, int controlId) {
        super(buttonId, paneId, chaosLevel, controlId);
    }
}
