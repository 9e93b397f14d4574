/*
 * Decodes a list of BagWrapper entries from a ByteBuffer in the format a version number selects,
 * stages them, and later copies them into a target BagListPart. readVersioned finds the first
 * version range the number falls below, calls the matching reader, then runs the stage hooks from
 * that range's position through stage twelve in ascending order. Each reader reads an unsigned
 * 16-bit count and decodes that many entries with a fixed entry format version. The target's list
 * changes only when publishTo is called.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class VersionedListReader2
{
    /**
     * Receives the decoded entries; only publishTo touches its list.
     */
    final BagListPart target;

    /**
     * Staging list filled by whichever reader ran last; each reader clears it first, so a failed
     * read can leave a partial list here while the target stays as it was.
     */
    private final ArrayList<BagWrapper> entries;

    VersionedListReader2( BagListPart target )
    {
        this.target = target;
        // Starts with zero capacity because each reader sizes it once the count is known.
        this.entries = new ArrayList<>( 0 );
    }

    /**
     * Replaces the target's entries with the staged ones, growing the target list once before
     * addAll. After a failed read the staged list may be partial, and this copies it as is.
     */
    public void publishTo()
    {
        this.target.entries.clear();
        this.target.entries.ensureCapacity( this.entries.size() );
        this.target.entries.addAll( this.entries );
    }

    /**
     * Format before version 1 carries no entries, so nothing is consumed and the staging list is
     * left untouched.
     */
    private boolean readEmpty( ByteBuffer bb )
    {
        return true;
    }

    private boolean readEntriesLegacy( ByteBuffer bb )
    {
        // The count is unsigned: a raw short of -1 masked with 0xFFFF becomes 65535, so counts
        // range from 0 to 65535. getShort throws BufferUnderflowException when fewer than two
        // bytes remain.
        final int count = bb.getShort() & 0xFFFF;
        // Clearing first keeps entries from an earlier read out of this result.
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            // Entries use the version 1 format; the first failed entry returns false at once,
            // leaving the entries decoded before it staged.
            if (!entry.decode( bb, 1 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps as the legacy reader, with each entry decoded in the 313 format.
     */
    private boolean readEntries313( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 313 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 314 format.
     */
    private boolean readEntries314( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 314 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 315 format.
     */
    private boolean readEntries315( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 315 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10003 format.
     */
    private boolean readEntries10003( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10003 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10020 format.
     */
    private boolean readEntries10020( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10020 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10023 format.
     */
    private boolean readEntries10023( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10023 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10028000 format.
     */
    private boolean readEntries10028000( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10028000 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10029000 format.
     */
    private boolean readEntries10029000( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10029000 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10032003 format.
     */
    private boolean readEntries10032003( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10032003 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10035004 format.
     */
    private boolean readEntries10035004( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10035004 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * Same steps, with entries decoded in the 10035007 format.
     */
    private boolean readEntries10035007( ByteBuffer bb )
    {
        final int count = bb.getShort() & 0xFFFF;
        this.entries.clear();
        this.entries.ensureCapacity( count );

        for (int i = 0; i < count; i++)
        {
            final BagWrapper entry = new BagWrapper();
            if (!entry.decode( bb, 10035007 ))
                return false;
            this.entries.add( entry );
        }

        return true;
    }

    /**
     * The stage hooks have empty bodies here; readVersioned calls a tail of them, from the stage
     * matching the data's format range up to twelve.
     */
    public void onStageZero()
    {
    }

    public void onStageOne()
    {
    }

    public void onStageTwo()
    {
    }

    public void onStageThree()
    {
    }

    public void onStageFour()
    {
    }

    public void onStageFive()
    {
    }

    public void onStageSix()
    {
    }

    public void onStageSeven()
    {
    }

    public void onStageEight()
    {
    }

    public void onStageNine()
    {
    }

    public void onStageTen()
    {
    }

    public void onStageEleven()
    {
    }

    public void onStageTwelve()
    {
    }

    // Reads the list in the format of the given version, then runs every later stage hook.
    public boolean readVersioned( ByteBuffer bb, int version )
    {
        // Negative versions are rejected before any byte is read.
        if (version < 0)
        {
            return false;
        }

        // Each branch covers one half-open range; version 0 reads nothing and runs all thirteen
        // stages, zero through twelve.
        if (version < 1)
        {
            if (!readEmpty( bb ))
                return false;
            this.onStageZero();
            this.onStageOne();
            this.onStageTwo();
            this.onStageThree();
            this.onStageFour();
            this.onStageFive();
            this.onStageSix();
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 1 to 312 use the legacy reader and run stages one through twelve.
        if (version < 313)
        {
            // A failed read returns before any hook runs, so no stage is called for bad data.
            if (!readEntriesLegacy( bb ))
                return false;
            this.onStageOne();
            this.onStageTwo();
            this.onStageThree();
            this.onStageFour();
            this.onStageFive();
            this.onStageSix();
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Only version 313 falls here, running stages two through twelve.
        if (version < 314)
        {
            if (!readEntries313( bb ))
                return false;
            this.onStageTwo();
            this.onStageThree();
            this.onStageFour();
            this.onStageFive();
            this.onStageSix();
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Only version 314 falls here, running stages three through twelve.
        if (version < 315)
        {
            if (!readEntries314( bb ))
                return false;
            this.onStageThree();
            this.onStageFour();
            this.onStageFive();
            this.onStageSix();
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 315 to 10002 run stages four through twelve.
        if (version < 10003)
        {
            if (!readEntries315( bb ))
                return false;
            this.onStageFour();
            this.onStageFive();
            this.onStageSix();
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 10003 to 10019 run stages five through twelve.
        if (version < 10020)
        {
            if (!readEntries10003( bb ))
                return false;
            this.onStageFive();
            this.onStageSix();
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 10020 to 10022 run stages six through twelve.
        if (version < 10023)
        {
            if (!readEntries10020( bb ))
                return false;
            this.onStageSix();
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 10023 to 10027999 run stages seven through twelve.
        if (version < 10028000)
        {
            if (!readEntries10023( bb ))
                return false;
            this.onStageSeven();
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 10028000 to 10028999 run stages eight through twelve.
        if (version < 10029000)
        {
            if (!readEntries10028000( bb ))
                return false;
            this.onStageEight();
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Example: version 10030000 is not below 10029000 but is below 10032003, so
        // readEntries10029000 runs and stages nine through twelve follow.
        if (version < 10032003)
        {
            if (!readEntries10029000( bb ))
                return false;
            this.onStageNine();
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 10032003 to 10035003 run stages ten through twelve.
        if (version < 10035004)
        {
            if (!readEntries10032003( bb ))
                return false;
            this.onStageTen();
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 10035004 to 10035006 run stages eleven and twelve.
        if (version < 10035007)
        {
            if (!readEntries10035004( bb ))
                return false;
            this.onStageEleven();
            this.onStageTwelve();
            return true;
        }

        // Versions 10035007 to 10036003 run only stage twelve.
        if (version < 10036004)
        {
            if (!readEntries10035007( bb ))
                return false;
            this.onStageTwelve();
            return true;
        }

        // Versions 10036004 and above match no range and return false without reading the buffer.
        return false;
    }
}
