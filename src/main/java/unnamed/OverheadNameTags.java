/*
 * Creates overhead name widgets for one character, registers them on the OverheadLayer and listens
 * to the character's actor. When the actor reports it is no longer an on-screen player, clean
 * removes the widgets, stops listening and drops this object from the manager's nameTags under the
 * owner's id.
 */
package unnamed;

import java.util.ArrayList;

@SuppressWarnings("all")
class OverheadNameTags implements ActorStateListener
{
   final HighlightManager manager;

   private final CharacterData owner;
   private final ArrayList<PositionedWidget> labels;

   OverheadNameTags(final HighlightManager manager, final CharacterData owner)
   {
      this.manager = manager;
      labels = new ArrayList<PositionedWidget>();

      this.owner = owner;
      // This registration is undone only by clean.
      this.owner.getActor().addStateListener(this);
      createLabels(owner);
   }

   private void createLabels(final CharacterData data)
   {
      final String mainLabel = data.getName();
      String secondaryLabel = null;
      // A title id of -1 skips the lookup; a lookup that returns null also falls back to the
      // single name label.
      if (data.getTitleId() != -1)
      {
         secondaryLabel = LocalizationManager.getInstance().getString(34, data.getTitleId());
      }
      // The name alone uses height offset 80; with a title the name moves to 90 and the title sits
      // below it at 75.
      if (secondaryLabel == null)
      {
         final int heightOffset = 80;

         addLabel(data, mainLabel, "narrowFont14Bordered", heightOffset);
      }
      else
      {
         final int mainHeightOffset = 90;
         final int secondaryHeightOffset = 75;

         addLabel(data, mainLabel, "narrowFont14Bordered", mainHeightOffset);
         addLabel(data, secondaryLabel, "styledOverheadFont", secondaryHeightOffset);
      }
   }

   private void addLabel(final CharacterData owner, final String label, final String skin, final int heightOffset)
   {
      // All labels share depth -1 and horizontal offset 0; only the height differs.
      final int depth = -1;
      final ScreenOffset offset = new ScreenOffset(0, heightOffset);

      final Skin tileset = Translator.getInstance().getSkins().getSkin(skin);
      final ClientFont font = tileset.getFont();

      final PositionedWidget labelWidget = new PositionedWidget(font, label, offset, depth);

      final ActiveManager activeManager = GameContext.getInstance().getActiveManager();
      final Color2 color;
      // First-group membership is checked first, so a character in both groups gets the first
      // group's colour; non-members are white at full alpha.
      if (activeManager.getGroupState().hasGroup()
            && activeManager.getGroupState().getGroup().getMember(owner.getId()) != null)
      {
         final float[] onlineColor = GroupColors.FIRST_GROUP;

         color = new Color2(onlineColor[0], onlineColor[1], onlineColor[2], 1f);
      }
      else if (activeManager.hasSecondGroup()
            && activeManager.getSecondGroup().findMember(owner.getId()) != null)
      {
         final float[] onlineColor = GroupColors.SECOND_GROUP;

         color = new Color2(onlineColor[0], onlineColor[1], onlineColor[2], 1f);
      }
      else
      {
         color = Color2.WHITE;
      }
      labelWidget.setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());

      labelWidget.setSelectionListener(owner.getActor());
      // Each widget is both added to the layer and kept in labels so that clean can remove it.
      OverheadLayer.getInstance().add(labelWidget);

      labels.add(labelWidget);
   }

   @Override
   public void onStateChanged(final boolean onScreenPlayer, final VisibilityReason event)
   {
      if (!onScreenPlayer)
      {
         clean();
      }
   }

   public void clean()
   {
      for (final PositionedWidget label : labels)
      {
         OverheadLayer.getInstance().remove(label);
      }
      owner.getActor().removeStateListener(this);
      manager.nameTags.remove(owner.getId());
   }
}
