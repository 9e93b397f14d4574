/*
 * Tests DialogTypes together with Translator, which loads, shows and unloads the screens. Before
 * each test, a root window of the client's size is attached and registerAll fills the registry.
 * One test checks the registry's coverage through its private BUILDERS map. The others open
 * screens through the game's actions and commands, inspect the loaded element maps, and mostly
 * unload or close what they opened, running onUpdate on the root window after an unload.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bratenor.wakfu.client.WakfuClientInstance;
import com.bratenor.wakfu.client.console.command.debug.GraphTestCommand;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The screens' registry (DialogTypes): each window builder of the game that no other code makes is registered
 * under a dialog name, or is a known copy of a registered one; each dialog name that the game's
 * openers and listeners use has a builder. Then a few screens as the code that shows them
 * asks for them.
 */
class ScreenRegistryTest {
    /** The game's window builders that only the registry makes. */
    private static final List<Class<? extends WindowBuilder>> BUILDERS = List.of(
            AchievementPanelFactory.class, AdminMessageBuilder.class, AnimatedPreviewFactory.class,
            AptitudesWindowFactory.class, ArcadeDungeonBuilder.class, ChatBubbleBuilder.class,
            ChatPopupFactory.class, CraftWindowBuilder.class, DialogBuilder.class,
            EquipmentPreviewBuilder.class, FleaWindowBuilder.class, ImageWidgetFactory.class,
            InteractiveBubbleBuilder.class, InteractiveDialogBuilder.class,
            ItemAchievementPopupBuilder.class, ItemPopupDialogBuilder.class, NicknameWindowBuilder.class,
            NotificationElementFactory.class, PopupMenuBuilder.class,
            ProtectorBudgetWindowBuilder.class, PvpPassportBuilder.class,
            RoomAdminWindowBuilder.class, SpellWindowBuilder.class, StateBarLayoutBuilder.class,
            SystemMessageBuilder.class, TemporaryInventoryBuilder.class,
            TimePointSelectionBuilder.class, TransferDialogFactory.class, UnloadDialogBuilder.class,
            WorldBarBuilder2.class);

    /** Builders that build the same screen as a registered one: they stay unregistered. */
    private static final Map<Class<? extends WindowBuilder>, Class<? extends WindowBuilder>> COPIES = Map.of(
            AptitudesWindowFactory.class, CharacterSheetAptitudesBuilder.class,
            WorldBarBuilder2.class, WorldBarBuilder.class,
            StateBarLayoutBuilder.class, StateBarBuilder.class,
            CraftWindowBuilder.class, CraftDialogBuilder.class);

    /** Dialog names that the game's openers and listeners use (and those the project chose). */
    private static final Set<String> DIALOGS = Set.of(
            "characterSheetAptitudesDialog", "dimensionalBagFleaDialog", "dimensionalBagFleaListDialog",
            "stuffPreviewDialog", "temporaryTransferInventoryDialog", "passportDialog",
            "questActivationDialog", "bubbleDialog", "petBubbleDialog", "animatedSmileyDialog",
            "npcDialog", "notificationMessageContainer", "adminMessageContainer", "messageContainer",
            "fightInfoContainer", "webShopDialog",
            "adminCharacterColorEditorDialog", "adminMonitorDialog", "arcadeDungeonTeaserDialog",
            "challengeResultDialog", "chestLootDialog", "companionsManagementDialog", "contactListDialog",
            "dimensionalBagAppearanceManagerDialog", "displayButtonDialog", "dungeonLadderDialog",
            "ecosystemEquilibriumDialog", "eventsCalendarDialog", "frescoDialog", "gazetteDialog",
            "graphDialog", "guildCreatorDialog", "guildManagementDialog", "jailInfoDialog",
            "krosmozCollectionDialog", "moderatorChatDialog", "petCosmeticsDialog", "petDialog",
            "progressDialog", "steamLinkAccountDialog", "tutorialBookDialog", "vaultDialog", "zaapDialog",
            "bookDialog", "companionDialog", "eventDialog", "itemListDialog", "loadingDialog",
            "partyInviteDialog");

