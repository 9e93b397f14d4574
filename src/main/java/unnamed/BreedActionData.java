package unnamed;

public interface BreedActionData
{
}
