/*
 * Definition marked localized at construction. Its name is the localized string for its
 * DefinitionType's enum name, and its key comes from the same type.
 */
package unnamed;

public class LocalizedDefinition extends BaseDefinition {
   public LocalizedDefinition( int pId, String pTag )
   {
      super(pId, pTag);
      setLocalized(true);
   }

   @Override
   public String getName()
   {
      DefinitionType i = DefinitionType.fromId(getId());
      return LocalizationManager.getInstance().getString(i.name());
   }

   @Override
   public String getKey()
   {
      return DefinitionType.fromId(getId()).getKey();
   }

   @Override
   public String getMessage()
   {
      // The message is looked up by textKey, not by the id-derived type.
      return Messages.getInstance().get(textKey);
   }
}
