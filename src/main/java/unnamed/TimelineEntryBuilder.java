package unnamed;

/**
 * Builds a guild bonus (TargetSelector): its id (the range), the date it was bought and the date it
 * takes effect.
 */
public class TimelineEntryBuilder {
    /**
     * Unset fields stay 0 or null, and build() checks nothing.
     */
    private int range;
    private ConstructionTimeId firstArea;
    private ConstructionTimeId secondArea;

    public TimelineEntryBuilder withRange(final int range) {
        this.range = range;
        return this;
    }

    public TimelineEntryBuilder withFirstArea(final ConstructionTimeId firstArea) {
        this.firstArea = firstArea;
        return this;
    }

    public TimelineEntryBuilder withSecondArea(final ConstructionTimeId secondArea) {
        this.secondArea = secondArea;
        return this;
    }

    public TargetSelector build() {
        // Each call makes a new entry from the current values. Later with-calls do not alter
        // entries already built.
        return new Entry(this.range, this.firstArea, this.secondArea);
    }

    /**
     * All fields are final, so an entry never changes after build().
     */
    private static final class Entry implements TargetSelector {
        private final int range;
        private final ConstructionTimeId firstArea;
        private final ConstructionTimeId secondArea;

        Entry(final int range, final ConstructionTimeId firstArea, final ConstructionTimeId secondArea) {
            this.range = range;
            this.firstArea = firstArea;
            this.secondArea = secondArea;
        }

        @Override
        public int getRange() {
            return this.range;
        }

        @Override
        public ConstructionTimeId getFirstArea() {
            return this.firstArea;
        }

        @Override
        public ConstructionTimeId getSecondArea() {
            return this.secondArea;
        }
    }
}
