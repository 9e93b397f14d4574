package unnamed;

/**
 * The frame of the open weather board: while it is among the game's frames, the board of its
 * window is open. There is one, shared by all boards.
 */
final class BoardPanel implements GameFrame {
    /**
     * create() always hands out this same frame, so setting a window replaces it for every caller.
     */
    private static final BoardPanel INSTANCE = new BoardPanel();

    private WeatherBoardWindow window;

    private BoardPanel() {
    }

    static BoardPanel create() {
        return INSTANCE;
    }

    void setWindow(final WeatherBoardWindow window) {
        this.window = window;
    }

    WeatherBoardWindow getWindow() {
        return window;
    }

    @Override
    public long getId() {
        // A fixed id, the same whichever board is open.
        return 1;
    }
}
