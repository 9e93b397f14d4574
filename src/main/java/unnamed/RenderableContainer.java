package unnamed;

import java.util.ArrayList;

/**
 * The container widget (ContainerWidget) that shows its content through its renderer (an ItemRenderer
 * child, ListItemRenderer): the renderer's template widget is laid out, validated and given the pointer
 * as the container's own child widget.
 */
public class RenderableContainer extends ContainerWidget {

    /**
     * Only ListItemRenderer children with a template count. The list is built anew on each call,
     * so it follows children added or removed since.
     */
    private ArrayList<PlacedWidget> getTemplates() {
        final ArrayList<PlacedWidget> templates = new ArrayList<PlacedWidget>();
        for (final UiElement child : children) {
            if (child instanceof ListItemRenderer && ((ListItemRenderer) child).getTemplate() != null) {
                templates.add(((ListItemRenderer) child).getTemplate());
            }
        }
        return templates;
    }

    @Override
    public ArrayList<PlacedWidget> getWidgetChildren() {
        final ArrayList<PlacedWidget> widgets = super.getWidgetChildren();
        // Templates are returned among the widget children, so the layout handles them like the
        // container's own widgets.
        widgets.addAll(getTemplates());
        return widgets;
    }

    @Override
    public void validate() {
        super.validate();
        for (final PlacedWidget template : getTemplates()) {
            if (template instanceof ContainerWidget) {
                ((ContainerWidget) template).validate();
            }
        }
    }

    @Override
    public void handleEvent(final PointerEvent event) {
        for (final PlacedWidget template : getTemplates()) {
            final int localX = event.getX() - template.getDisplayX();
            final int localY = event.getY() - template.getDisplayY();
            // A template gets the event only if it is visible, the event is not yet consumed, and
            // the pointer is inside it. Its right and bottom edges are excluded.
            if (!event.isConsumed() && template instanceof ContainerWidget && template.isVisible() && localX >= 0 && localY >= 0 && localX < template.getWidth() && localY < template.getHeight()) {
                ((ContainerWidget) template).handleEvent(event);
            }
        }
        // The container handles the event after its templates, whether or not one consumed it.
        super.handleEvent(event);
    }
}
