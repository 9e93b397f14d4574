package unnamed;

/**
 * Every call to create returns a new GuildMachineInteraction.
 */
final class ComponentStateFactory extends Factory3<GuildMachineInteraction>
{
    @Override
    public GuildMachineInteraction create() {
        return new GuildMachineInteraction();
    }
}
