/*
 * Reads a category byte and two shorts from a buffer into private fields; copyTo then pushes them,
 * along with name, into the CategoryRecord given at construction, so read must come before copyTo
 * for the record to get buffer data.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ItemRecordReader
{
    private byte category;
    private short count;
    private short depth;
    private String name;

    final CategoryRecord record;

    ItemRecordReader(CategoryRecord record)
    {
        this.record = record;
        this.category = 0;
        this.count = 0;
        this.depth = 0;
        this.name = null;
    }

    public void copyTo()
    {
        record.category = category;
        record.count = count;
        record.depth = depth;
        record.name = name;
    }

    private boolean readFields(ByteBuffer src)
    {
        category = src.get();
        count = src.getShort();
        depth = src.getShort();

        return true;
    }

    public void onRead()
    {
    }

    public boolean read(ByteBuffer src, int version)
    {
        if (version < 1)
        {
            return false;
        }

        // Only versions 1 through 10012 are read, five bytes in all; version 0 or 10013 returns
        // false without touching the buffer.
        if (version < 10013)
        {
            if (readFields(src))
            {
                onRead();
                return true;
            }
            return false;
        }

        return false;
    }
}
