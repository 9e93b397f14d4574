package unnamed;

/**
 * An object the pool registry keeps by id ({@link ObjectPoolRegistry}): what the effects on that
 * id have set on it, a perception rate ({@link PerceptionBonusEffect}) and a stat value that
 * {@link StatIncrementListener} moves.
 */
public class PoolObject {
    private int perceptionRate;
    private int value;

    public int getPerceptionRate() {
        return this.perceptionRate;
    }

    public void setPerceptionRate(int perceptionRate) {
        this.perceptionRate = perceptionRate;
    }

    public int getValue() {
        return this.value;
    }

    /** Moves the value by the amount, down when it is negative. */
    public void add(int amount) {
        // The value has no bound, so a value of 10 with add(-13) gives -3.
        this.value += amount;
    }
}
