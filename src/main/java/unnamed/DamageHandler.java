package unnamed;

/**
 * Two damage callbacks: one with a ClientNation and one without.
 */
public interface DamageHandler extends Item2 {

    public void onDamage(EntityDescriptor descriptor);

    public void onDamageFrom(ClientNation context, EntityDescriptor descriptor);
}
