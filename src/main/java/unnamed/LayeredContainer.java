package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * Container of the screen's layers: each layer (a number, higher drawn above) is a container
 * filling the screen that holds its widgets in order, the last one above the others. A widget
 * is put in a layer, and moved within it.
 */
public class LayeredContainer extends ContainerWidget {
    public static final String TAG = "LayeredContainer";

    private final TreeMap<Integer, ContainerWidget> layers = new TreeMap<Integer, ContainerWidget>();

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The container of the layer, made (and put among the layers, in order) the first time.
     */
    public ContainerWidget getContainerFromLayer(final int layer) {
        ContainerWidget container = layers.get(layer);
        if (container == null) {
            container = ContainerWidget.checkOut();
            // The new layer takes this container's element map.
            container.setElementMap(elementMap);
            // Marked non-blocking; every layer covers the whole container (validate).
            container.setNonBlocking(true);
            // A layer places its widgets as their layout data (a Positioner) says.
            container.addChild(ContentSizer.checkOut());
            layers.put(layer, container);
            // addChild makes the layer a child; it is then moved from the end to its sorted place.
            addChild(container);
            children.remove(container);
            // The layer's index among the children is its rank among the layer numbers: with
            // layers 1, 5 and 10, layer 5 goes to index 1, so higher layers come later and are
            // drawn above.
            children.add(new ArrayList<Integer>(layers.keySet()).indexOf(layer), container);
        }
        return container;
    }

    /**
     * The layer container holding the widget, or null when it is in none.
     */
    public ContainerWidget getContainerFromWidget(final PlacedWidget widget) {
        for (final ContainerWidget container : layers.values()) {
            // Matches the direct parent only: a widget nested deeper inside a layer is not found.
            if (widget.getParent() == container) {
                return container;
            }
        }
        return null;
    }

    public Integer getLayerOf(final PlacedWidget widget) {
        for (final Map.Entry<Integer, ContainerWidget> entry : layers.entrySet()) {
            if (widget.getParent() == entry.getValue()) {
                // Boxed, so a widget in no layer gives null, and unboxing that throws.
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Puts the widget on top of the layer.
     */
    public void addToLayer(final ContainerWidget widget, final int layer) {
        // The layer is made on demand, so adding to a new layer number creates it.
        getContainerFromLayer(layer).addChild(widget);
    }

    public void addAtLayer(final LayeredWidget widget, final int layer) {
        // The widget records its layer before it is added.
        widget.setLayerIndex(layer);
        getContainerFromLayer(layer).addChild(widget);
    }

    /**
     * Puts the widget in the layer at the given place (clamped to the layer's widgets).
     */
    public void addWidgetToLayer(final ContainerWidget widget, final int layer, final int position) {
        getContainerFromLayer(layer).insertChild(widget, position);
    }

    /**
     * Place of the widget in its layer (0 at the bottom), -1 when it is in no layer.
     */
    public int getWidgetPositionInLayer(final PlacedWidget widget) {
        final ContainerWidget container = getContainerFromWidget(widget);
        // The layer's ContentSizer is a child too, so it takes up an index and the first widget
        // added to a layer is at 1.
        return container == null ? -1 : container.getChildren().indexOf(widget);
    }

    public void setWidgetPositionInLayer(final ContainerWidget widget, final int position) {
        final ContainerWidget container = getContainerFromWidget(widget);
        if (container != null) {
            // A widget in no layer is left where it is.
            container.insertChild(widget, position);
        }
    }

    /**
     * The layered container fills the widget holding it (the root), and every layer fills the
     * layered container.
     */
    @Override
    public void validate() {
        final PlacedWidget holder = getContainer();
        if (holder != null) {
            // The container fills its holder before the layers are sized, because they copy this
            // container's size.
            setPosition(0, 0);
            setSize(holder.getWidth(), holder.getHeight());
        }
        for (final ContainerWidget container : layers.values()) {
            container.setPosition(0, 0);
            container.setSize(getWidth(), getHeight());
        }
        // Sizes are set before super.validate lays out the children.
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
        // Emptied after the super reset; the next getContainerFromLayer makes fresh layer
        // containers.
        layers.clear();
    }
}
