package com.bratenor.baseImpl.graphics.isometric.highlight;

import unnamed.AbstractObjectFactory;

public final class HighLightEntity$ObjectFactory extends AbstractObjectFactory<HighLightEntity>
{
   public HighLightEntity$ObjectFactory()
   {
      super(HighLightEntity.class);
   }

   @Override
   public HighLightEntity create()
   {
      // Same package as HighLightEntity, so it can reach the package-private constructor.
      return new HighLightEntity();
   }
}
