/*
 * Client-side controller for a symbiot inventory whose reset walks slots 0 to 4. setLevel gives an
 * unnamed slot a localized default name and sends it, setStage sends a byte packet, and both fire
 * a FIELDS change on the game client. reset calls setStage for empty slots and setLevel for filled
 * ones, then publishes the inventory. The level field is written only by setFlags.
 */
package unnamed;

public final class SymbiotController implements InventoryController<SymbiotInventory>
{
    private SymbiotInventory sp;
    private byte level = 1;
    
    @Override
    public SymbiotInventory getSymbiot() {
        return this.sp;
    }
    
    @Override
    public void setSymbiot(final SymbiotInventory sp) {
        this.sp = sp;
    }
    
    @Override
    public void setLevel(final byte idx) {
        // Assumes sp is set and slot idx is filled, since a null slot throws at getName; reset
        // calls this only for filled slots.
        final SummonData goi = this.sp.getSlot(idx);
        // Unnamed slots get a default name, which is also sent to the server
        if (goi.getName() == null || goi.getName().length() == 0) {
            final String name = LocalizationManager.getInstance().getString(7, goi.getTypeId());
            goi.setName(name);
            final TypedNamePacket packet = new TypedNamePacket();
            packet.setType(idx);
            packet.setName(name);
            GameContext.getInstance().getConnection().send(packet);
        }
        PropertyBus.getInstance().firePropertyChanged(GameClient.getInstance(), GameClient.FIELDS);
    }
    
    @Override
    public void setStage(final byte stage) {
        final BytePacket packet = new BytePacket();
        packet.setValue(stage);
        GameContext.getInstance().getConnection().send(packet);
        PropertyBus.getInstance().firePropertyChanged(GameClient.getInstance(), GameClient.FIELDS);
    }
    
    @Override
    public void reset() {
        // With no inventory set, no packets go out, but the client still receives the null
        // inventory and the property is still set.
        if (this.sp != null) {
            for (byte i = 0; i < 5; ++i) {
                if (this.sp.getSlot(i) == null) {
                    this.setStage(i);
                }
                else {
                    this.setLevel(i);
                }
            }
        }
        GameClient.getInstance().setSymbiot(this.getSymbiot());
        PropertyBus.getInstance().setProperty("osamodasSymbiot", GameClient.getInstance());
    }
    
    @Override
    public byte getLevel() {
        return this.level;
    }
    
    @Override
    public void setFlags(final byte flags) {
        this.level = flags;
        PropertyBus.getInstance().firePropertyChanged(GameClient.getInstance(), GameClient.FIELDS);
    }
}
