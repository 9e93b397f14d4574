/*
 * Holds one lastTime value in a singleton module and clears it to 0 when a session ends. Session
 * start and update do nothing, and the module reports id 0.
 */
package unnamed;

public final class ResetTimer extends BaseModule
{
    public static final ResetTimer INSTANCE;
    private long lastTime;
    
    static {
        // Created once in the static initializer; the private constructor allows no other
        // instance.
        INSTANCE = new ResetTimer();
    }
    
    private ResetTimer() {
        super(new PresenceHandler(), new ModuleState());
    }
    
    public void setLastTime(final long lastTime) {
        this.lastTime = lastTime;
    }
    
    public long getLastTime() {
        return this.lastTime;
    }
    
    @Override
    public void onSessionStart(final Session session, final boolean firstTime) {
    }
    
    @Override
    public void onSessionEnd(final Session session, final boolean finalRemoval) {
        this.lastTime = 0L;
    }
    
    @Override
    public long getId() {
        return 0L;
    }
    
    @Override
    public void update(final long n) {
    }
}
