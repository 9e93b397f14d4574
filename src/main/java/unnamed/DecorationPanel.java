/*
 * A room content wrapper of category DECORATION that floats, offers every GemId value and ignores
 * any content passed to handleContent.
 */
package unnamed;

public final class DecorationPanel extends RoomContentWrapper {
    public DecorationPanel(InteractiveElementBase element) {
        super(element);
    }

    @Override
    protected void handleContent(PolymorphicElement content) {
    }

    @Override
    public GemId[] getGemIds() {
        return GemId.values();
    }

    @Override
    public boolean isFloating() {
        return true;
    }

    @Override
    public RoomContentType getCategory() {
        return RoomContentType.DECORATION;
    }
}
