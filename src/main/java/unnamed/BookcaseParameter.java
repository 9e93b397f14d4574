package unnamed;

/**
 * Parameters of a bookcase element: the bookcase it shows.
 */
public class BookcaseParameter extends BaseWidgetPart
{
    /**
     * A byte, so ids run from -128 to 127.
     */
    private final byte bookcaseId;

    public BookcaseParameter(int id, int visualId, ChaosLevel chaosLevel, int cascadeId, byte bookcaseId)
    {
        super(id, visualId, chaosLevel, cascadeId);
        this.bookcaseId = bookcaseId;
    }

    public byte getBookcaseId()
    {
        return bookcaseId;
    }
}
