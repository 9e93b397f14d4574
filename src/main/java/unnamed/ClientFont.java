package unnamed;

public interface ClientFont {
    /**
     * Plain is no bit set, so OR-ing it into a style changes nothing.
     */
    int STYLE_PLAIN = 0;
    /**
     * Each non-plain style is a distinct bit, so styles can be OR-ed, for example BOLD | ITALIC =
     * 3.
     */
    int STYLE_BOLD = 1;
    int STYLE_ITALIC = 2;
    /**
     * Next distinct bit: BOLD | ITALIC | SHADOW = 7.
     */
    int STYLE_SHADOW = 4;

    ClientFont derive(int style, float size, boolean flag);

    float getSize();

    int getStyle();

    short getWeight();

    void setOffset(int x, int y);

    /**
     * Extra pixels laid between two letters when a text is measured or drawn (a text line's width
     * counts it after each letter); none unless the font says otherwise.
     */
    default short getLetterSpacing() {
        return 0;
    }

}
