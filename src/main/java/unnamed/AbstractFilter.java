package unnamed;

/**
 * Abstract <code>Filter</code> base class.
 * <p>
 *  Provides default implementations for logical evaluators.
 *  
 * <p><em>File:</em> $RCSfile: AbstractFilter.java,v $<br>
 * <em>Revision:</em> $Revision: 1.5 $<br>
 * <em>Date:</em> $Date: 2004/02/27 11:32:58 $<br>
 */
public abstract class AbstractFilter implements Filter {
    /** File version and source revision. */
    private static final String rcsVersion = "@(#) $RCSfile: AbstractFilter.java,v $ $Revision: 1.5 $ $Date: 2004/02/27 11:32:58 $";


    /**
     * Logically combines this and the specified filter
     * using the logical <code>AND</code> operator.
     * <p>
     *  The resulting filter matches if this and the specified filter match.
     *  
     * @param filter filter to combine with this filter
     * @return a filter that combines using <code>AND</code> this and the specified filter
     */
    public Filter and(Filter filter) {
       // The result keeps references to both filters, so later changes to either show through.
       return new AndFilter(this, filter);
    }

    /**
     * Overrides <code>Filter</code> to return whether or not this filter matches the object.
     *  
     * @param object object to filter
     * @return <code>true</code> if the filter matches the object
     */
    @Override
    public abstract boolean matches( Object object );

    /**
     * Logically negates this filter.
     * <p>
     *  The returned filter matches if this filter does not match.
     *  
     * @return a filter that negates this filter
     */
    public Filter not() {
       // Calling not() twice wraps this filter twice rather than returning it.
       return new NotFilter(this);
    }

    /**
     * Logically combines this and the specified filter
     * using the logical <code>OR</code> operator.
     * <p>
     *  The resulting filter matches if this or the specified filter match.
     *  
     * @param filter filter to combine with this filter
     * @return a filter that combines using <code>OR</code> this and the specified filter
     */
    public Filter or(Filter filter) {
       // Like and(), this builds a new filter object on each call, so long chains nest one level
       // per call.
       return new OrFilter(this, filter);
    }

} // End of AbstractFilter class
