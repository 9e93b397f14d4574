package unnamed;

public interface CellListener
{
    /**
     * Each callback receives the owner of the cell involved.
     */
    void onEnter( Owner2 cellOwner );
    void onLeave( Owner2 cellOwner );
    void onMove( Owner2 cellOwner );
    void onStop( Owner2 cellOwner );
}
