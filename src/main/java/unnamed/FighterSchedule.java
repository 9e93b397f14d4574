package unnamed;

import java.nio.ByteBuffer;

/**
 * The play order of a fight's fighters: the order of the current round (the turn order) and the
 * order the next round will follow (the secondary order). A fighter added joins the next round; a
 * fighter inserted plays in the current one.
 */
public class FighterSchedule
{
    /**
     * The fighters play in the turn order this round; the secondary order is the next round's
     * order. Both lists hold fighter ids and change in place through the getters.
     */
    private final TimelineContext fightContext;
    private final LongList turnOrder = new LongList();
    private final LongList secondaryOrder = new LongList();

    public FighterSchedule(final TimelineContext fightContext)
    {
        this.fightContext = fightContext;
    }

    public TimelineContext getFightContext()
    {
        return this.fightContext;
    }

    public LongList getTurnOrder()
    {
        return this.turnOrder;
    }

    public LongList getSecondaryOrder()
    {
        return this.secondaryOrder;
    }

    /**
     * The fighter will play from the next round on.
     */
    public void addFighter(final long fighterId)
    {
        // A fighter already waiting is not added twice. The turn order is left alone, so the
        // fighter only plays once rebuild runs.
        if (!this.secondaryOrder.contains(fighterId))
        {
            this.secondaryOrder.add(fighterId);
        }
    }

    /**
     * The fighter plays in the current round, at the given place (at the end when the place is past
     * it).
     */
    public void insertAt(final long fighterId, final int index)
    {
        final long[] order = this.turnOrder.toArray();
        // The place is clamped to 0..size. A negative index puts the fighter first, and an index
        // past the end appends it. For example, [a, b, c] with index 5 gives at = 3.
        final int at = Math.max(0, Math.min(index, order.length));
        this.turnOrder.clear();
        for (int i = 0; i < order.length; ++i)
        {
            if (i == at)
            {
                this.turnOrder.add(fighterId);
            }
            this.turnOrder.add(order[i]);
        }
        // The loop never reaches i == order.length, so appending at the end, including into an
        // empty order, happens here.
        if (at == order.length)
        {
            this.turnOrder.add(fighterId);
        }
    }

    /**
     * The next round follows the current order, then the fighters that are not in it yet.
     */
    public void update()
    {
        // The pending fighters are copied before the clear. Without the copy, fighters added
        // during the round would be lost. For example, turn [a, b] and secondary [c, a] give [a,
        // b, c].
        final long[] pending = this.secondaryOrder.toArray();
        this.secondaryOrder.clear();
        for (final long fighterId : this.turnOrder.toArray())
        {
            if (!this.secondaryOrder.contains(fighterId))
            {
                this.secondaryOrder.add(fighterId);
            }
        }
        for (final long fighterId : pending)
        {
            if (!this.secondaryOrder.contains(fighterId))
            {
                this.secondaryOrder.add(fighterId);
            }
        }
    }

    /**
     * A new round: the turn order becomes the secondary order.
     */
    public void rebuild()
    {
        // The secondary order is kept, so the next round starts from the same order unless update
        // or addFighter changes it.
        this.turnOrder.clear();
        this.turnOrder.addAll(this.secondaryOrder.toArray());
    }

    public void resetOrder()
    {
        this.turnOrder.clear();
    }

    public void removeFighter(final long fighterId)
    {
        // The fighter leaves both the current round and the next one.
        CollectionUtil.removeValue(this.turnOrder, fighterId);
        CollectionUtil.removeValue(this.secondaryOrder, fighterId);
    }

    public void clear()
    {
        this.turnOrder.clear();
        this.secondaryOrder.clear();
    }

    /**
     * Each order is a count byte and eight bytes per fighter.
     */
    public int serializedSize()
    {
        // The 2 is one count byte for each of the two orders. For example, 3 fighters in turn and
        // 2 in secondary give 2 + 8 * 5 = 42 bytes.
        return 2 + 8 * (this.turnOrder.size() + this.secondaryOrder.size());
    }

    public void serialize(final ByteBuffer buffer)
    {
        write(buffer, this.turnOrder);
        write(buffer, this.secondaryOrder);
    }

    public void read(final ByteBuffer buffer)
    {
        read(buffer, this.turnOrder);
        read(buffer, this.secondaryOrder);
    }

    private static void write(final ByteBuffer buffer, final LongList order)
    {
        // The count is written as a single byte, and read reads it back unsigned, so 0..255
        // fighters round-trip.
        buffer.put((byte) order.size());
        for (int i = 0; i < order.size(); ++i)
        {
            buffer.putLong(order.getQuick(i));
        }
    }

    private static void read(final ByteBuffer buffer, final LongList order)
    {
        // Reading replaces the list's contents rather than adding to them.
        order.clear();
        // The & 0xFF keeps counts 128..255 from reading as negative, which would skip the loop.
        for (int count = buffer.get() & 0xFF, i = 0; i < count; ++i)
        {
            order.add(buffer.getLong());
        }
    }
}
