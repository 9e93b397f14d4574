package unnamed;

import java.util.Comparator;

/**
 * Orders modal widgets by their modal level, lowest first.
 */
public class ModalLevelComparator implements Comparator<Widget> {
    @Override
    public int compare(Widget a, Widget b) {
        // Equal levels return 0, so a stable sort keeps their earlier order.
        return Short.compare(a.getModalLevel(), b.getModalLevel());
    }
}
