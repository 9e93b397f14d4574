package unnamed;

/**
 * Mutable state holder.
 * <p>
 * Tracks the valid, stopped and error flags, a numeric code, and a {@link Configurable}
 * handle.
 */
final class TaskState {
    /**
     * All flags start false, the code at 0 and the handle at null.
     */
    private boolean valid;
    private boolean error;
    private short code;
    private boolean stopped;
    private Configurable handle;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean isError() {
        return error;
    }

    public void setCode(short code) {
        this.code = code;
    }

    public short getCode() {
        return code;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setHandle(Configurable handle) {
        this.handle = handle;
    }

    public Configurable getHandle() {
        return handle;
    }
}
