package unnamed;

final class DiEFactory extends Factory3<Spell>
{
    DiEFactory()
    {
    }

    @Override
    public Spell create()
    {
        // Returns a new instance on every call; nothing is pooled.
        return new Spell();
    }
}
