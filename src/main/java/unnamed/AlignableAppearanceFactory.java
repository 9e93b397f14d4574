/*
 * Supplies a new AlignableAppearance on each create call for the pooled instance factory it
 * extends.
 */
package unnamed;

final class AlignableAppearanceFactory extends PooledInstanceFactory<AlignableAppearance> {

    AlignableAppearanceFactory() {
        super();
    }

    @Override
    public AlignableAppearance create() {
        return new AlignableAppearance();
    }
}
