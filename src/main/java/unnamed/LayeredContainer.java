package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Container of the screen's layers: each layer (a number, higher drawn above) is a container
 * filling the screen that holds its widgets in order, the last one above the others. A widget
 * is put in a layer, and moved within it.
 */
public class LayeredContainer extends Panel2 {
    public static final String TAG = "LayeredContainer";

    private final TreeMap<Integer, Panel2> layers = new TreeMap<Integer, Panel2>();

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The container of the layer, made (and put among the layers, in order) the first time.
     */
    public Panel2 getContainerFromLayer(final int layer) {
        Panel2 container = layers.get(layer);
        if (container == null) {
            container = Panel2.checkOut();
            container.setElementMap(elementMap);
            container.setNonBlocking(true);
            // A layer places its widgets as their layout data (a Positioner) says.
            container.addChild(ContentSizer.checkOut());
            layers.put(layer, container);
            addChild(container);
            children.remove(container);
            children.add(new ArrayList<Integer>(layers.keySet()).indexOf(layer), container);
        }
        return container;
    }

    /**
     * The layer container holding the widget, or null when it is in none.
     */
    public Panel2 getContainerFromWidget(final Widget2 widget) {
        for (final Panel2 container : layers.values()) {
            if (widget.getParent() == container) {
                return container;
            }
        }
        return null;
    }

    public Integer getLayerOf(final Widget2 widget) {
        for (final Map.Entry<Integer, Panel2> entry : layers.entrySet()) {
            if (widget.getParent() == entry.getValue()) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Puts the widget on top of the layer.
     */
    public void addToLayer(final Panel2 widget, final int layer) {
        getContainerFromLayer(layer).addChild(widget);
    }

    public void addAtLayer(final LayeredWidget widget, final int layer) {
        widget.setLayerIndex(layer);
        getContainerFromLayer(layer).addChild(widget);
    }

    /**
     * Puts the widget in the layer at the given place (clamped to the layer's widgets).
     */
    public void addWidgetToLayer(final Panel2 widget, final int layer, final int position) {
        getContainerFromLayer(layer).insertChild(widget, position);
    }

    /**
     * Place of the widget in its layer (0 at the bottom), -1 when it is in no layer.
     */
    public int getWidgetPositionInLayer(final Widget2 widget) {
        final Panel2 container = getContainerFromWidget(widget);
        return container == null ? -1 : container.getChildren().indexOf(widget);
    }

    public void setWidgetPositionInLayer(final Panel2 widget, final int position) {
        final Panel2 container = getContainerFromWidget(widget);
        if (container != null) {
            container.insertChild(widget, position);
        }
    }

    /**
     * The layered container fills the widget holding it (the root), and every layer fills the
     * layered container.
     */
    @Override
    public void validate() {
        final Widget2 holder = getContainer();
        if (holder != null) {
            setPosition(0, 0);
            setSize(holder.getWidth(), holder.getHeight());
        }
        for (final Panel2 container : layers.values()) {
            container.setPosition(0, 0);
            container.setSize(getWidth(), getHeight());
        }
        super.validate();
    }

    /**
     * No layout of its own: its layers fill it (validate).
     */
    @Override
    protected ContentLayout getDefaultLayout() {
        return null;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        layers.clear();
    }
}
