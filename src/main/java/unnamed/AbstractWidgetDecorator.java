/*
 * Base for decorators attached to a placed widget, holding that widget, the decorator's own
 * appearance and two flags, enabled and removable. Flag changes made through the setters, XML
 * attributes or property attributes all go through setEnabled and setRemovable, so enabling or
 * disabling asks the appearance to rebuild its meshes whenever one is set. release drops the
 * widget and appearance references, while reset only restores the flag defaults.
 */
package unnamed;

public abstract class AbstractWidgetDecorator extends DefaultValueSource implements Labeled
{
   protected PlacedWidget widget;
   protected Appearance decoratorAppearance;
   protected boolean enabled = false;
   protected boolean removable = true;
   
   public AbstractWidgetDecorator()
   {
      super();
   }
   
   @Override
   public boolean isEnabled()
   {
      return this.enabled;
   }
   
   @Override
   public void setEnabled(boolean decorationEnabled)
   {
      this.enabled = decorationEnabled;
      if(this.decoratorAppearance != null)
      {
         this.decoratorAppearance.setNeedsToResetMeshes();
      }
   }
   
   @Override
   public void setWidget(PlacedWidget widget)
   {
      this.widget = widget;
   }
   
   @Override
   public PlacedWidget getWidget()
   {
      return this.widget;
   }
   
   @Override
   public void setDecoratorAppearance(Appearance a)
   {
      this.decoratorAppearance = a;
   }
   
   @Override
   public Appearance getDecoratorAppearance()
   {
      return this.decoratorAppearance;
   }
   
   @Override
   public boolean isRemovable()
   {
      return this.removable;
   }
   
   @Override
   public void setRemovable(boolean removable)
   {
      this.removable = removable;
   }
   
   @Override
   public void onDetach()
   {
   }
   
   @Override
   public void release()
   {
      super.release();
      this.widget = null;
      this.decoratorAppearance = null;
   }
   
   @Override
   public void reset()
   {
      super.reset();
      this.enabled = false;
      this.removable = true;
   }
   
   @Override
   public void copyTo(UiElement copy)
   {
      AbstractWidgetDecorator acopy = (AbstractWidgetDecorator)copy;
      super.copyTo(acopy);
      acopy.enabled = this.enabled;
      acopy.removable = this.removable;
   }
   
   /**
    * Attribute names are matched by String.hashCode, computed once here, so both attribute setters
    * compare ints; unmatched hashes fall through to the superclass.
    */
   public static final int ENABLED_ATTR_HASH = "enabled".hashCode();
   public static final int REMOVABLE_ATTR_HASH = "removable".hashCode();
   
   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser)
   {
      if(hash == ENABLED_ATTR_HASH)
      {
         this.setEnabled(NumberParser.getBoolean(value));
         return true;
      }
      else if(hash == REMOVABLE_ATTR_HASH)
      {
         this.setRemovable(NumberParser.getBoolean(value));
         return true;
      }
      else
      {
         return super.setXMLAttribute(hash, value, parser);
      }
   }

   @Override
   public boolean setPropertyAttribute(final int hash, final Object value)
   {
      if(hash == ENABLED_ATTR_HASH)
      {
         this.setEnabled(NumberParser.getBoolean(value));
         return true;
      }
      else if(hash == REMOVABLE_ATTR_HASH)
      {
         this.setRemovable(NumberParser.getBoolean(value));
         return true;
      }
      else
      {
         return super.setPropertyAttribute(hash, value);
      }
   }
}
