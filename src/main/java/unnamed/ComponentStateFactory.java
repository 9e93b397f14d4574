/*
 * Creates a new GuildMachineInteraction on every create call for the pooled factory base.
 */
package unnamed;

final class ComponentStateFactory extends PooledInstanceFactory<GuildMachineInteraction>
{
    @Override
    public GuildMachineInteraction create() {
        return new GuildMachineInteraction();
    }
}
