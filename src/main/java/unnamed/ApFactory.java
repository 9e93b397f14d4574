/*
 * Resolves a name into a new ApEntry built from the given cache and mode.
 */
package unnamed;

final class ApFactory implements ResourceResolver {

  @Override
  public PropertyNode resolve(final String name, final PropertyNode cache,
    final MergeMode context) {
    return new ApEntry(name, cache, context);
  }

}
