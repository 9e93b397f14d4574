package unnamed;

public interface AttributeValueEffect
{
}
