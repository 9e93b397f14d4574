package com.bratenor.framework.graphics.engine.transformer;

import unnamed.AbstractObjectFactory;

/**
 * Pool factory that reaches the package-private BatchTransformer constructor.
 */
public final class BatchTransformer$ObjectFactory extends AbstractObjectFactory<BatchTransformer>
{
    public BatchTransformer$ObjectFactory() {
        super(BatchTransformer.class);
    }
    
    @Override
    public BatchTransformer createInstance() {
        return new BatchTransformer();
    }
}
