package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One item held by a character: a unique id, the reference item it is an instance of, a quantity
 * and its position in the bag or equipment that holds it.
 */
public class Item9 implements FieldProvider, RepositoryItem, Metrics, StatusSource, Item8, BagItem {

    /**
     * Names that getFieldValue answers from the item itself; any other name goes to extraFields.
     */
    private static final String[] FIELDS = { "uniqueId", "referenceId", "quantity", "name", "iconUrl", "level" };

    private long uniqueId;
    private ItemBase itemBase;
    private short quantity;
    /**
     * -1 means the item is in no position yet; recycle restores it.
     */
    private short position = -1;
    private long ownerId;
    private boolean bound;
    private boolean blocked;
    private boolean active = true;
    private boolean visible = true;
    private boolean enabled = true;
    private boolean highlighted;
    private long lifetime;
    private RentInfo rentInfo;
    private RawPart itemData;
    /** A pet item's last meal (ms since the epoch), as the pet's changes set it; 0 before. */
    private long lastMealDate;
    private RawPart itemExtra;
    /** The xp the item carries, read from its xp block; null for an item without one. */
    private TimestampedAreaState xpState;
    private RawPart itemSlot;
    private RawPart itemEffects;
    private BindInfo bind;
    private ValueSlot binding;
    private MultiElementsEffects multiElementsEffects;
    private final Map<String, Object> extraFields = new HashMap<>();
    private ItemExtension extension;

    public Item9() {
        // -1 stands for an item with no unique id yet.
        this(-1L);
    }

    public Item9(final long uniqueId) {
        this.uniqueId = uniqueId;
        // A new item holds one unit, not zero.
        this.quantity = 1;
    }

    /**
     * A new item of one unit of the given reference item, without unique id yet.
     */
    public static Item9 fromBase(final ItemBase base) {
        final Item9 item = new Item9();
        item.setItemBase(base);
        return item;
    }

    public long getUniqueId() {
        return this.uniqueId;
    }

    public long getUid() {
        return this.getUniqueId();
    }

    public long getId() {
        return this.getUniqueId();
    }

    public long getItemId() {
        return this.getUniqueId();
    }

    /** Another name of getUniqueId (ItemUseAction3's). */
    public long getItemUid() {
        return this.getUniqueId();
    }

    public void setUniqueId(final long uniqueId) {
        this.uniqueId = uniqueId;
    }

    /** The reference item (getReferenceItem), as a bag's item list names it. */
    @Override
    public ItemBase getBase() {
        return this.getReferenceItem();
    }

    public ItemBase getReferenceItem() {
        return this.itemBase;
    }

    /** The reference item (getReferenceItem), as a selection hands it on. */
    public ItemBase getItem() {
        return this.getReferenceItem();
    }

    public ItemBase getTemplate() {
        return this.getReferenceItem();
    }

    /** What a view shows for the item: the item itself, whose fields it binds. */
    public Item9 getDisplayItem() {
        return this;
    }

    public void setReferenceItem(final ItemBase itemBase) {
        this.itemBase = itemBase;
    }

    public void setItemBase(final ItemBase itemBase) {
        this.setReferenceItem(itemBase);
    }

    /**
     * What the item is an instance of: its reference item (its id, gem type and sub type), or
     * {@code null} without reference item.
     */
    public ItemBase getDefinition() {
        return this.getReferenceItem();
    }

    public int getReferenceId() {
        // -1 without a reference item, which getIconId then passes on as the icon id.
        return (this.itemBase == null) ? -1 : this.itemBase.getId();
    }

    /**
     * Items are drawn with the icon of their reference item, whose id is the icon id.
     */
    public int getIconId() {
        return this.getReferenceId();
    }

    public String getName() {
        return (this.itemBase == null) ? null : this.itemBase.getName();
    }

    /** The reference item's description; null without one. */
    public String getDescription() {
        return (this.itemBase == null) ? null : this.itemBase.getDescription();
    }

    public short getLevel() {
        return (this.itemBase == null) ? 0 : this.itemBase.getLevel();
    }

    public short getQuantity() {
        return this.quantity;
    }

