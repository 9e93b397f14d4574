package unnamed;

/**
 * Two damage callbacks: one with a Context4 and one without.
 */
public interface DamageHandler extends Item2 {

    public void onDamage(EntityDescriptor descriptor);

    public void onDamageFrom(Context4 context, EntityDescriptor descriptor);
}
