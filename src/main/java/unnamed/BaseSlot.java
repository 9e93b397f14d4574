package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * A message the client posts to itself on the event bus (a click, a choice in a dialog...): an id
 * and a few values. The static helpers post a message that carries only its id.
 */
public class BaseSlot extends BaseMessage {
    protected static final Logger logger = Logger.getLogger(BaseSlot.class);

    private int id;
    private boolean booleanValue;
    private byte byteValue;
    private short shortValue;
    private int intValue;
    private long longValue;
    private String stringValue;
    private Object objectValue;
    private final ArrayList<Object> written = new ArrayList<Object>();
    private ArrayObjectPool<? extends BaseSlot> pool;
    private EffectAreaPool effectAreaPool;
    private boolean inUse;

    public BaseSlot() {
    }

    /**
     * The short id widens into the int field; setId can later store any int.
     */
    public BaseSlot(short id) {
        this.id = id;
    }

    /**
     * Posts a message with this id and no value.
     */
    public static void sendMessage(short id) {
        EventBus.getInstance().post(new BaseSlot(id));
    }

    /**
     * Each of these posts a new message that has no pool and only its id set.
     */
    public static void send(short id) {
        sendMessage(id);
    }

    public static void dispatch(short id) {
        sendMessage(id);
    }

    public static void navigate(short id) {
        sendMessage(id);
    }

    public static void sendFightAction(short id) {
        sendMessage(id);
    }

    public static void sendRequest(short id) {
        sendMessage(id);
    }

    public static void trigger(short id) {
        sendMessage(id);
    }

    public static void use(short id) {
        sendMessage(id);
    }

    @Override
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessageType(int id) {
        setId(id);
    }

    /**
     * The message stays in the client: it has no bytes on the wire.
     */
    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public boolean decode(byte[] data) {
        // Nothing is read: decoding always reports failure and leaves the values untouched.
        return false;
    }

    public boolean getBooleanValue() {
        return this.booleanValue;
    }

    public void setBooleanValue(boolean value) {
        this.booleanValue = value;
    }

    public byte getByteValue() {
        return this.byteValue;
    }

    public void setByteValue(byte value) {
        this.byteValue = value;
    }

    /**
     * Position and type share the byte slot, so setting one replaces the other.
     */
    public void setPosition(byte position) {
        setByteValue(position);
    }

    /**
     * The kind of the message's answer (an exchange answer: 0 accept, 1 refuse), kept in the byte
     * value slot like the position.
     */
    public void setType(byte type) {
        setByteValue(type);
    }

    public short getShortValue() {
        return this.shortValue;
    }

    public void setShortValue(short value) {
        this.shortValue = value;
    }

    public int getIntValue() {
        return this.intValue;
    }

    public void setIntValue(int value) {
        this.intValue = value;
    }

    /**
     * Question, target and costume reference ids share the int slot; only the last one set is
     * kept.
     */
    public void setQuestionId(int id) {
        setIntValue(id);
    }

    public void setTargetId(int id) {
        setIntValue(id);
    }

    /** The costume chosen for a pet (wakfu.petCosmetics, event 19401): its reference id. */
    public void setCostumeRefId(int referenceId) {
        setIntValue(referenceId);
    }

    public long getLongValue() {
        return this.longValue;
    }

    public void setLongValue(long value) {
        this.longValue = value;
    }

    /**
     * Member id and pet id share the long slot.
     */
    public long getMemberId() {
        return getLongValue();
    }

    /** The pet a costume is chosen for (wakfu.petCosmetics, event 19401). */
    public void setPetId(long petId) {
        setLongValue(petId);
    }

    public String getStringValue() {
        return this.stringValue;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }

    public void setArgument(String value) {
        setStringValue(value);
    }

    /** The guild's ranks a rank message carries, kept in the object value slot. */
    public Object getRanks() {
        return getObjectValue();
    }

    public Object getObjectValue() {
        return this.objectValue;
    }

    public void setObjectValue(Object value) {
        this.objectValue = value;
    }

    /**
     * Appends a value to the message's list of written values.
     */
    public void write(int value) {
        // Values are boxed into Integer, Long or String, so a reader must check each entry's type.
        this.written.add(value);
    }

    public void write(long value) {
        this.written.add(value);
    }

    public void writeString(String value) {
        this.written.add(value);
    }

    /**
     * The written values, in the order written.
     */
    public ArrayList<Object> getWritten() {
        // This is the live list, not a copy: the caller's changes show in the message, and reset
        // empties it.
        return this.written;
    }

    /**
     * A message has at most one pool: setting either kind clears the other.
     */
    public void setPool(ArrayObjectPool<? extends BaseSlot> pool) {
        this.pool = pool;
        this.effectAreaPool = null;
    }

    /**
     * The pool (e.g. a {@link NamedPool}) the message was borrowed from and goes back to on release.
     */
    public void setPool(EffectAreaPool pool) {
        this.effectAreaPool = pool;
        this.pool = null;
    }

    /**
     * Taken from its pool to be used.
     */
    public void activate() {
        this.inUse = true;
    }

    /**
     * Put away: the values are cleared.
     */
    public void deactivate() {
        // reset leaves the pool fields alone, so a deactivated message can still be given back.
        this.inUse = false;
        reset();
    }

    public boolean isInUse() {
        return this.inUse;
    }

    /**
     * Done with: a pooled message goes back to its pool.
     */
    @SuppressWarnings("unchecked")
    public void release() {
        // Cleared before it goes back, so a message taken again starts empty; a message with no
        // pool is only cleared.
        deactivate();
        if (this.pool != null) {
            ((ArrayObjectPool<BaseSlot>)this.pool).giveBack(this);
        } else if (this.effectAreaPool != null) {
            this.effectAreaPool.giveBack(this);
        }
    }

    @Override
    public void recycle() {
        release();
    }

    @Override
    public void reset() {
        super.reset();
        this.booleanValue = false;
        this.byteValue = 0;
        this.shortValue = 0;
        this.intValue = 0;
        this.longValue = 0L;
        this.stringValue = null;
        this.objectValue = null;
        this.written.clear();
    }
}
