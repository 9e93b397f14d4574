package unnamed;

public interface InvalidContentException
{
}
