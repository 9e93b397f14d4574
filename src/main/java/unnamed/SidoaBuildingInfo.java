/*
 * Exposes a catalogue building as a named set of fields: getFieldValue asks the base class first
 * and only fills in the icon URL, description and conditions when that gives null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class SidoaBuildingInfo extends AbstractItemField<ItemEntity> {
   public static final String ICON_URL = "iconUrl";
   public static final String DESCRIPTION = "description";
   public static final String SIDOA_NEED = "sidoaNeed";
   public static final String BUILD_DELAY = "buildDelay";
   public static final String CONDITIONS = "conditions";
   public static final String RESSOURCES = "ressources";
   /**
    * The six building-specific names are joined with the base class defaults.
    */
   public static final String[] FIELDS = withDefaultFields(new String[]{"iconUrl", "description", "sidoaNeed", "buildDelay", "conditions", "ressources"});
   private final CameraLayer iconProvider;

   @Override
   public String[] getFields() {
      return FIELDS;
   }

   public SidoaBuildingInfo(@NotNull ItemEntity entity, @NotNull CameraLayer iconProvider) {
      super(entity);
      this.iconProvider = iconProvider;
   }

   @Override
   public Object getFieldValue(String name) {
      // A non-null base value wins over the special cases below.
      Object result = super.getFieldValue(name);
      if(result != null) {
         return result;
      } else if(name.equals("iconUrl")) {
         // The URL comes from the icon provider, keyed by the entity's icon id.
         return this.iconProvider.getIconUrl(this.entity.getIconId());
      } else if(name.equals("description")) {
         // Localized text keyed by the entity id.
         return LocalizationManager.getInstance().getContent(125, this.entity.getId());
      } else if(name.equals("conditions")) {
         // Conditions always report null.
         return null;
      } else {
         return super.getFieldValue(name);
      }
   }

   /** The catalogue entry of the building the field shows: its entity. */
   public ItemEntity getItemRef() {
      return this.entity;
   }

   @Override
   public boolean isUnlimited() {
      // Unlimited exactly when available.
      return this.isAvailable();
   }

   @Override
   public int getCurrentQuantity() {
      return 0;
   }

   @Override
   public AbstractItemField copy() {
      // The copy keeps the entity but uses CameraLayer.DEFAULT, not this instance's icon provider.
      return new SidoaBuildingInfo(this.entity, CameraLayer.DEFAULT);
   }

   @Override
   public ActionTarget getActionTarget() {
      return ActionTarget.PATCH;
   }
}
