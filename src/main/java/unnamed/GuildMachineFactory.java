/*
 * Hands out GuildMachine instances borrowed from one static NamedPool built with a MachineCreator,
 * and sets the pool on each one. If borrowing throws, the error is logged and a new GuildMachine
 * with no pool set is returned.
 */
package unnamed;

public class GuildMachineFactory extends PooledInstanceFactory<InteractiveElementBase>
{
    public static NamedPool pool;
    
    @Override
    public InteractiveElementBase create() {
        GuildMachine ret;
        try {
            ret = (GuildMachine)GuildMachineFactory.pool.borrow();
            ret.setPool(GuildMachineFactory.pool);
        }
        catch (Exception e) {
            GuildMachine.logger.error("Erreur lors de l'extraction d'une GuildMachine du pool", e);
            ret = new GuildMachine();
        }
        return ret;
    }
    
    static {
        GuildMachineFactory.pool = new NamedPool(new MachineCreator());
    }
}
