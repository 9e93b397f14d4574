/*
 * Declares an entity's uid, experience, settable level and rank, active flag, id lookup, visitor
 * fill and count.
 */
package unnamed;

public interface GameEntity3 {
    SpellTemplate getInventory();

    long getUid( );

    long getExperience( );

    short getLevel( );

    short getRank( );

    void setLevel( short pLevel );

    void setRank( short pRank );

    boolean isActive( );

    UniqueEntity findById( long pId );

    boolean fill( Acceptor<UniqueEntity> pVisitor );

    int getCount( );
}
