package unnamed;

/**
 * The constructor fills a Position owned by this object. getRelativePos returns that same
 * instance.
 */
public class BuildingDefinition
{
    private final int m_templateId;
    private final Position m_relativePos = new Position();

    public BuildingDefinition(int templateId, Position relativePos)
    {
        m_templateId = templateId;
        m_relativePos.set(relativePos);
    }

    public int getTemplateId()
    {
        return m_templateId;
    }

    public Position getRelativePos()
    {
        return m_relativePos;
    }

    @Override
    public String toString()
    {
        return "BuildingIEDefinition{m_templateId=" + m_templateId + ", m_relativePos=" + m_relativePos + '}';
    }
}
