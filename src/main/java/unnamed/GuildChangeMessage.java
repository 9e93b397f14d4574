/*
 * Decodes a message body into a list of changes. Each change begins with a type byte that selects
 * a factory from ChangeRegistry, and the created change then reads its own fields from the same
 * buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class GuildChangeMessage extends ReceiveOnlyMessage
{
    private final Collection<GuildChange> changes = new ArrayList<>();

    @Override
    public boolean decode(byte... data)
    {
        final ByteBuffer buff = ByteBuffer.wrap(data);

        // The loop stops only when every byte has been consumed, so each change's read must
        // advance the buffer exactly past its own data.
        while(buff.hasRemaining())
        {
            byte type = buff.get();

            GuildChange change = ChangeRegistry.forType(type).create();
            change.read(buff);

            changes.add(change);
        }

        // Changes from an earlier decode call on the same instance are kept, and new ones are
        // appended after them.
        return true;
    }

    public Iterator<GuildChange> changeIterator()
    {
        return changes.iterator();
    }

    @Override
    public int getId()
    {
        return 20050;
    }

    @Override
    public String toString()
    {
        return "GuildChangeMessage{" +
                "m_changes=" + changes.size() +
                '}';
    }
}
