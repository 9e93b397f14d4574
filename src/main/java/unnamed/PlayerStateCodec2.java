/*
 * Converts a ListPager to bytes and back as four untagged sections in a fixed order: an int
 * capacity, counters, groups and rewards. Because no section is labelled, deserialize must read
 * them in exactly the order serialize writes them. Reading relies on ByteBuffer's default
 * big-endian order, and truncated data fails with a buffer underflow. Effect ids are resolved
 * through EffectManager.INSTANCE, and ids it does not know are dropped.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

final class PlayerStateCodec2
{
    public static byte[] serialize(final ListPager pager, final int version)
    {
        final ByteArrayBuilder stream = new ByteArrayBuilder();
        
        // The order of these calls is the wire layout, and it must match the read calls in
        // deserialize.
        writeVersion(pager, stream);
        writeAchievements(pager, stream);
        writeEntries(pager, stream);
        writeRewards(pager, stream);
        
        return stream.toArray();
    }
    
    public static ListPager deserialize(final byte[] data, final ListPager pager)
    {   
        // ByteBuffer.wrap reads big-endian by default.
        final ByteBuffer stream = ByteBuffer.wrap(data);
        
        readVersion(stream, pager);
        readCounters(stream, pager);
        readGroups(stream, pager);
        readRewards(stream, pager);
        
        return pager;
    }
    // private
    
    private static void writeVersion(final InventoryStore collection, final ByteArrayBuilder stream)
    {
        // The first four bytes of the stream are the capacity.
        stream.putInt(collection.getCapacity());
    }
    
    private static void readVersion(final ByteBuffer stream, final ListPager pager)
    {
        pager.setCapacity(stream.getInt());
    }
    
    private static void writeAchievements(final ListPager pager, final ByteArrayBuilder stream)
    {
        // Counts are cast to byte and read back unsigned, so up to 255 entries fit.
        stream.putByte((byte)pager.size());
        // The reader takes each entry back as an 8-byte key followed by a 4-byte value.
        pager.getCounters().forEachEntry(new CounterEntryWriter(stream));
    }
    
    private static void readCounters(final ByteBuffer stream, final ListPager pager)
    {
        // Masking with 0xFF reads the count as 0 to 255. For example, a byte of 0xC8 becomes 200
        // instead of -56.
        final int size = stream.get() & 0xFF;
        
        for (int i = 0; i < size; ++i)
        {
            pager.getCounters().put(stream.getLong(), stream.getInt());
        }
    }
    
    private static void writeEntries(final InventoryStore collection, final ByteArrayBuilder stream)
    {
        final IntMap table = collection.getLoader();
        stream.putByte((byte)table.size());
        table.forEachEntry(new LoaderEntryWriter(stream));
    }
    
    private static void readGroups(final ByteBuffer stream, final ListPager pager)
    {
        // This count is read as a signed byte. For example, 0x80 gives -128, and the loop then
        // runs zero times.
        final byte groupCount = stream.get();
        
        for (int i = 0; i < groupCount; ++i)
        {
            final int group = stream.getInt();
            final byte effectCount = stream.get();
            final List<EffectDefinition> effects = new ArrayList<EffectDefinition>();
            for (int j = 0; j < effectCount; ++j)
            {
                // An unknown effect id still consumes its 4 bytes, so the stream stays aligned for
                // the next value.
                final EffectDefinition effect = EffectManager.INSTANCE.getEffect(stream.getInt());
                if (effect != null)
                {
                    effects.add(effect);
                }
            }
            // The group id is narrowed to a byte. For example, 300 becomes 44.
            pager.setGroupEffects((byte)group, effects);
        }
    }
    
    private static void writeRewards(final ListPager pager, final ByteArrayBuilder stream)
    {
        // The rewards are written into a separate buffer first, because their count is only known
        // after the visitor has run. The count byte then goes ahead of that buffer.
        final ByteArrayBuilder effectsSteam = new ByteArrayBuilder();
        final IntCounter count = new IntCounter();
        pager.getRewards().forEachEntry(new RewardEntryWriter(count, effectsSteam));
        stream.putByte((byte)count.getValue());
        stream.append(effectsSteam);
    }
    
    private static void readRewards(final ByteBuffer stream, final ListPager pager)
    {
        // Signed like the group count, so counts above 127 read as negative and skip the loop.
        final byte rewardCount = stream.get();
        
        for (int i = 0; i < rewardCount; ++i)
        {
            final int groupId = stream.getInt();
            final byte effectCount = stream.get();
            final List<EffectDefinition> effects = new ArrayList<EffectDefinition>();
            for (int j = 0; j < effectCount; ++j)
            {
                final EffectDefinition effect = EffectManager.INSTANCE.getEffect(stream.getInt());
                if (effect != null)
                {
                    effects.add(effect);
                }
            }
            // Unlike readGroups, the group id is kept as a full int here.
            pager.getRewards().put(groupId, effects);
        }
    }
}
