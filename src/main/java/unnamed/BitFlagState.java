/*
 * Pairs a StateInfo with a byte of GemId bit flags, and copies both to or from a GroupRights as
 * its groupType code and rights byte.
 */
package unnamed;

public class BitFlagState
{
    private StateInfo state;
    private byte      flags;

    BitFlagState()
    {
        super();
    }

    public BitFlagState( StateInfo state )
    {
        super();
        this.state = state;
    }

    public StateInfo getState()
    {
        return state;
    }

    public boolean hasFlag( GemId flag )
    {
        // True only if every bit of the mask is set, so a mask of 3 tested against flags of 1
        // gives false.
        return ( this.flags & flag.mask ) == flag.mask;
    }

    public void setFlag( GemId flag )
    {
        this.flags |= flag.mask;
    }

    public void clearFlag( GemId flag )
    {
        this.flags &= ~flag.mask;
    }

    public void writeTo( GroupRights out )
    {
        out.groupType = state.code;
        out.rights = this.flags;
    }

    public void readFrom( GroupRights in )
    {
        this.state = StateInfo.fromCode( in.groupType );
        this.flags = in.rights;
    }
}