    public int getCount() {
        return this.getQuantity();
    }

    public int getStackCount() {
        return this.getQuantity();
    }

    public void setQuantity(final short quantity) {
        this.quantity = quantity;
    }

    /**
     * How many units one stack of this item holds: one unless the reference item stacks, then the
     * reference item's max stack (no limit while it is not set).
     */
    public short getMaxQuantity() {
        if (this.itemBase == null || !this.itemBase.isStackable()) {
            return 1;
        }
        // The max stack is read from getRank; 0 or less means no limit, which becomes 32767.
        final short maxStack = this.itemBase.getRank();
        return maxStack > 0 ? maxStack : Short.MAX_VALUE;
    }

    public short getAvailableStackSpace() {
        // Max 100 and quantity 30 gives 70; an overfull stack gives 0, never a negative value.
        return (short) Math.max(0, this.getMaxQuantity() - this.quantity);
    }

    /**
     * Two items stack when they are distinct instances of one stackable reference item and share
     * their binding.
     */
    public boolean canStackWith(final Item9 other) {
        // An item never stacks with itself or with an item that has no reference item.
        if (other == null || other == this || this.itemBase == null || other.itemBase == null) {
            return false;
        }
        // A rented item never stacks, not even with another rented item.
        return this.itemBase.isStackable() && this.getReferenceId() == other.getReferenceId()
                && this.bound == other.bound && this.rentInfo == null && other.rentInfo == null;
    }

    public boolean stacksWith(final Item9 other) {
        return this.canStackWith(other);
    }

    /**
     * The value of the whole stack, at the reference item's price.
     */
    public long getValue() {
        // Widened to long before multiplying, so price 2,000,000,000 times 5 cannot overflow int.
        return (this.itemBase == null) ? 0L : (long) this.itemBase.getPrice() * this.quantity;
    }

    public short getPosition() {
        return this.position;
    }

    /** The item's position, under the name the chat's input listener reads. */
    public short getSlot() {
        return this.getPosition();
    }

    public void setPosition(final short position) {
        this.position = position;
    }

    public long getOwner() {
        return this.ownerId;
    }

    public void setOwner(final long ownerId) {
        this.ownerId = ownerId;
    }

    public boolean isBound() {
        return this.bound;
    }

    public void setBound(final boolean bound) {
        this.bound = bound;
    }

    /**
     * Items that cannot be traded are bound to their owner once they are used.
     */
    public boolean isBindable() {
        return this.itemBase != null && !this.itemBase.isTradable();
    }

    public boolean isBlocked() {
        return this.blocked;
    }

