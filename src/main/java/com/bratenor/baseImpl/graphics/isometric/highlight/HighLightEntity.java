package com.bratenor.baseImpl.graphics.isometric.highlight;

import com.bratenor.framework.graphics.engine.entity.Entity3D;

public class HighLightEntity extends Entity3D
{
   public static final HighLightEntity$ObjectFactory FACTORY = new HighLightEntity$ObjectFactory();
   public boolean highlighted;

   /**
    * Package-private: code outside this package obtains instances through FACTORY.
    */
   HighLightEntity()
   {
   }

   @Override
   protected void onCheckOut()
   {
      super.onCheckOut();
      resetDefaults();
   }

   @Override
   public void clear()
   {
      // Reset highlighted too, so a reused entity starts out unhighlighted.
      super.clear();
      this.highlighted = false;
   }
}
