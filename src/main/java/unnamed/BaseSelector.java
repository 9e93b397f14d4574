/*
 * Abstract base for selectable elements that stores the ConfigEntry array passed to setSlots and
 * leaves handle to its subclasses.
 */
package unnamed;

import java.io.File;

public abstract class BaseSelector extends FileRecord2 implements SelectableElement
{
    /**
     * Stays null until setSlots runs, and the array is kept exactly as passed in.
     */
    protected ConfigEntry[] slots = null;
    
    @Override
    public abstract boolean handle(File file, String key, File metadata);
    
    @Override
    public void setSlots(ConfigEntry[] slots)
    {
        this.slots = slots;
    }
    
    protected ConfigEntry[] getSlots()
    {
        return slots;
    }
}