    public void setBlocked(final boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    /**
     * An item can be used when it has a reference item, is not blocked and its rent has not run out.
     */
    public boolean isUsable() {
        // Rent expiry is checked on every call, so the result can change over time.
        return this.itemBase != null && !this.blocked && (this.rentInfo == null || !this.rentInfo.isExpired());
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Time left before the item goes away, in milliseconds; 0 for a lasting item.
     */
    public long getLifetime() {
        return this.lifetime;
    }

    public void setLifetime(final long lifetime) {
        this.lifetime = lifetime;
    }

    public boolean hasRentInfo() {
        return this.rentInfo != null;
    }

    public RentInfo getRentInfo() {
        return this.rentInfo;
    }

    public void setRentInfo(final RentInfo rentInfo) {
        this.rentInfo = rentInfo;
    }

    public long getLastMealDate() {
        return this.lastMealDate;
    }

    public void setLastMealDate(final long lastMealDate) {
        this.lastMealDate = lastMealDate;
    }

    /*
     * The optional parts the server sends with an item, kept as given (raw copies for the pet, xp,
     * gems and effects blocks); null when the item has none.
     */

    public boolean hasItemData() {
        return this.itemData != null;
    }

    /** The pet block. */
    public RawPart getItemData() {
        return this.itemData;
    }

    /** The item's data block (getItemData), as an item action hands it on. */
    public RawPart getPayload() {
        return this.getItemData();
    }

    public void setItemData(final Query raw) {
        // Passing null clears the block.
        this.itemData = (raw == null) ? null : RawPart.of(raw);
    }

    public boolean hasItemExtra() {
        return this.itemExtra != null;
    }

    /** The xp block. */
    public RawPart getItemExtra() {
        return this.itemExtra;
    }

    public void setItemExtra(final DefinitionXpData raw) {
        this.itemExtra = (raw == null) ? null : RawPart.of(raw);
        // The old xp state is dropped first, so a null block also removes it.
        this.xpState = null;
        if (raw != null) {
            this.xpState = new TimestampedAreaState();
            this.xpState.load(raw);
        }
    }

    /** The xp the item carries (its xp block); null when it has none. */
    @Override
    public Combatant getSource() {
        return this.xpState;
    }

    public boolean hasItemSlot() {
        return this.itemSlot != null;
    }

    /** The gems block. */
    public RawPart getItemSlot() {
        return this.itemSlot;
    }

    public void setItemSlot(final Query raw) {
        this.itemSlot = (raw == null) ? null : RawPart.of(raw);
    }

    public boolean hasItemEffects() {
        return this.itemEffects != null;
    }

    public RawPart getItemEffects() {
        return this.itemEffects;
    }

    public void setItemEffects(final ExperienceRecord raw) {
        this.itemEffects = (raw == null) ? null : RawPart.of(raw);
    }

    /**
     * The slot the item's binding value is written in (DataItemBinder writes it when the item
     * gets bound); made on first use, with no bonus type since it holds the binding, not a bonus.
     */
    public ValueSlot getBinding() {
        if (this.binding == null) {
            // Made once and then reused; copy does not carry it over, so a copy makes its own on
            // first use.
            this.binding = new ValueSlot(null);
        }
        return this.binding;
    }

    public BindInfo getBind() {
        return this.bind;
    }

    public void setBind(final BindInfo bind) {
        this.bind = bind;
    }

    public boolean hasExtension() {
        return this.extension != null;
    }

    /** The extension the item carries; null when it has none. */
    public ItemExtension getExtension() {
        return this.extension;
    }

    public MultiElementsEffects getMultiElementsEffects() {
        return this.multiElementsEffects;
    }

    public void setMultiElementsEffects(final MultiElementsEffects multiElementsEffects) {
        this.multiElementsEffects = multiElementsEffects;
    }

    /**
     * The effects of the gems set in the item: the reference item's effects.
     */
    public Iterator<EffectDefinition> gemEffectIterator() {
        if (this.itemBase == null) {
            return Collections.emptyIterator();
        }
        return this.itemBase.getEffectIterator();
    }

    /**
     * As an effect container (checked before the item is cast in a fight): its reference item's
     * effects, keyed by the item's unique id, with no area.
     */
    @Override
    public Iterator<EffectDefinition> iterator() {
        return this.gemEffectIterator();
    }

    @Override
    public int getSize() {
        // Counts the same effects that iterator returns; 0 without a reference item.
        return this.itemBase == null ? 0 : this.itemBase.getEffects().size();
    }

    @Override
    public long getTotalLength() {
        // The unique id serves as the container's key here.
        return this.uniqueId;
    }

    @Override
    public short getWidthShort() {
        // No area: every size and offset is 0.
        return 0;
    }

    @Override
    public short getHeightShort() {
        return 0;
    }

    @Override
    public short getOffsetX() {
        return 0;
    }

    @Override
    public short getOffsetY() {
        return 0;
    }

    /**
     * The item that fills the other slots an item of a set takes, linked back to this one.
     */
    public Item9 getLinkedItem() {
        // Builds a new linked item on every call.
        return new ParentedResource(this.uniqueId, this.itemBase, this);
    }

    /**
     * A copy with the same id, reference, quantity and state.
     */
    public Item9 copy() {
        final Item9 copy = new Item9(this.uniqueId);
        // A shallow copy: the reference item, rent info, raw blocks and bind info are shared.
        // visible, enabled, highlighted, binding and extension keep their defaults.
        copy.itemBase = this.itemBase;
        copy.quantity = this.quantity;
        copy.position = this.position;
        copy.ownerId = this.ownerId;
        copy.bound = this.bound;
        copy.blocked = this.blocked;
        copy.active = this.active;
        copy.lifetime = this.lifetime;
        copy.rentInfo = this.rentInfo;
        copy.itemData = this.itemData;
        copy.lastMealDate = this.lastMealDate;
        copy.itemExtra = this.itemExtra;
        copy.xpState = this.xpState;
        copy.itemSlot = this.itemSlot;
        copy.itemEffects = this.itemEffects;
        copy.bind = this.bind;
        copy.multiElementsEffects = this.multiElementsEffects;
        // The copy gets its own map, but the values in it are shared.
        copy.extraFields.putAll(this.extraFields);
        copy.flagged = this.flagged;
        copy.shortLevel = this.shortLevel;
        return copy;
    }

    /**
     * Clears the item so that it can be used again.
     */
    public void recycle() {
        // Back to the state of a new item, with unique id -1.
        this.uniqueId = -1L;
        this.itemBase = null;
        this.quantity = 1;
        this.position = -1;
        this.ownerId = 0L;
        this.bound = false;
        this.blocked = false;
        this.active = true;
        this.visible = true;
        this.enabled = true;
        this.highlighted = false;
        this.lifetime = 0L;
        this.rentInfo = null;
        this.itemData = null;
        this.itemExtra = null;
        this.xpState = null;
        this.itemSlot = null;
        this.itemEffects = null;
        this.bind = null;
        this.multiElementsEffects = null;
        this.extraFields.clear();
        this.flagged = false;
        this.shortLevel = 0;
    }

    public void release() {
        this.recycle();
    }

    // ---- as an Item8 (the rules of placing and moving items): like a shop entry, its long value
    // is its unique id, its int value its reference id, its short value its quantity.

    /** Set by withFlag; no rule reads it on an item yet. */
    private boolean flagged;
    /** The level the rules give the item, apart from its reference item's. */
    private short shortLevel;

    @Override
    public long getLongValue() {
        return this.uniqueId;
    }

    @Override
    public int getIntValue() {
        return this.getReferenceId();
    }

    @Override
    public short getShortValue() {
        return this.quantity;
    }

    @Override
    public void setShortValue(final short value) {
        this.setQuantity(value);
    }

    @Override
    public void setShortLevel(final short level) {
        this.shortLevel = level;
    }

    @Override
    public short getShortLevel() {
        return this.shortLevel;
    }

    /** Two items are the same when they have the same unique id. */
    @Override
    public boolean isSameAs(final Item8 item) {
        // Only unique ids are compared, so two items that both still have id -1 count as the same.
        return item instanceof Item9 && ((Item9) item).uniqueId == this.uniqueId;
    }

    @Override
    public Item8 withFlag(final boolean flag) {
        // Changes this item and returns it; no copy is made.
        this.flagged = flag;
        return this;
    }

    @Override
    public boolean isFlagged() {
        return this.flagged;
    }

    /**
     * Writes the item into the raw form it is sent in: unique id, reference id, quantity,
     * position, binding and time left.
     */
    public void writeTo(final Query raw) {
        // Cleared first, so fields not written below do not keep old values.
        raw.clear();
        raw.id = this.uniqueId;
        raw.referenceId = this.getReferenceId();
        raw.count = this.quantity;
        // The position travels in the value field.
        raw.value = this.position;
        // Bound is written as 1, unbound as 0.
        raw.state = (byte) (this.bound ? 1 : 0);
        raw.timestamp = this.lifetime;
    }

    /** Reads the item from its raw form (fromRaw). */
    public boolean copyFrom(final Query raw) {
        return this.fromRaw(raw);
    }

    /**
     * Reads the item from its raw form; the reference item is looked up by its id.
     */
    public boolean fromRaw(final Query raw) {
        this.uniqueId = raw.id;
        // The value is cast to short, so any wider value keeps only its low 16 bits.
        this.quantity = (short) raw.count;
        this.position = (short) raw.value;
        // Only state 1 counts as bound; any other value reads as unbound.
        this.bound = raw.state == 1;
        this.lifetime = raw.timestamp;
        // The reference item is looked up last. The other fields are already overwritten when this
        // fails, and false then reports an unknown reference id.
        this.itemBase = EntityRegistry.getInstance().getById(raw.referenceId);
        return this.itemBase != null;
    }

    /**
     * Writes the item into the raw record inventories are saved in: unique id, reference id,
     * quantity, time left, rent terms, the pet and gems blocks, and the bind block (the item's
     * bind info, or a block of state 1 when the item is only known to be bound).
     */
    public void copyInto(final RawItem raw) {
        raw.clear();
        raw.id = this.uniqueId;
        raw.referenceId = this.getReferenceId();
        raw.quantity = this.quantity;
        raw.timestamp = this.lifetime;
        if (this.rentInfo != null) {
            raw.rentInfo = new LoginData();
            this.rentInfo.toRaw(raw.rentInfo);
        }
        if (this.itemData != null) {
            raw.petInfo = new Query();
            this.itemData.toRaw(raw.petInfo);
        }
        if (this.itemSlot != null) {
            raw.gemsInfo = new Query();
            this.itemSlot.toRaw(raw.gemsInfo);
        }
        if (this.bind != null) {
            raw.bindInfo = new Query();
            this.bind.toRaw(raw.bindInfo);
        } else if (this.bound) {
            raw.bindInfo = new Query();
            raw.bindInfo.state = 1;
        }
    }

    /**
     * Reads the item from its saved raw record; the reference item is looked up by its id.
     */
    public boolean fromRaw(final RawItem raw) {
        this.uniqueId = raw.id;
        this.quantity = raw.quantity;
        this.lifetime = raw.timestamp;
        // Bound whenever a bind block is present, whatever its state.
        this.bound = raw.bindInfo != null;
        // Null blocks clear the pet and gems data. Position, xp and effects are not in the record
        // and are left as they were.
        this.setItemData(raw.petInfo);
        this.setItemSlot(raw.gemsInfo);
        this.bind = (raw.bindInfo == null) ? null : BindInfo.fromData(raw.bindInfo);
        // The cast throws when the created location is not a RentInfo.
        this.rentInfo = raw.rentInfo == null ? null : (RentInfo) LocationFactory.createLocation(raw.rentInfo);
        this.itemBase = EntityRegistry.getInstance().getById(raw.referenceId);
        return this.itemBase != null;
    }

    public boolean readFrom(final RawItem raw) {
        return this.fromRaw(raw);
    }

    public boolean readFrom(final Query raw) {
        return this.fromRaw(raw);
    }

    public boolean load(final Query raw) {
        return this.fromRaw(raw);
    }

    /**
     * Another name of fromRaw: whether the raw record could be read into this item.
     */
    public boolean matches(final Query raw) {
        // Not a pure check: it overwrites this item with the raw record.
        return this.fromRaw(raw);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        switch (name) {
            case "uniqueId":
                return this.uniqueId;
            case "referenceId":
                return this.getReferenceId();
            case "quantity":
                return this.quantity;
            case "name":
                return this.getName();
            case "iconUrl":
                // The icon id as text rather than a URL; null without a reference item.
                return (this.itemBase == null) ? null : String.valueOf(this.getIconId());
            case "level":
                return this.getLevel();
            default:
                return this.extraFields.get(name);
        }
    }

    @Override
    public void setFieldValue(final String name, final Object value) {
        // A value stored under a name in FIELDS never shows through getFieldValue, which answers
        // those names itself.
        this.extraFields.put(name, value);
    }

    @Override
    public void putField(final String name, final Object value) {
        this.extraFields.put(name, value);
    }

    @Override
    public void addField(final String name, final Object value) {
        // Keeps an existing value; only a missing name is added.
        this.extraFields.putIfAbsent(name, value);
    }

    @Override
    public boolean hasField(final String name) {
        // Names in FIELDS always count, even when their value is null.
        for (final String field : FIELDS) {
            if (field.equals(name)) {
                return true;
            }
        }
        return this.extraFields.containsKey(name);
    }

    @Override
    public String toString() {
        return "Item9{uniqueId=" + this.uniqueId + ", referenceId=" + this.getReferenceId() + ", quantity=" + this.quantity + '}';
    }
}
