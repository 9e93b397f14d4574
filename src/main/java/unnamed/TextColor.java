package unnamed;

/**
 * Colour of the text of its widget's appearance.
 */
public class TextColor extends ColorElement {
    public static final String TEXT_COLOR_NAME = "text";

    public static TextColor checkOut() {
        final TextColor color = new TextColor();
        color.onCheckOut();
        color.setName(TEXT_COLOR_NAME);
        return color;
    }
}
