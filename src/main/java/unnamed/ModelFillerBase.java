/*
 * Holds field descriptors keyed by id, registered once by the subclass's fill() during
 * construction; readEntry looks one up, creates an instance and loads its values from a byte
 * buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Model field filler for loading values from byte buffer
 */
public abstract class ModelFillerBase {

    private final IntMap<FieldDescriptor> entries;

    protected ModelFillerBase() {
        entries = new IntMap<>();
        // fill() runs inside the base constructor, before subclass field initializers, so it
        // should only call add or register.
        fill();
    }

    public final FieldDescriptor[] toArray() {
        FieldDescriptor[] arr = new FieldDescriptor[entries.size()];
        entries.toArray(arr);
        return arr;
    }

    public final FieldDescriptor[] getDescriptors() {
        return toArray();
    }

    public final FieldDescriptor getEntry(int id) {
        return entries.get(id);
    }

    /**
     * Read entry metadata and init field values with respect to the provided buffer
     */
    public final Controller3 readEntry(int id, ByteBuffer buf) {
        FieldDescriptor desc = getEntry(id);
        // Unknown ids yield null, not an exception.
        if (desc == null) {
            return null;
        }
        Controller3 result = desc.createInstance();
        desc.writeValues(result.secondaryCells, buf);
        return result;
    }

    protected abstract void fill();

    protected final void add(FieldDescriptor desc) {
        register(desc);
    }

    protected final void register(FieldDescriptor desc) {
        entries.put(desc.getId(), desc);
    }
}
