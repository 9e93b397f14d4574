/*
 * Saves and restores a widget's position and size in the preferences file that the translator's
 * element-map provider resolves for the element-map id, under keys built from that id, the window
 * id and a field name. restoreGeometry sets x/y when persistPosition is on and width/height when
 * persistSize is on, reading each key on its own. Every preference method returns without effect
 * when no provider or file is found.
 */
package unnamed;

public class WindowGeometryPersister extends WidgetStatePersister<PlacedWidget> {
   /**
    * Persist flags govern both restore and save; the save-on-change flags also gate saving and can
    * only be switched on.
    */
   private boolean persistPosition = false;
   private boolean persistSize = false;
   private boolean saveOnPositionChange = false;
   private boolean saveOnSizeChange = false;

   public WindowGeometryPersister(PlacedWidget widget) {
      super(widget);
   }

   /**
    * Restore ignores the save-on-change flags; only the persist flags decide what is read.
    */
   @Override
   protected void restoreGeometry(String elementMapId, String windowId) {
      NameResolver elementMapProvider = Translator.getInstance().getElementMapProvider();
      if (elementMapProvider == null) {
         return;
      }

      PreferencesFile preferences = elementMapProvider.resolve(elementMapId);
      if (preferences == null) {
         return;
      }

      if (this.persistPosition) {
         String keyX = KeyBuilder.build(elementMapId, windowId, "x");
         String keyY = KeyBuilder.build(elementMapId, windowId, "y");
         // The current position is the fallback, so a missing x or y key leaves that coordinate
         // unchanged.
         int x = this.widget.getX();
         int y = this.widget.getY();
         if (preferences.contains(keyX)) {
            x = preferences.getInt(keyX);
         }

         if (preferences.contains(keyY)) {
            y = preferences.getInt(keyY);
         }

         this.widget.setPosition(x, y);
      }

      if (this.persistSize) {
         String keyWidth = KeyBuilder.build(elementMapId, windowId, "width");
         String keyHeight = KeyBuilder.build(elementMapId, windowId, "height");
         int width = this.widget.getWidth();
         int height = this.widget.getHeight();
         if (preferences.contains(keyWidth)) {
            width = preferences.getInt(keyWidth);
         }

         if (preferences.contains(keyHeight)) {
            height = preferences.getInt(keyHeight);
         }

         this.widget.setSize(width, height);
      }
   }

   @Override
   protected void saveGeometry(String elementMapId, String windowId) {
      NameResolver elementMapProvider = Translator.getInstance().getElementMapProvider();
      PreferencesFile preferences = elementMapProvider == null ? null : elementMapProvider.resolve(elementMapId);
      if (preferences == null) {
         return;
      }

      // A widget sized 0 by 0 is skipped, so a zero-size widget never overwrites stored geometry.
      if (this.widget.getWidth() == 0 && this.widget.getHeight() == 0) {
         return;
      }

      // A pair is written only when both its persist flag and its save-on-change flag are set.
      if (this.persistPosition && this.saveOnPositionChange) {
         String keyX = KeyBuilder.build(elementMapId, windowId, "x");
         String keyY = KeyBuilder.build(elementMapId, windowId, "y");
         preferences.setValue(keyX, this.widget.getX());
         preferences.setValue(keyY, this.widget.getY());
      }

      if (this.persistSize && this.saveOnSizeChange) {
         String keyWidth = KeyBuilder.build(elementMapId, windowId, "width");
         String keyHeight = KeyBuilder.build(elementMapId, windowId, "height");
         preferences.setValue(keyWidth, this.widget.getWidth());
         preferences.setValue(keyHeight, this.widget.getHeight());
      }
   }

   /**
    * Removes all four keys regardless of the persist flags.
    */
   public void clearGeometry(String elementMapId, String windowId) {
      NameResolver elementMapProvider = Translator.getInstance().getElementMapProvider();
      PreferencesFile preferences = elementMapProvider == null ? null : elementMapProvider.resolve(elementMapId);
      if (preferences == null) {
         return;
      }

      String keyX = KeyBuilder.build(elementMapId, windowId, "x");
      String keyY = KeyBuilder.build(elementMapId, windowId, "y");
      String keyWidth = KeyBuilder.build(elementMapId, windowId, "width");
      String keyHeight = KeyBuilder.build(elementMapId, windowId, "height");
      preferences.remove(keyX);
      preferences.remove(keyY);
      preferences.remove(keyWidth);
      preferences.remove(keyHeight);
   }

   /**
    * Subscribes this persister to the resize layout manager; unregister removes it again.
    */
   @Override
   public void register() {
      ResizeLayoutManager.getInstance().addListener(this);
   }

   @Override
   public void unregister() {
      ResizeLayoutManager.getInstance().removeListener(this);
   }

   /**
    * True if any one of the four keys exists; false whenever the element map, its id, the provider
    * or the preferences file is missing.
    */
   @Override
   public boolean hasSavedGeometry() {
      ElementMap elementMap = this.widget.getElementMap();
      if (elementMap == null) {
         return false;
      }

      String elementMapId = elementMap.getId();
      String windowId = this.widget.getId();
      if (elementMapId == null) {
         return false;
      }

      NameResolver elementMapProvider = Translator.getInstance().getElementMapProvider();
      PreferencesFile preferences = elementMapProvider == null ? null : elementMapProvider.resolve(elementMapId);
      if (preferences == null) {
         return false;
      }

      String x = KeyBuilder.build(elementMapId, windowId, "x");
      String y = KeyBuilder.build(elementMapId, windowId, "y");
      String width = KeyBuilder.build(elementMapId, windowId, "width");
      String height = KeyBuilder.build(elementMapId, windowId, "height");
      return preferences.contains(x) || preferences.contains(y) || preferences.contains(width) || preferences.contains(height);
   }

   public boolean isPersistPosition() {
      return this.persistPosition;
   }

   /**
    * Persist flags are read at call time, so set them before restoreGeometry or saveGeometry runs.
    */
   public void setPersistPosition(boolean persistPosition) {
      this.persistPosition = persistPosition;
   }

   public boolean isPersistSize() {
      return this.persistSize;
   }

   public void setPersistSize(boolean persistSize) {
      this.persistSize = persistSize;
   }

   /**
    * There is no matching disable; once on, saving on position change stays on for this instance.
    */
   public void enableSaveOnPositionChange() {
      this.saveOnPositionChange = true;
   }

   public void enableSaveOnSizeChange() {
      this.saveOnSizeChange = true;
   }
}
