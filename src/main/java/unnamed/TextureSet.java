package unnamed;

public interface TextureSet
{
}
