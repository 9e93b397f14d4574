package unnamed;

public interface ee
{
}
