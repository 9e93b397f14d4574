package unnamed;

/**
 * Check box: a toggle button drawn as a box with its text beside it.
 */
public class CheckBox extends ToggleButton {
    public static final String TAG = "CheckBox";

    @Override
    public String getTag() {
        // CheckBoxElement inherits this tag, so both report "CheckBox".
        return TAG;
    }
}
