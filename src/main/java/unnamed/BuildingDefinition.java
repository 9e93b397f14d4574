package unnamed;

/**
 * The constructor fills a Point3 owned by this object. getRelativePos returns that same
 * instance.
 */
public class BuildingDefinition
{
    private final int m_templateId;
    private final Point3 m_relativePos = new Point3();

    public BuildingDefinition(int templateId, Point3 relativePos)
    {
        m_templateId = templateId;
        m_relativePos.set(relativePos);
    }

    public int getTemplateId()
    {
        return m_templateId;
    }

    public Point3 getRelativePos()
    {
        return m_relativePos;
    }

    @Override
    public String toString()
    {
        return "BuildingIEDefinition{m_templateId=" + m_templateId + ", m_relativePos=" + m_relativePos + '}';
    }
}
