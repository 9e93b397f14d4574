/*
 * Records an item placed at a bag position and carries it in a fixed binary layout. The item
 * constructor copies id and quantity and converts data, extra, slot and effects into raw holders
 * at once. Rent, bind and multi-element effects stay as objects, and write converts them on each
 * call. write emits refId (int), qty (short), bagId (long) and posInBag (short), then for each of
 * seven optional parts a presence byte followed by that part's bytes; read consumes the same
 * sequence, so the two must change together. With every part absent a record is 16 + 7 = 23 bytes.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.Nullable;

public class AddItemOperation extends BaseItemOperation implements Operation
{
    private int refId;
    /**
     * Stored as a short, so a quantity above 32767 cannot be held; setQty can overwrite it after
     * construction.
     */
    private short qty;
    private long bagId;
    private short posInBag;
    /**
     * Not part of the binary layout: write skips it and read leaves it untouched, so it changes
     * only through setInsideMove.
     */
    private boolean insideMove;
    /**
     * A null holder means the part is absent and is written as a single 0 presence byte.
     */
    @Nullable
    private Query itemData;
    @Nullable
    private DefinitionXpData itemExtra;
    @Nullable
    private Query itemSlot;
    @Nullable
    private ExperienceRecord itemEffects;
    @Nullable
    private RentInfo rentInfo;
    @Nullable
    private BindInfo bind;
    @Nullable
    private MultiElementsEffects multiElementsEffects;
    
    public AddItemOperation(final Item9 item, final long bagId, final short posInBag) {
        this.refId = item.getReferenceId();
        this.qty = item.getQuantity();
        this.bagId = bagId;
        this.posInBag = posInBag;
        if (item.hasItemData()) {
            // The new holder is stored in the field before toRaw runs, so toRaw fills the object
            // this operation keeps.
            item.getItemData().toRaw(this.itemData = new Query());
        }
        if (item.hasItemExtra()) {
            item.getItemExtra().toRaw(this.itemExtra = new DefinitionXpData());
        }
        if (item.hasItemSlot()) {
            item.getItemSlot().toRaw(this.itemSlot = new Query());
        }
        if (item.hasItemEffects()) {
            item.getItemEffects().toRaw(this.itemEffects = new ExperienceRecord());
        }
        // These three are kept as the item's own objects rather than raw holders.
        this.rentInfo = item.getRentInfo();
        this.bind = item.getBind();
        this.multiElementsEffects = item.getMultiElementsEffects();
    }
    
    /**
     * Leaves every field at its default, with all optional parts null, until read fills them.
     */
    public AddItemOperation() {
    }
    
    public int getRefId() {
        return this.refId;
    }
    
    public short getQty() {
        return this.qty;
    }
    
    public long getBagId() {
        return this.bagId;
    }
    
    public short getPosInBag() {
        return this.posInBag;
    }
    
    @Override
    public byte getType() {
        return 0;
    }
    
    @Override
    public void setQty(final short qty) {
        this.qty = qty;
    }
    
    public boolean isInsideMove() {
        return this.insideMove;
    }
    
    public void setInsideMove(final boolean insideMove) {
        this.insideMove = insideMove;
    }
    
    @Nullable
    public Query getItemData() {
        return this.itemData;
    }
    
    @Nullable
    public DefinitionXpData getItemExtra() {
        return this.itemExtra;
    }
    
    @Nullable
    public Query getItemSlot() {
        return this.itemSlot;
    }
    
    @Nullable
    public ExperienceRecord getItemEffects() {
        return this.itemEffects;
    }
    
    public RentInfo getRentInfo() {
        return this.rentInfo;
    }
    
    public BindInfo getBind() {
        return this.bind;
    }
    
    public MultiElementsEffects getMultiElementsEffects() {
        return this.multiElementsEffects;
    }
    
    @Override
    public void write(final ByteArrayBuilder writer) {
        writer.putInt(this.refId);
        writer.putShort(this.qty);
        writer.putLong(this.bagId);
        writer.putShort(this.posInBag);
        // The presence byte is 1 when the part's bytes follow and 0 when it is absent; read treats
        // only the value 1 as present.
        writer.putByte((byte)((this.itemData == null) ? 0 : 1));
        if (this.itemData != null) {
            // The buffer is sized by serializedSize, so array() returns the part's bytes with no
            // spare room.
            final ByteBuffer itemDataBufffer = ByteBuffer.allocate(this.itemData.serializedSize());
            this.itemData.serialize(itemDataBufffer);
            writer.putBytes(itemDataBufffer.array());
        }
        writer.putByte((byte)((this.itemExtra == null) ? 0 : 1));
        if (this.itemExtra != null) {
            final ByteBuffer itemExtraBuffer = ByteBuffer.allocate(this.itemExtra.serializedSize());
            this.itemExtra.serialize(itemExtraBuffer);
            writer.putBytes(itemExtraBuffer.array());
        }
        writer.putByte((byte)((this.itemSlot == null) ? 0 : 1));
        if (this.itemSlot != null) {
            final ByteBuffer itemSlotBuffer = ByteBuffer.allocate(this.itemSlot.serializedSize());
            this.itemSlot.serialize(itemSlotBuffer);
            writer.putBytes(itemSlotBuffer.array());
        }
        writer.putByte((byte)((this.itemEffects == null) ? 0 : 1));
        if (this.itemEffects != null) {
            final ByteBuffer itemEffectsBuffer = ByteBuffer.allocate(this.itemEffects.serializedSize());
            this.itemEffects.serialize(itemEffectsBuffer);
            writer.putBytes(itemEffectsBuffer.array());
        }
        writer.putByte((byte)((this.rentInfo == null) ? 0 : 1));
        if (this.rentInfo != null) {
            // Rent info is sent through a LoginData holder; read turns it back with
            // LocationFactory.
            final LoginData rentDataData = new LoginData();
            this.rentInfo.toRaw(rentDataData);
            final ByteBuffer rentDataBuffer = ByteBuffer.allocate(rentDataData.serializedSize());
            rentDataData.serialize(rentDataBuffer);
            writer.putBytes(rentDataBuffer.array());
        }
        writer.putByte((byte)((this.bind == null) ? 0 : 1));
        if (this.bind != null) {
            final Query bindInfoData = new Query();
            this.bind.toRaw(bindInfoData);
            final ByteBuffer bindInfoBuffer = ByteBuffer.allocate(bindInfoData.serializedSize());
            bindInfoData.serialize(bindInfoBuffer);
            writer.putBytes(bindInfoBuffer.array());
        }
        writer.putByte((byte)((this.multiElementsEffects == null) ? 0 : 1));
        // Multi-element effects follow the bind pattern: a Query is filled on write, and
        // MultiElementsEffects.fromData rebuilds the object on read.
        if (this.multiElementsEffects != null) {
            final Query multiElementEffectsData = new Query();
            this.multiElementsEffects.toRaw(multiElementEffectsData);
            final ByteBuffer multiElementEffectsBuffer = ByteBuffer.allocate(multiElementEffectsData.serializedSize());
            multiElementEffectsData.serialize(multiElementEffectsBuffer);
            writer.putBytes(multiElementEffectsBuffer.array());
        }
    }
    
    @Override
    public void read(final ByteBuffer byteBuffer) {
        // Fields are read in exactly the order write puts them, starting with the 16 fixed bytes.
        this.refId = byteBuffer.getInt();
        this.qty = byteBuffer.getShort();
        this.bagId = byteBuffer.getLong();
        this.posInBag = byteBuffer.getShort();
        final byte hasItemData = byteBuffer.get();
        // Any flag other than 1 skips the part and leaves the field as it was, so on a reused
        // instance an earlier value survives.
        if (hasItemData == 1) {
            this.itemData = new Query();
            this.itemData.unserialize(byteBuffer);
        }
        final byte hasItemExtra = byteBuffer.get();
        if (hasItemExtra == 1) {
            this.itemExtra = new DefinitionXpData();
            this.itemExtra.unserialize(byteBuffer);
        }
        final byte hasItemSlot = byteBuffer.get();
        if (hasItemSlot == 1) {
            this.itemSlot = new Query();
            this.itemSlot.unserialize(byteBuffer);
        }
        final byte hasItemEffects = byteBuffer.get();
        if (hasItemEffects == 1) {
            this.itemEffects = new ExperienceRecord();
            this.itemEffects.unserialize(byteBuffer);
        }
        final byte hasRentInfo = byteBuffer.get();
        if (hasRentInfo == 1) {
            final LoginData rentDataData = new LoginData();
            rentDataData.unserialize(byteBuffer);
            this.rentInfo = (RentInfo) LocationFactory.createLocation(rentDataData);
        }
        final byte hasBind = byteBuffer.get();
        if (hasBind == 1) {
            final Query bindInfoData = new Query();
            bindInfoData.unserialize(byteBuffer);
            // Bind data is rebuilt from the raw holder.
            this.bind = BindInfo.fromData(bindInfoData);
        }
        final byte hasMultiEffects = byteBuffer.get();
        if (hasMultiEffects == 1) {
            final Query multiEffectsData = new Query();
            multiEffectsData.unserialize(byteBuffer);
            this.multiElementsEffects = MultiElementsEffects.fromData(multiEffectsData);
        }
    }
    
    @Override
    public String toString() {
        // The four raw holders (data, extra, slot, effects) are left out of this text.
        return "AddItemOperation{m_refId=" + this.refId + ", m_qty=" + this.qty + ", m_rentInfo=" + this.rentInfo + ", m_bind=" + this.bind + ", m_bagId=" + this.bagId + ", m_posInBag=" + this.posInBag + ", m_insideMove=" + this.insideMove + ", m_multiElementsEffects=" + this.multiElementsEffects + '}';
    }
}
