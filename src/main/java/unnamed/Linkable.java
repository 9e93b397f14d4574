package unnamed;

/**
 * Implemented by objects that expose an int id, a short code and cast criteria.
 * <p>
 * The code is one member under three names (getCode, getPriority, getMaxCount), the criteria under three
 * (getCastCriteria, getCriteria, getSource), each name handing on to the next; the last gives
 * none.
 */
public interface Linkable
{
    public abstract int getId();

    public default short getCode() {
        return this.getPriority();
    }

    public default short getPriority() {
        return this.getMaxCount();
    }

    public default short getMaxCount() {
        return 0;
    }

    public default CastCriteria getCastCriteria() {
        return this.getCriteria();
    }

    public default CastCriteria getCriteria() {
        return this.getSource();
    }

    public default CastCriteria getSource() {
        return null;
    }
}
