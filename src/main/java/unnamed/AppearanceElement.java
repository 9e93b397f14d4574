package unnamed;

/**
 * A piece of a widget's look that is added to its {@link Appearance} (a colour fill, a sprite...),
 * as opposed to the child widgets of a container. The toolkit's decorator pieces
 * ({@link DecoratorElement}) are such pieces; callers cast a piece they made to this type when they
 * add it to an appearance. It adds nothing to {@link Widget}: what a piece draws and where comes
 * from the decorator it is.
 */
public abstract class AppearanceElement extends Widget
{
}
