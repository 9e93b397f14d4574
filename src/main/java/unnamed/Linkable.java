package unnamed;

/**
 * Implemented by objects that expose an int id, a short code and cast criteria.
 */
public interface Linkable
{
    public abstract int getId();

    public abstract short getCode();

    public abstract CastCriteria getCastCriteria();
}
