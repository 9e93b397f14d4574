/*
 * Pooled key event sent over the EventBus. postPressed and postReleased borrow an entry, give it
 * id 19990 or 19991 and the AWT KeyEvent, and push it. release hands the entry back through
 * deactivate.
 */
package unnamed;

import java.awt.event.KeyEvent;

public class KeyPressEntry extends BaseSlot
{
    private static ArrayObjectPool<KeyPressEntry> pool;
    // true while the entry is released, false while it is in use
    boolean active;
    private KeyEvent keyEvent;
    
    KeyPressEntry() {
        super();
        this.active = true;
    }
    
    public static void postPressed(final KeyEvent keyEvent) {
        post((short)19990, keyEvent);
    }
    
    public static void postReleased(final KeyEvent keyEvent) {
        post((short)19991, keyEvent);
    }
    
    private static void post(final short id, final KeyEvent keyEvent) {
        final KeyPressEntry event = obtain(id, keyEvent);
        assert event.getId() == id;
        EventBus.getInstance().push(event);
    }
    
    /**
     * The id and the activation are set before the key event is stored. activate asserts that the
     * entry is in the released state, which is the state a pooled entry is borrowed in.
     */
    private static KeyPressEntry obtain(final int id, final KeyEvent keyEvent) {
        final KeyPressEntry event = KeyPressEntry.pool.borrow();
        event.setPool(KeyPressEntry.pool);
        event.setId(id);
        event.activate();
        event.keyEvent = keyEvent;
        return event;
    }
    
    public KeyEvent getKeyEvent() {
        return this.keyEvent;
    }
    
    @Override
    public void release() {
        this.deactivate();
    }
    
    /**
     * The assertions pair the two calls: deactivate needs an entry that is in use, and activate
     * needs a released one. Releasing twice therefore trips an assertion when assertions are
     * enabled.
     */
    @Override
    public void deactivate() {
        assert !this.active;
        super.deactivate();
        this.active = true;
    }
    
    @Override
    public void activate() {
        assert this.active;
        super.activate();
        this.active = false;
    }
    
    static {
        KeyPressEntry.pool = new ArrayObjectPool<KeyPressEntry>(8, KeyPressEntry::new);
    }
}
