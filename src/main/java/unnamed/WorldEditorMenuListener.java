package unnamed;

class WorldEditorMenuListener implements TextListener {

   final WorldEditorDialog editorHost;

   WorldEditorMenuListener(WorldEditorDialog dialog) {
      this.editorHost = dialog;
   }

   @Override
   public void onText(String text) {
      // Reacts only to the exact text "worldEditorDialog". Any other text is ignored, and a null
      // text throws.
      if(text.equals("worldEditorDialog")) {
         // Removes the shared frame instance, not the editorHost passed to the constructor.
         GameContext.getInstance().removeFrame(WorldEditorDialog.getInstance());
      }

   }
}
