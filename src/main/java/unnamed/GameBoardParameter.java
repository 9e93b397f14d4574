package unnamed;

/**
 * Parameters of a game board element: the game it opens.
 */
public class GameBoardParameter extends BaseWidgetPart
{
    /**
     * Stored as a byte, so a game id has to fit in -128 to 127.
     */
    private final byte gameId;

    public GameBoardParameter(int id, int visualId, ChaosLevel chaosLevel, int cascadeId, byte gameId)
    {
        super(id, visualId, chaosLevel, cascadeId);
        this.gameId = gameId;
    }

    public byte getGameId()
    {
        return gameId;
    }
}