    @BeforeEach
    void register() {
        // The root window is sized to the client's window width and height; the tests' onUpdate
        // calls run on this same window through getRootWindow.
        Translator.getInstance().attachRootWindow(new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT));
        // Runs before every test, so each test starts with the registry filled.
        DialogTypes.registerAll();
    }

    @AfterEach
    void closeAll() {
        // The shop test leaves webShopDialog open. Closing it only when isOpen says so keeps the
        // other tests' teardown from closing a dialog that is not open.
        if (DialogTypes.isOpen("webShopDialog")) {
            DialogTypes.close("webShopDialog");
        }
    }

    @Test
    void eachBuilderIsMadeAndEachNamedDialogHasOne() throws ReflectiveOperationException {
        // BUILDERS is private to DialogTypes, so it is read by reflection. As a static field it
        // needs no instance, hence get(null). Its values are compared to builder classes below.
        final Field field = DialogTypes.class.getDeclaredField("BUILDERS");
        field.setAccessible(true);
        final Map<?, ?> registered = (Map<?, ?>) field.get(null);
        final List<String> missing = new ArrayList<>();
        // A dialog name counts as missing when Type.fromName knows no such name or its type has no
        // builderClass.
        for (final String dialog : DIALOGS) {
            final Type type = Type.fromName(dialog);
            if (type == null || type.builderClass == null) {
                missing.add(dialog);
            }
        }
        for (final Class<? extends WindowBuilder> builder : BUILDERS) {
            // A known copy is looked up through the builder it copies, because COPIES keeps the
            // copy itself out of the registry; every other builder is looked up as itself.
            final Class<? extends WindowBuilder> original = COPIES.getOrDefault(builder, builder);
            if (!registered.containsValue(original)) {
                missing.add(builder.getSimpleName());
            }
        }
        // Gathering every miss before the one assertion reports them all together, dialog names
        // and builder names in a single list.
        assertEquals(List.of(), missing, "dialogs without a builder, builders made by nothing");
    }

    @Test
    void theShopMenuOpensTheShopWithItsWallet() {
        // Called with a null argument. The checks then find webShopDialog loaded and a
        // MarketBoardManager bound under webShop, with a non-null wallet field.
        ClientActions.shop(null);

        assertTrue(Translator.getInstance().isElementLoaded("webShopDialog"), "the shop's screen is open");
        final Object shop = PropertyBus.getInstance().getProperty("webShop");
        assertInstanceOf(MarketBoardManager.class, shop, "the shop it binds");
        assertNotNull(((MarketBoardManager) shop).getFieldValue("wallet"), "its wallet");
    }

    @Test
    void theGraphCommandDrawsInTheGraphOfItsView() {
        // Run with null arguments, the command toggles graphDialog. The first call opens it with a
        // GraphWidget under the key graph, and the second call closes it.
        new GraphTestCommand().execute(null, null, null);

        final ElementMap map = Translator.getInstance().getElementMaps().getElementMap("graphDialog");
        assertNotNull(map, "the graph's view is open");
        assertInstanceOf(GraphWidget.class, map.getElement("graph"), "the graph it draws in");
        new GraphTestCommand().execute(null, null, null);
        assertFalse(Translator.getInstance().isElementLoaded("graphDialog"), "a second call closes it");
    }

    @Test
    void theGuildWindowOfTheWorldBarClosesWithItsFrame() {
        ControlCenterActions.openCloseGuildManagement(null);
        final ElementMap map = Translator.getInstance().getElementMaps().getElementMap("guildManagementDialog");
        assertInstanceOf(ButtonWidget.class, map.getElement("closeButton"), "its close button");

        // The element is unloaded, then an onUpdate pass on the root window runs. Only after that
        // does the test ask DialogTypes whether the dialog is still open.
        Translator.getInstance().unloadElement("guildManagementDialog");
        Translator.getInstance().onUpdate(Translator.getInstance().getRootWindow(), 0);
        assertFalse(DialogTypes.isOpen("guildManagementDialog"), "closed, its frame (SortOwner) leaves");
        // A second call of the same action opens the dialog again, showing the close cleared its
        // open state in the registry.
        ControlCenterActions.openCloseGuildManagement(null);
        assertTrue(Translator.getInstance().isElementLoaded("guildManagementDialog"), "the next click opens it again");
        // Closed through DialogTypes so that later tests start without it.
        DialogTypes.close("guildManagementDialog");
    }

    @Test
    void aFleaClickedInTheFleaListOpensItsWindow() {
        DialogTypes.open("dimensionalBagFleaListDialog");
        // A ValueEvent holding "flea" stands for the clicked entry of the flea list.
        final ValueEvent click = new ValueEvent();
        click.setValue("flea");
        try {
            FleaActions.selectFleaToBrowse(click);
            assertTrue(Translator.getInstance().isElementLoaded("dimensionalBagFleaDialog"), "the browsed flea's window is open");
        } finally {
            DialogTypes.close("dimensionalBagFleaDialog");
            DialogTypes.close("dimensionalBagFleaListDialog");
        }
    }

    @Test
    void aScreenLoadedHiddenIsNotShown() {
        // The test expects true in the fourth argument to give a loaded but invisible widget.
        final PlacedWidget graph = Translator.getInstance().loadElementWithRef("graphDialog", "graphDialog", null, true, (short) 0);
        try {
            assertNotNull(graph, "the screen is loaded");
            assertFalse(graph.isVisible(), "but hidden");
        } finally {
            // Unload followed by onUpdate, as in the guild test, so graphDialog does not stay
            // loaded for later tests.
            Translator.getInstance().unloadElement("graphDialog");
            Translator.getInstance().onUpdate(Translator.getInstance().getRootWindow(), 0);
        }
    }

    @Test
    void theBubbleDialogsAreAdvisersWithTheirText() {
        // The name from nextBubbleDialogName is the one the test then finds loaded through
        // isElementLoaded once getBubbleDialog has run.
        final String name = BubbleDialogs.nextBubbleDialogName();
        final Adviser bubble = BubbleDialogs.getBubbleDialog(name);

        assertTrue(Translator.getInstance().isElementLoaded(name), "the chat bubble is made");
        assertTrue(contains(bubble, SelectableLabel.class), "with the label of its text");
        assertNotNull(BubbleDialogs.getPetBubbleDialog(), "the pet's bubble is made");
        // Both bubbles are unloaded and an onUpdate pass runs, so neither carries over to other
        // tests.
        Translator.getInstance().unloadElement(name);
        Translator.getInstance().unloadElement("petBubbleDialog");
        Translator.getInstance().onUpdate(Translator.getInstance().getRootWindow(), 0);
    }

    /**
     * Depth-first search that returns true at the first descendant, at any depth, that is an
     * instance of type. The element itself is not tested, and an element without children gives
     * false.
     */
    private static boolean contains(final UiElement element, final Class<?> type) {
        for (final UiElement child : element.getChildren()) {
            if (type.isInstance(child) || contains(child, type)) {
                return true;
            }
        }
        return false;
    }

    @Test
    void aSystemInformationShowsInTheNotificationElement() {
        // After the SYS_INFO handler shows the message, the label stored under
        // BlockingMessageDisplay.TEXT_KEY in the notificationMessageContainer map holds its text
        // unchanged.
        InfoType.SYS_INFO.getHandler().show(new ScreenMessage(null, "Serveur redémarré", 1000));

        final ElementMap map = Translator.getInstance().getElementMaps().getElementMap("notificationMessageContainer");
        assertNotNull(map, "the notification element is made");
        assertEquals("Serveur redémarré", ((BasicLabel) map.getElement(BlockingMessageDisplay.TEXT_KEY)).getText());
    }
}
