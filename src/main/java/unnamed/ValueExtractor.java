package unnamed;

import com.google.common.base.Function;

/**
 * Simple value extractor from Either instance
 */
final class ValueExtractor implements Function {

    /**
     * Extract left value from Either instance
     *
     * @param input Either instance
     * @return Extracted value
     */
    public Object apply(Either input) {
        return input.getLeft();
    }

    @Override
    public Object apply(Object input) {
        // The raw Function entry point casts the input, so anything other than an Either throws
        // ClassCastException.
        return apply((Either) input);
    }
}
