package unnamed;

public interface CharacteristicEffect
{
}
