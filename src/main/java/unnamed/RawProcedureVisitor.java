/*
 * Visitor that builds an entry from each visited item with ProcedureBuilder and appends it to the
 * codec's items list, returning true every time.
 */
package unnamed;

class RawProcedureVisitor implements Acceptor<CosmeticItem>
{
    private final ItemListCodec raw;

    RawProcedureVisitor(ItemListCodec raw)
    {
        this.raw = raw;
    }

    @Override
    public boolean visit(CosmeticItem item)
    {
        final ItemEntry entry = ProcedureBuilder.build(item);
        raw.items.add(entry);
        return true;
    }

    @Override
    public String toString()
    {
        return "BuildRawProcedure{" + "m_raw=" + raw + '}';
    }
}
