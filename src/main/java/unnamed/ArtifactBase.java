/*
 * Extends BaseWidgetPart with a fixed definition id and three mutable board values, offset x,
 * offset y and size, which stay 0 until setBoardParameters sets all three together.
 */
package unnamed;

public class ArtifactBase extends BaseWidgetPart
{
    public ArtifactBase(int x, int y, ChaosLevel chaosLevel, int chaosScore, short havenWorldDefinitionId) {
        super(x, y, chaosLevel, chaosScore);
        this.havenWorldDefinitionId = havenWorldDefinitionId;
    }

    public int getHavenWorldDefinitionId() {
        return this.havenWorldDefinitionId;
    }

    public void setBoardParameters(final short boardOffsetX, final short boardOffsetY, final short boardSize) {
        this.boardOffsetX = boardOffsetX;
        this.boardOffsetY = boardOffsetY;
        this.boardSize = boardSize;
    }

    public short getBoardOffsetX() {
        return this.boardOffsetX;
    }

    public short getBoardOffsetY() {
        return this.boardOffsetY;
    }

    public short getBoardSize() {
        return this.boardSize;
    }

    @Override
    public String toString() {
        return "IEHavenWorldBoardParameter{m_havenWorldDefinitionId=" + this.havenWorldDefinitionId + '}';
    }

    /**
     * A single shared instance built as a NoChaosSlot, so a setBoardParameters call on DEFAULT is
     * seen through every reference to it.
     */
    public static final ArtifactBase DEFAULT = new NoChaosSlot();

    private final int havenWorldDefinitionId;
    private short boardOffsetX;
    private short boardOffsetY;
    private short boardSize;
}
