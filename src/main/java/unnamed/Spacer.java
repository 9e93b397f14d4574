package unnamed;

/**
 * Empty widget taking room in a layout: an expandable spacer takes what the others leave.
 */
public class Spacer extends ContainerWidget {
    public static final String TAG = "Spacer";

    @Override
    public String getTag() {
        return TAG;
    }
}
