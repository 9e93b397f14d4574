/*
 * An event carrying a float slider position for a placed widget, reported as SLIDER_MOVED. The
 * value starts at 0 and is set through setValue.
 */
package unnamed;

import org.apache.log4j.Logger;

public class CharacterSlider extends ActionEvent {
    private static Logger logger;
    private float value;

    public CharacterSlider(final PlacedWidget widget) {
        super();
        this.value = 0.0f;
        // Assigns the widget field inherited from ActionEvent.
        this.widget = widget;
    }

    public void setValue(final float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

    @Override
    public DragType getType() {
        return DragType.SLIDER_MOVED;
    }

    static {
        CharacterSlider.logger = Logger.getLogger(CharacterSlider.class);
    }
}
