package unnamed;

/**
 * The states of the cells of one map, by cell id: two ranks (flags) and five values each, as the
 * server sends them.
 */
public class StateMap {
    /** One cell's state. */
    public static final class CellState {
        private Bits firstFlag;
        private Bits secondFlag;
        /**
         * Values not set stay 0, and flags not set stay null.
         */
        private final int[] values = new int[5];

        public Bits getFirstFlag() {
            return this.firstFlag;
        }

        public Bits getSecondFlag() {
            return this.secondFlag;
        }

        /**
         * The value at that index (0 to 4).
         */
        public int getValue(final int index) {
            return this.values[index];
        }
    }

    private final long mapId;
    private final LongMap<CellState> cells = new LongMap<CellState>();

    public StateMap(final long mapId) {
        this.mapId = mapId;
    }

    public long getMapId() {
        return this.mapId;
    }

    /**
     * The state of that cell; null when the map has none for it.
     */
    public CellState getCell(final long cellId) {
        return this.cells.get(cellId);
    }

    /**
     * Makes the cell's state on first write, so every setter adds a missing cell. getCell never
     * adds one.
     */
    private CellState cell(final long cellId) {
        CellState state = this.cells.get(cellId);
        if (state == null) {
            state = new CellState();
            this.cells.put(cellId, state);
        }
        return state;
    }

    public void setFirstFlag(final long cellId, final Bits flag) {
        this.cell(cellId).firstFlag = flag;
    }

    public void setSecondFlag(final long cellId, final Bits flag) {
        this.cell(cellId).secondFlag = flag;
    }

    public void setFirstValue(final long cellId, final int value) {
        this.cell(cellId).values[0] = value;
    }

    public void setSecondValue(final long cellId, final int value) {
        this.cell(cellId).values[1] = value;
    }

    public void setThirdValue(final long cellId, final int value) {
        this.cell(cellId).values[2] = value;
    }

    public void setFourthValue(final long cellId, final int value) {
        this.cell(cellId).values[3] = value;
    }

    public void setFifthValue(final long cellId, final int value) {
        this.cell(cellId).values[4] = value;
    }
}
