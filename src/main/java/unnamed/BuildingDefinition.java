package unnamed;

/**
 * The constructor fills a CellPosition owned by this object. getRelativePos returns that same
 * instance.
 */
public class BuildingDefinition
{
    private final int m_templateId;
    private final CellPosition m_relativePos = new CellPosition();

    public BuildingDefinition(int templateId, CellPosition relativePos)
    {
        m_templateId = templateId;
        m_relativePos.set(relativePos);
    }

    public int getTemplateId()
    {
        return m_templateId;
    }

    public CellPosition getRelativePos()
    {
        return m_relativePos;
    }

    @Override
    public String toString()
    {
        return "BuildingIEDefinition{m_templateId=" + m_templateId + ", m_relativePos=" + m_relativePos + '}';
    }
}
