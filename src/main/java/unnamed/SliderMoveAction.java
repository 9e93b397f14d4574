package unnamed;

/**
 * Task run when the thumb of its slider moves.
 */
public class SliderMoveAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // Ties this task to the slider-moved event that Slider sends when its value changes.
        return DragType.SLIDER_MOVED;
    }
}
