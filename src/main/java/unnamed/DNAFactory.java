package unnamed;

final class DNAFactory extends Factory3<ValueSet>
{
    DNAFactory()
    {
    }

    @Override
    public ValueSet create()
    {
        // Returns a new instance on every call; nothing is pooled.
        return new ValueSet();
    }
}
