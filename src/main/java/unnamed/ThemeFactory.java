package unnamed;

final class ThemeFactory extends PooledInstanceFactory<Theme> {
    @Override
    public Theme create() {
        // Each call returns a new Theme built by its no-argument constructor.
        return new Theme();
    }
}
