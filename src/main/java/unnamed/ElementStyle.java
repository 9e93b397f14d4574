/*
 * Mutable style record on BaseSlot with a frame range, x and y offsets, a name, visibility and a
 * flag byte, each exposed by a plain getter and setter.
 */
package unnamed;

public class ElementStyle extends BaseSlot {
    private short frameStart;
    private short frameEnd;
    private short offsetX;
    private short offsetY;
    private String m_name;
    private boolean visible;
    private byte flags;

    /**
     * Frame bounds and offsets start at -1 and the name at an empty string, and visibility starts
     * true, while flags keeps its default of zero.
     */
    public ElementStyle() {
        this.frameStart = -1;
        this.frameEnd = -1;
        this.offsetX = -1;
        this.offsetY = -1;
        this.m_name = "";
        this.visible = true;
    }

    public void setFrameStart(short frameStart) {
        this.frameStart = frameStart;
    }

    public void setFrameEnd(short frameEnd) {
        this.frameEnd = frameEnd;
    }

    public void setOffsetX(short offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(short offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Stores the reference as given, so a null argument replaces the empty default.
     */
    public void setName(String name) {
        this.m_name = name;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public short getFrameStart() {
        return this.frameStart;
    }

    public short getFrameEnd() {
        return this.frameEnd;
    }

    public short getOffsetX() {
        return this.offsetX;
    }

    public short getOffsetY() {
        return this.offsetY;
    }

    public String getName() {
        return this.m_name;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public byte getFlags() {
        return this.flags;
    }

    public void setFlags(byte flags) {
        this.flags = flags;
    }
}
