package unnamed;

/** The weather environment: the current reading, null until one is set (see {@link Context9}). */
public final class Environment7 {
    private volatile Reading reading;

    public Reading getReading() {
        return reading;
    }

    public Reading getCurrentReading() {
        return getReading();
    }

    void setReading(final Reading reading) {
        this.reading = reading;
    }
}
