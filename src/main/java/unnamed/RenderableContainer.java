package unnamed;

import java.util.ArrayList;

/**
 * The container widget (Panel2) that shows its content through its renderer (an ItemRenderer
 * child, ItemList3): the renderer's template widget is laid out, validated and given the pointer
 * as the container's own child widget.
 */
public class RenderableContainer extends Panel2 {

    private ArrayList<Widget2> getTemplates() {
        final ArrayList<Widget2> templates = new ArrayList<Widget2>();
        for (final UiElement child : children) {
            if (child instanceof ItemList3 && ((ItemList3) child).getTemplate() != null) {
                templates.add(((ItemList3) child).getTemplate());
            }
        }
        return templates;
    }

    @Override
    public ArrayList<Widget2> getWidgetChildren() {
        final ArrayList<Widget2> widgets = super.getWidgetChildren();
        widgets.addAll(getTemplates());
        return widgets;
    }

    @Override
    public void validate() {
        super.validate();
        for (final Widget2 template : getTemplates()) {
            if (template instanceof Panel2) {
                ((Panel2) template).validate();
            }
        }
    }

    @Override
    public void handleEvent(final PointerEvent event) {
        for (final Widget2 template : getTemplates()) {
            final int localX = event.getX() - template.getDisplayX();
            final int localY = event.getY() - template.getDisplayY();
            if (!event.isConsumed() && template instanceof Panel2 && template.isVisible() && localX >= 0 && localY >= 0 && localX < template.getWidth() && localY < template.getHeight()) {
                ((Panel2) template).handleEvent(event);
            }
        }
        super.handleEvent(event);
    }
}
