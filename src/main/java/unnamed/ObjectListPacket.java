/*
 * Decodes message 568 into a set of objects: a count byte, then a unique id and a reference id for
 * each object, all read through one reusable ByteWriter.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

/**
 * Message contenant une liste d'objets.
 */
public class ObjectListPacket extends ReceiveOnlyMessage
{
	// variables
    private Set<Item10> objects = new HashSet<Item10>();

    // mthodes

    @Override
    public boolean decode(byte[] payload)
    {
        ByteBuffer buf = ByteBuffer.wrap(payload);

        // The count is read as a signed byte, so the loop runs only for values from 0 to 127.
        byte objectCount = buf.get();
          ByteWriter writer = new ByteWriter();
        for (int i = 0; i < objectCount; i++)
        {
            writer.uniqueIdField.read(buf, ReadMode.DEFAULT);
            writer.referenceIdField.read(buf, ReadMode.DEFAULT);
            objects.add(writer.build());
            writer.setItem(null);
        }

        return true;
    }

    /**
     * Retourne la liste des objets
     */
    public Set<Item10> getObjects()
    {
        return objects;
    }

	@Override
	public int getId()
	{
		return 568;
	}

}
