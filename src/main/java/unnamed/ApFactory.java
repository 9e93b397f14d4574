package unnamed;

final class ApFactory implements ResourceResolver {

  @Override
  public Entry2 resolve(final String name, final Entry2 cache,
    final Context7 context) {
    // Each call builds a new entry and does not reuse the given cache.
    return new ApEntry(name, cache, context);
  }

}
