/*
 * Builds large windows by passing each builder class to Translator.instantiateElement with a fresh
 * ElementMapRegistry. Each test then checks the element tree that comes back, or the ElementMap
 * the builder filled under the dialog's name. The build helper returns that map once the root has
 * proved to be a Window. The count and nameLabels helpers walk the tree recursively to size a
 * popup or to find the labels bound to the name field.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The large windows whose builders fill their panels through helper methods: each helper's part
 * of the window is in the tree and its named elements are in the dialog's map.
 */
class UiScreensBuildersTest {

   /**
    * The map is created under the dialog name before instantiation, so the builder registers its
    * named elements into this map, which is then returned for lookups.
    */
   private static ElementMap build(final Class<? extends WindowBuilder> builder, final String dialog) throws Exception {
      final ElementMapRegistry registry = new ElementMapRegistry();
      final ElementMap map = registry.create(dialog);
      final PlacedWidget root = Translator.getInstance().instantiateElement(builder, registry, map);
      assertTrue(root instanceof Window);
      return map;
   }

   /**
    * Counts the element itself plus every descendant, so a leaf gives 1.
    */
   private static int count(final UiElement element) {
      int n = 1;
      for (final UiElement child : element.getChildren()) {
         n += count(child);
      }
      return n;
   }

   /**
    * Counts each BasicLabel that has a FieldBinding child on the field "name". Each child is still
    * searched recursively, so labels nested below are counted as well.
    */
   private static int nameLabels(final UiElement element) {
      int n = 0;
      for (final UiElement child : element.getChildren()) {
         if (element instanceof BasicLabel && child instanceof FieldBinding && "name".equals(((FieldBinding) child).getField())) {
            final BasicLabel label = (BasicLabel) element;
            // "Fire Resistance" has 15 characters, which matches the 15 * CHAR_WIDTH lower bound
            // on the label's preferred width.
            label.setText("Fire Resistance");
            assertTrue(label.getPreferredSize().width >= 15 * BasicLabel.CHAR_WIDTH, "a name label is as wide as the name");
            n++;
         }
         n += nameLabels(child);
      }
      return n;
   }

   @Test
   void aptitudeRowsShowTheirWholeNames() throws Exception {
      // Both builders are built against a map named "characterSheetAptitudesDialog", each with its
      // own registry, so their registrations never mix.
      for (final Class<? extends WindowBuilder> builder : java.util.List.of(CharacterSheetAptitudesBuilder.class, AptitudesWindowFactory.class)) {
         final ElementMapRegistry registry = new ElementMapRegistry();
         final PlacedWidget root = Translator.getInstance().instantiateElement(builder, registry, registry.create("characterSheetAptitudesDialog"));
         assertEquals(2, nameLabels(root), "the common and the breed aptitude rows");
      }
   }

   @Test
   void marketWindowHoldsItsSalesAndHistoryGrids() throws Exception {
      final ElementMap map = build(MarketColumns.class, "marketDialog");
      for (final String id : new String[] { "sells", "removePopup", "history", "taxFactorPopup" }) {
         // The id doubles as the failure message, so a missing element is reported by name.
         assertNotNull(map.get(id), id);
      }
   }

   @Test
   void craftWindowBuildsItsRecipeAndHarvestLists() throws Exception {
      final ElementMap map = build(CraftDialogBuilder.class, "craftDialog");
      for (final String id : new String[] { "recipeList", "displayLinkedRecipesButton", "harvestItem", "durationText" }) {
         assertNotNull(map.get(id), id);
      }
   }

   @Test
   void fleaWindowCarriesTheSharedItemPopups() throws Exception {
      final ElementMap map = build(FleaBrowserBuilder.class, "fleaDialog");
      assertNotNull(map.get("itemSimplePopup"));
      // The detail popup holds the whole item description (name, requirements, effects).
      assertTrue(count(map.get("itemDetailPopup")) > 100);
   }

   @Test
   void nationWindowHasItsPagesAndPageIndicator() throws Exception {
      final ElementMap map = build(NationSpeechPanelBuilder.class, "nationDialog");
      for (final String id : new String[] { "speech", "protectorTable", "law", "nationDiplomacy", "nationPage" }) {
         assertNotNull(map.get(id), id);
      }
   }

   @Test
   void worldBarButtonsEachShowTheirOwnDescriptionPopup() throws Exception {
      // The map name comes from the WorldFrame.WORLD_BAR constant rather than a literal.
      final ElementMap map = build(WorldBarBuilder.class, WorldFrame.WORLD_BAR);
      final String[][] buttonsAndPopups = { { "questsButton", "descQuestsPopup" },
            { "dungeonButton", "descDungeonListPopup" }, { "dimensionalBagButton", "descDimensionalBagPopup" },
            { "mapButton", "descOpenMapPopup" } };
      for (final String[] pair : buttonsAndPopups) {
         final UiElement popup = map.get(pair[1]);
         assertNotNull(popup, pair[1]);
         // The popup's parent must be the very element registered under the button's id, so each
         // popup hangs on its own button.
         assertSame(map.get(pair[0]), popup.getParent(), pair[1] + " is the popup of " + pair[0]);
      }
   }

   @Test
   void voteWindowKeepsTheTitleAndRegistrationFeePopupsApart() throws Exception {
      final ElementMap map = build(VoteInformationPanel.class, "voteInformationDialog");
      final UiElement title = map.get("titleFeeWarningPopup");
      final UiElement registration = map.get("feeWarningPopup");
      assertNotNull(title, "the title bar's '?' popup");
      assertNotNull(registration, "the registration panel's popup");
      // The two ids must resolve to different instances, so one popup does not shadow the other.
      assertNotSame(title, registration);
      assertTrue(title.getParent() instanceof BasicLabel, "the '?' label holds its own popup");
   }
}
