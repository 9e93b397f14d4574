/*
 * Acts as a record that holds no buffer data. It reports size 0, does nothing on clear and accepts
 * any buffer as valid. Its only extra work comes when it is applied to a non-player character.
 */
package unnamed;

import java.nio.ByteBuffer;

class NoOpBuffer extends AbstractRecord
{
    NoOpBuffer(final int id, final byte damage, final CastCriteria castType, final boolean caster, final Owner owner,
               final int stacks, final long timeToLive, final boolean unlimited, final boolean concentration,
               final boolean inactive)
    {
        super(id, damage, castType, caster, owner, stacks, timeToLive, unlimited, concentration, inactive);
    }

    @Override
    public void accept(final NonPlayerCharacter nonPlayerCharacter)
    {
        // The parent's handling runs first, and then the character's own id is set as the target,
        // so that id is the target after the call.
        super.accept(nonPlayerCharacter);
        setTargetId(nonPlayerCharacter.getId());
    }

    @Override
    public int getSize()
    {
        return 0;
    }

    @Override
    public void clear()
    {
        return;
    }

    @Override
    public boolean validateBuffer(final ByteBuffer buf)
    {
        return true;
    }
}
