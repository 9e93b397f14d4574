/*
 * Collects a tooltip's title, subtitle, text colour and lines for an owner at an offset, with an
 * optional index. Lines enter only through the add methods, which drop null or empty text.
 * getLines returns the live list, so changes made by callers show up here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TooltipMessage extends BaseSlot {

    private final TooltipSource owner;
    private final int offset;

    private final List<TooltipLine> lines = new ArrayList<>();

    /**
     * The subtitle starts null and the colour starts white until they are set.
     */
    private String subtitle = null;
    private Color2 textStyle = Color2.WHITE;
    private String title;
    private final int index;

    public TooltipMessage(TooltipSource owner,int offset) {
        // An index of -1 marks a message with no index, so hasIndex returns false for it.
        this(owner,offset, -1);
    }

    public TooltipMessage(TooltipSource owner,int offset, int index) {
        this.owner = owner;
        this.offset = offset;
        this.index = index;
    }


    public TooltipSource getOwner() {
        return this.owner;
    }

    public List<TooltipLine> getLines() {
        return this.lines;
    }

    public int getOffset() {
        return this.offset;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Color2 getTextStyle() {
        return this.textStyle;
    }

    public void setTextStyle(Color2 textStyle) {
        this.textStyle = textStyle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void addInfo(String text) {
        this.addLineWithTags(text, null, null);
    }

    public void addLine(String text, String tooltip) {
        this.addLineWithTags(text, tooltip, null);
    }

    public void addLineWithTags(String text, String tooltip, ArrayList<String> icons) {
        // For example, addInfo("") adds nothing, while addLine("Hp", null) adds one line with no
        // tooltip and no icons.
        if (text != null && text.length() > 0) {
            this.lines.add(new TooltipLine(text, tooltip, icons));
        }
    }

    /**
     * Any index of 0 or above counts as present, including 0 itself.
     */
    public boolean hasIndex() {
        return this.index >= 0;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public int getId() {
        return 16590;
    }
}
