/*
 * Widget part that adds a single game id byte to the inherited base-part fields.
 */
package unnamed;

public class GameCollectionParameter extends BaseWidgetPart
{
    private final byte gameId;

    public GameCollectionParameter(int id, int parentId, ChaosLevel chaosLevel, int widgetType, byte gameId)
    {
        super(id, parentId, chaosLevel, widgetType);
        this.gameId = gameId;
    }

    public byte getGameId()
    {
        return gameId;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        // The text shows only the game id, never the inherited id, parent, chaos level or widget
        // type.
        sb.append("IEKrosmozGameCollectionParameter");
        sb.append("{m_gameId=").append(gameId);
        sb.append('}');
        return sb.toString();
    }
}
