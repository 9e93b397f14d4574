package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The time point bar of a fight ("timePointBar"): rows of fighters, drawn by its decorator, laid
 * out by TimelineLayout and moved by PixelSeparationTween. Its header, the row index labels and the
 * fighters' main and secondary slots are its children; the rows shown now (currentIndices) and
 * before the last change (previousIndices) are row indices in ascending order, rowSpans the
 * number of gaps each row takes.
 */
public class PopupHost extends ContainerWidget {
    public static final String TAG = "timePointBar";

    final List<Object> rows = new ArrayList<Object>();
    boolean layoutFrozen;
    /**
     * These start as empty arrays rather than null, so they can be read before the first layout.
     */
    int[] currentIndices = new int[0];
    int[] previousIndices = new int[0];
    int[] rowSpans = new int[0];
    final List<Widget> primaryElements = new ArrayList<Widget>();
    final List<Widget> secondaryElements = new ArrayList<Widget>();
    final List<Widget> indexLabels = new ArrayList<Widget>();
    final List<Widget> labels = new ArrayList<Widget>();
    final List<Widget> mainSlots = new ArrayList<Widget>();
    final List<Widget> secondarySlots = new ArrayList<Widget>();
    ContainerWidget headerElement = new ContainerWidget();
    ContainerWidget selectionMarker = new ContainerWidget();
    final TimelineSelection model = new TimelineSelection();
    /** How many places a group's fighters share between two separations. */
    float offsetRange = 1.0F;
    boolean tweenRunning;
    private TimePointBarDecorator decorator;
    private final ExtendedDimension baseSize = new ExtendedDimension(0, 0);

    @Override
    public String getTag() {
        return TAG;
    }

    public TimePointBarDecorator getDecorator() {
        return this.decorator;
    }

    public void setDecorator(final TimePointBarDecorator decorator) {
        this.decorator = decorator;
    }

    /** The bar's size without rows (a new dimension each call). */
    public ExtendedDimension getBaseSize() {
        // Callers may change the returned dimension without touching baseSize.
        return new ExtendedDimension(this.baseSize.width, this.baseSize.height);
    }

    /** The last separation tween ended: the rows shown become the ones shown before the next change. */
    public void endTween() {
        // The array is shared, not copied, so currentIndices must be replaced by a new array
        // rather than written in place, or previousIndices changes with it.
        this.previousIndices = this.currentIndices;
    }

    /**
     * Where a secondary slot goes: at x, the place to the left of its main slot.
     */
    public static int getAdjustedX(final HandSlotElement slot, final int x, final int y, final int index, final List<Widget> secondarySlots, final Action selected) {
        // x comes back unchanged; none of the other parameters is read.
        return x;
    }
}
