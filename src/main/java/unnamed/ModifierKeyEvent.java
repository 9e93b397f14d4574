package unnamed;

public abstract class ModifierKeyEvent extends ActionEvent
{
    protected int modifiers;

    /**
     * Single-bit masks: shift 64, ctrl 128, meta 256, alt 512, alt graph 8192. A modifiers value
     * may combine several.
     */
    private static final int ALT_MASK = 1 << 9;
    private static final int ALT_GRAPH_MASK = 1 << 13;
    private static final int SHIFT_MASK = 1 << 6;
    private static final int CTRL_MASK = 1 << 7;
    private static final int META_MASK = 1 << 8;

    /**
     * Returns the modifiers for the event.
     */
    public int getModifiers() 
    {
        return modifiers;
    }

    /**
     * Sets modifiers for the event.
     */
    public void setModifiers(final int modifiers)
    {
        this.modifiers = modifiers;
    }

    /**
     * Returns whether or not the Control modifier is down on this event.
     */
    public boolean isCtrlDown() 
    {
        // When metaActsAsCtrl is true, meta counts as ctrl here while isMetaDown still reports it,
        // so both can be true at once.
        final boolean isCtrlDown = (modifiers & CTRL_MASK) == CTRL_MASK;
        final boolean isMetaDown = (modifiers & META_MASK) == META_MASK;

        // Meta compte comme Ctrl si le système le demande
        return isCtrlDown || (OperatingSystem.metaActsAsCtrl() && isMetaDown);
    }

    /**
     * Returns whether or not the Alt modifier is down on this event.
     */
    public boolean isAltDown() 
    {
        return (this.modifiers & ALT_MASK) == ALT_MASK;
    }

    /**
     * Returns whether or not the AltGraph modifier is down on this event.
     */
    public boolean isAltGraphDown() 
    {
        return (this.modifiers & ALT_GRAPH_MASK) == ALT_GRAPH_MASK;
    }

    /**
     * Returns whether or not the Shift modifier is down on this event.
     */
    public boolean isShiftDown() 
    {
        return (this.modifiers & SHIFT_MASK) == SHIFT_MASK;
    }

    /**
     * Returns whether or not the Meta modifier is down on this event.
     */
    public boolean isMetaDown() 
    {
        return (this.modifiers & META_MASK) == META_MASK;
    }

    @Override
    public void reset()
    {
        // modifiers is cleared after the parent reset, so a reused event starts with no modifier
        // down.
        super.reset();
        modifiers = 0;
    }
}
