package unnamed;

/**
 * Appearance of a text widget: it aligns the text inside the widget.
 */
public class TextAppearance extends AlignableAppearance {
    public static final String TAG = "TextAppearance";

    @Override
    public String getTag() {
        return TAG;
    }
}
