package unnamed;

/**
 * The provider that the factories (DefaultProviderFactory, ProviderFactory) make and that
 * ConditionalVisitor belongs to: it holds nothing of its own.
 */
public class DefaultProvider
{
}
