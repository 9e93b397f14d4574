package unnamed;

import com.bratenor.framework.graphics.engine.text.EntityText;

/**
 * A widget drawn over the world scene: placed in a box, stepped by the scene with its events,
 * identified and layered, and cleaned up when taken off.
 */
public interface WidgetComponent {
    void setPosition(float x, float y, float width, float height);

    /**
     * The scene passes itself, named camera here, along with the event code.
     */
    void onWidgetEvent(InteractiveScene camera, int event);

    void select(int index);

    int getId();

    void setId(int id);

    int getLayer();

    void setLayer(int layer);

    EntityText getEntity();

    void cleanUp();
}
