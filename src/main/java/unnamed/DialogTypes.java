package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The screens of the interface that a call or a frame opens: each dialog's name, the builder its
 * Type is registered with, the frame that shows it (its own frame class, or a ScreenFrame) and the
 * packages of calls its widgets name. A frame registers its screen's packages with the Translator
 * while the screen is in (DialogFrame); a package named by several open screens stays registered
 * until the last of them goes.
 */
public final class DialogTypes {
    /**
     * Package name to the actions class handed to the Translator; a name put twice keeps the last
     * class.
     */
    private static final Map<String, Class<?>> PACKAGES = new HashMap<>();
    /**
     * Linked so that registerAll registers Types in the order the screens are declared below.
     */
    private static final Map<String, Class<? extends WindowBuilder>> BUILDERS = new LinkedHashMap<>();
    /**
     * Dialog name to the package names it needs; a screen declared with no packages maps to an
     * empty array, not null.
     */
    private static final Map<String, String[]> SCREEN_PACKAGES = new HashMap<>();
    /**
     * Only frames given at declaration start here; the other screens get a ScreenFrame added by
     * frame() on first use.
     */
    private static final Map<String, DialogFrame> FRAMES = new HashMap<>();
    /**
     * How many open screens currently name each package; a missing key means zero.
     */
    private static final Map<String, Integer> USES = new HashMap<>();

    static {
        // A package name a screen lists must match a key put here, or registerPackages counts it
        // but hands no class to the Translator.
        pkg(OptionsActions.PACKAGE, OptionsActions.class);
        pkg(AchievementsActions.PACKAGE, AchievementsActions.class);
        pkg(CharacterEditorActions.PACKAGE, CharacterEditorActions.class);
        pkg(BackgroundPageControls.PACKAGE, BackgroundPageControls.class);
        pkg(BookcaseActions.PACKAGE, BookcaseActions.class);
        pkg(BuildingPanelActions.PACKAGE, BuildingPanelActions.class);
        pkg(CharacterSheetActions.PACKAGE, CharacterSheetActions.class);
        pkg(ChatOptionsActions.PACKAGE, ChatOptionsActions.class);
        pkg(CollectMachineActions.PACKAGE, CollectMachineActions.class);
        pkg(ControlCenterActions.PACKAGE, ControlCenterActions.class);
        pkg(CraftActions.PACKAGE, CraftActions.class);
        pkg(CraftTableActions.PACKAGE, CraftTableActions.class);
        pkg(CraftsActions.PACKAGE, CraftsActions.class);
        pkg(DimensionalBagFleaHistoryActions.PACKAGE, DimensionalBagFleaHistoryActions.class);
        pkg(DragoMapActions.PACKAGE, DragoMapActions.class);
        pkg(DungeonListActions.PACKAGE, DungeonListActions.class);
        pkg(EquipableDummyActions.PACKAGE, EquipableDummyActions.class);
        pkg(EquipmentActions.PACKAGE, EquipmentActions.class);
        pkg(EventsCalendarActions.PACKAGE, EventsCalendarActions.class);
        pkg(ExchangeSplitActions.PACKAGE, ExchangeSplitActions.class);
        pkg(FleaActions.PACKAGE, FleaActions.class);
        pkg(GuildBannerActions.PACKAGE, GuildBannerActions.class);
        pkg(GuildLadderActions.PACKAGE, GuildLadderActions.class);
        pkg(HavenWorldElements.PACKAGE, HavenWorldElements.class);
        pkg(HavenWorldBidActions.PACKAGE, HavenWorldBidActions.class);
        pkg(HavenWorldPanelActions.PACKAGE, HavenWorldPanelActions.class);
        pkg(ResourcesCollectorActions.PACKAGE, ResourcesCollectorActions.class);
        pkg(InfoView.PACKAGE, InfoView.class);
        pkg(MapActions.PACKAGE, MapActions.class);
        pkg(MarketActions.PACKAGE, MarketActions.class);
        pkg(MerchantTaxActions.PACKAGE, MerchantTaxActions.class);
        pkg(ModerationPanelActions.PACKAGE, ModerationPanelActions.class);
        pkg(NationActions.PACKAGE, NationActions.class);
        pkg(NationPvpLadderActions.PACKAGE, NationPvpLadderActions.class);
        pkg(NationSelectionActions.PACKAGE, NationSelectionActions.class);
        pkg(NotificationPanelActions.PACKAGE, NotificationPanelActions.class);
        pkg(PartyListActions.PACKAGE, PartyListActions.class);
        pkg(PlayerGiftActions.PACKAGE, PlayerGiftActions.class);
        pkg(PopupInfosActions.PACKAGE, PopupInfosActions.class);
        pkg(RecycleActions.PACKAGE, RecycleActions.class);
        pkg(RoomManagerActions.PACKAGE, RoomManagerActions.class);
        pkg(SelectItemElementsActions.PACKAGE, SelectItemElementsActions.class);
        pkg(ShortcutBarActions.PACKAGE, ShortcutBarActions.class);
        pkg(ShukruteElement.PACKAGE, ShukruteElement.class);
        pkg(SplitActions.PACKAGE, SplitActions.class);
        pkg(StorageBoxActions.PACKAGE, StorageBoxActions.class);
        pkg(TimelineActions.PACKAGE, TimelineActions.class);
        pkg(VoteInformationActions.PACKAGE, VoteInformationActions.class);
        pkg(WeatherInformationActions.PACKAGE, WeatherInformationActions.class);
        pkg(WindowStickActions.PACKAGE, WindowStickActions.class);
        pkg(WorldEditorActions.PACKAGE, WorldEditorActions.class);

        // One class serves two package names, so the spell and item details screens reach the same
        // calls.
        pkg(DetailsTextActions.SPELL_PACKAGE, DetailsTextActions.class);
        pkg(DetailsTextActions.ITEM_PACKAGE, DetailsTextActions.class);
        pkg(SymbiotActions.PACKAGE, SymbiotActions.class);
        pkg(WebShopActions.PACKAGE, WebShopActions.class);
        pkg(EmotesInventoryHandler.PACKAGE, EmotesInventoryHandler.class);
        pkg(PetDialogs.PACKAGE, PetDialogs.class);

        // Local names for the packages that many screens share.
        final String spellDetails = DetailsTextActions.SPELL_PACKAGE;
        final String controlCenter = ControlCenterActions.PACKAGE;
        final String popupInfos = PopupInfosActions.PACKAGE;
        final String equipment = EquipmentActions.PACKAGE;
        // The getInstance() calls in this block run when DialogTypes is first initialised, so
        // those frames exist from then on.
        screen(OptionsDialog.DIALOG, OptionsPanelBuilder.class, OptionsDialog.getInstance(), OptionsActions.PACKAGE);
        // A null frame means frame() will create a ScreenFrame for this name when it is first
        // asked for.
        screen("achievementsDialog", AchievementsWindowFactory.class, null, AchievementsActions.PACKAGE);
        screen("characterSheetAptitudesDialog", CharacterSheetAptitudesBuilder.class, null, CharacterSheetActions.PACKAGE);
        screen("characterSheetDialog", WindowLayoutBuilder.class, null, controlCenter, popupInfos, spellDetails);
        screen("havenWorldBidDialog", AuctionWindowFactory.class, HavenWorldView.getInstance(), HavenWorldBidActions.PACKAGE);
        screen("backgroundDisplayDialog", BackgroundDialogBuilder.class, null, BackgroundPageControls.PACKAGE);
        screen("bookcaseDialog", BookcaseWindowFactory.class, BookcaseScreen.getInstance(), BookcaseActions.PACKAGE, equipment);
        screen("buildingPanelDialog", BuildingPanelBuilder.class, null, BuildingPanelActions.PACKAGE, HavenWorldElements.PACKAGE);
        screen("adminCharacterEditorDialog", CharacterColorEditor.class, CharacterEditorFrame.getInstance(), CharacterEditorActions.PACKAGE);
        screen("chatOptionsDialog", ChatOptionsBuilder.class, ChatDialog.getInstance(), ChatOptionsActions.PACKAGE);
        // Each collect machine screen gets its own Dialog under its own name, and only the free
        // one needs the equipment package; Dialog's static current follows whichever frame was
        // added last.
        screen(Dialog.FREE_COLLECT_MACHINE_DIALOG, FreeCollectMachineBuilder.class, new Dialog(Dialog.FREE_COLLECT_MACHINE_DIALOG), CollectMachineActions.PACKAGE, equipment);
        screen(Dialog.LOCKED_COLLECT_MACHINE_DIALOG, CollectMachineWindowBuilder.class, new Dialog(Dialog.LOCKED_COLLECT_MACHINE_DIALOG), CollectMachineActions.PACKAGE);
        screen("controlCenterDialog", ControlCenterBuilder.class, null, controlCenter, PlayerGiftActions.PACKAGE);
        screen("craftTableDialog", CraftTableWindowBuilder.class, null, CraftTableActions.PACKAGE, CraftsActions.PACKAGE);
        screen("craftDialog", CraftDialogBuilder.class, null, CraftActions.PACKAGE, CraftsActions.PACKAGE);
        screen(EventsCalendarActions.CREATE_EVENT_DIALOG, CreateEventWindowBuilder.class, null, EventsCalendarActions.PACKAGE);
        screen(EventsCalendarActions.EVENT_DIALOG, EventWindowBuilder.class, null, EventsCalendarActions.PACKAGE);
        screen("dimensionalBagRoomManagerDialog", DimensionalBagRoomManager.class, DimensionalBagDialog.getInstance(), RoomManagerActions.PACKAGE);
        screen("dungeonDialog", DungeonListWindow.class, DungeonDialogFrame.getInstance(), DungeonListActions.PACKAGE);
        screen("equipableDummyDialog", EquipableDummyDialogBuilder.class, EquipableDialogFrame.getInstance(), EquipableDummyActions.PACKAGE, equipment);
        screen("buildingEvolutionDialog", EvolutionPanelBuilder.class, null, HavenWorldElements.PACKAGE);
        screen(ExchangeSplitActions.DIALOG, ExchangeSplitUi.class, null, ExchangeSplitActions.PACKAGE);
        screen("fleaHistoryDialog", FleaHistoryDialogBuilder.class, FleaHistoryDialogFrame.getInstance(), DimensionalBagFleaHistoryActions.PACKAGE);
        screen("fleaDialog", FleaBrowserBuilder.class, ClientHost.getInstance(), FleaActions.PACKAGE);
        screen("guildBannerDialog", GuildBannerDialogBuilder.class, GuildBannerDialog.getDialogKey(), GuildBannerActions.PACKAGE);
        screen("guildLadderDialog", GuildLadderBuilder.class, null, GuildLadderActions.PACKAGE);
        screen("equipmentDialog", InventoryWindowBuilder.class, null, equipment, popupInfos);
        screen(ShukruteElement.DIALOG, ShukruteRewardDialogBuilder.class, null, popupInfos, ShukruteElement.PACKAGE);
        screen("itemDetailDialog", ItemDetailDialogBuilder.class, null, spellDetails, DetailsTextActions.ITEM_PACKAGE);
        screen("infoDialog", InfoDialogBuilder.class, null, InfoView.PACKAGE);
        screen("dragoMapDialog", MapWindowFactory.class, null, DragoMapActions.PACKAGE);
        screen("mapDialog", MapDialogBuilder.class, null, MapActions.PACKAGE);
        screen("marketDialog", MarketColumns.class, GameScreen.getInstance(), MarketActions.PACKAGE, MerchantTaxActions.PACKAGE);
        screen(MerchantTaxActions.DIALOG, MerchantTaxWindowBuilder.class, null, MerchantTaxActions.PACKAGE);
        screen("moderationPanelDialog", ModerationPanelBuilder.class, ModerationPanelDialog.getInstance(), ModerationPanelActions.PACKAGE);
        screen("monsterDetailDialog", MonsterDetailBuilder.class, null, controlCenter, popupInfos, spellDetails, SymbiotActions.PACKAGE);
        screen("nationPvpLadderDialog", NationPvpLadderBuilder.class, LadderDialogFrame.getInstance(), NationPvpLadderActions.PACKAGE);
        screen("nationSelectionDialog", NationSelectionPanel.class, null, NationSelectionActions.PACKAGE);
        screen("nationDialog", NationSpeechPanelBuilder.class, null, NationActions.PACKAGE);
        screen("partyDialog", PartyPanelBuilder.class, null, PartyListActions.PACKAGE);
        screen("playerGiftDialog", PlayerGiftWindowBuilder.class, null, PlayerGiftActions.PACKAGE);
        screen("notificationDialog", PopupBuilder.class, null, NotificationPanelActions.PACKAGE);
        screen("shortcutBarDialog", PopupWindowBuilder.class, null, ShortcutBarActions.PACKAGE, WindowStickActions.PACKAGE);
        screen("protectorDialog", ProtectorPanelBuilder.class, null, controlCenter);
        screen("recycleDialog", RecycleWindowBuilder.class, null, RecycleActions.PACKAGE);
        screen("havenWorldResourcesCollectorDialog", ResourcesCollectorWindowBuilder.class, HavenWorldCollectorDialog.getInstance(), ResourcesCollectorActions.PACKAGE, equipment);
        screen(SelectItemElementsActions.DIALOG, SelectItemElementsWindow.class, null, SelectItemElementsActions.PACKAGE);
        screen(SplitActions.DIALOG, SplitStackBuilder.class, null, SplitActions.PACKAGE);
        // Shared packages are counted: opening timelineDialog and then stateBarDialog puts
        // controlCenter at 2, and closing the timeline drops it to 1 and keeps it registered.
        screen("stateBarDialog", StateBarBuilder.class, null, controlCenter, popupInfos, spellDetails, WindowStickActions.PACKAGE);
        screen("statePopupDialog", StatePopupBuilder.class, null, controlCenter, popupInfos, spellDetails);
        screen("storageBoxDialog", StorageBoxWindowBuilder.class, UiScreen.getInstance(), StorageBoxActions.PACKAGE, equipment);
        screen("timelineDialog", TimelineBuilder.class, null, TimelineActions.PACKAGE, controlCenter, popupInfos, spellDetails);
        // No packages: registering and unregistering this screen loop over an empty array.
        screen("videoCinematicDialog", VideoCinematicDialogBuilder.class, null);
        screen("voteInformationDialog", VoteInformationPanel.class, VoteInformationDialog.getInstance(), VoteInformationActions.PACKAGE);
        screen(WeatherInformationActions.DIALOG, WeatherInfoPanelBuilder.class, null, WeatherInformationActions.PACKAGE);
        screen("havenWorldPanelDialog", HavenWorldPanelBuilder.class, HavenWorldPanel.getInstance(), HavenWorldPanelActions.PACKAGE);
        screen("worldEditorDialog", WorldEditorDialogBuilder.class, WorldEditorDialog.getInstance(), WorldEditorActions.PACKAGE);
        screen("webShopDialog", WebShopDialogBuilder.class, null, WebShopActions.PACKAGE);
        // The key comes from the frame's own dialog name, so the name under which it is declared
        // always matches the frame that loads it.
        screen(EmotesDialogFrame.getInstance().getDialogName(), EmotesWindowBuilder.class, EmotesDialogFrame.getInstance(), EmotesInventoryHandler.PACKAGE);
        screen(TutorialMessageFrame.DIALOG, DialogViewBuilder.class, TutorialMessageFrame.getInstance(), PetDialogs.PACKAGE);
        // the way from the authentication to the world; the world bar's packages while the
        // world's frame (WorldFrame) shows it
        pkg(AuthenticationActions.PACKAGE, AuthenticationActions.class);
        pkg(ServerChoiceActions.PACKAGE, ServerChoiceActions.class);
        pkg(CharacterChoiceActions.PACKAGE, CharacterChoiceActions.class);
        pkg(CharacterCreationActions.PACKAGE, CharacterCreationActions.class);
        screen(AuthenticationScreen.DIALOG, AuthenticationBuilder.class, AuthenticationScreen.getInstance().getFrame(), AuthenticationActions.PACKAGE);
        screen(ServerChoiceFrame.DIALOG, ServerChoiceBuilder.class, ServerChoiceFrame.getInstance(), ServerChoiceActions.PACKAGE);
        screen(CharacterChoiceFrame.DIALOG, CharacterChoiceScreen.class, CharacterChoiceFrame.getInstance(), CharacterChoiceActions.PACKAGE);
        screen(CharacterCreationFrame.DIALOG, CharacterCreationBuilder.class, CharacterCreationFrame.getInstance(), CharacterCreationActions.PACKAGE);
        screen(WorldFrame.WORLD_BAR, WorldBarBuilder.class, null, controlCenter, WindowStickActions.PACKAGE);
        pkg(ChatActions.PACKAGE, ChatActions.class);
        screen(WorldFrame.CHAT_WINDOW, ChatWindowBuilder.class, null, ChatActions.PACKAGE);
        screen(ConsoleView.DIALOG, ConsoleDialogBuilder.class, null);
        // the world bar's screens
        screen("spellsDialog", PlainWindowBuilder.class, null);
        screen("questsDialog", PlainWindowBuilder.class, null);
        screen("almanachDialog", PlainWindowBuilder.class, null);
        // the game's builders registered under their dialog names
        // (AptitudesWindowFactory, WorldBarBuilder2, StateBarLayoutBuilder and CraftWindowBuilder build
        // the same screens as CharacterSheetAptitudesBuilder, WorldBarBuilder, StateBarBuilder and
        // CraftDialogBuilder: they stay unregistered)
        pkg(InteractiveDialogs.PACKAGE, InteractiveDialogs.class);
        pkg(TimePointSelection.PACKAGE, TimePointSelection.class);
        screen("dimensionalBagFleaDialog", FleaWindowBuilder.class, FleaDialog.getInstance(), FleaActions.PACKAGE);
        screen("dimensionalBagFleaListDialog", FleaBrowserBuilder.class, FleaListFrame.getInstance(), FleaActions.PACKAGE);
        screen("stuffPreviewDialog", EquipmentPreviewBuilder.class, null);
        // createTransferDialog() runs once, during class initialization; the frame it returns is
        // reused every time this screen opens.
        screen("temporaryTransferInventoryDialog", TemporaryInventoryBuilder.class, TransferWindow.createTransferDialog(), popupInfos);
        screen("passportDialog", PvpPassportBuilder.class, PassportFrame.getInstance());
        screen("questActivationDialog", AchievementPanelFactory.class, null);
        screen(DialogActions.DIALOG, InteractiveDialogBuilder.class, null, InteractiveDialogs.PACKAGE);
        screen("arcadeDungeonDialog", ArcadeDungeonBuilder.class, null);
        screen("nicknameDialog", NicknameWindowBuilder.class, null);
        screen("protectorBudgetDialog", ProtectorBudgetWindowBuilder.class, null);
        screen("protectorBudgetTransferDialog", TransferDialogFactory.class, null);
        screen("roomAdministrationDialog", RoomAdminWindowBuilder.class, BagPermissionsFrame.defaultTarget());
        screen("timePointSelectionDialog", TimePointSelectionBuilder.class, null, TimePointSelection.PACKAGE);
        screen("followedAchievementsDialog", ItemAchievementPopupBuilder.class, null);
        screen("chatPopupDialog", ChatPopupFactory.class, null, ChatActions.PACKAGE);
        screen("itemPopupDialog", ItemPopupDialogBuilder.class, null);
        screen("imageDialog", ImageWidgetFactory.class, null);
        screen("closeButtonDialog", UnloadDialogBuilder.class, null);
        screen("fightResultSpellsDialog", SpellWindowBuilder.class, null);
        // the elements that the game's code makes by their names: the bubbles
        // (BubbleDialogs), the animated smileys (SmileyDialogHelper), the popup menu (Translator)
        // and the message displays of each InfoType (BlockingMessageDisplay)
        screen("bubbleDialog", ChatBubbleBuilder.class, null);
        screen("petBubbleDialog", InteractiveBubbleBuilder.class, null);
        screen("animatedSmileyDialog", AnimatedPreviewFactory.class, null);
        screen("popupMenu", PopupMenuBuilder.class, null);
        screen("notificationMessageContainer", NotificationElementFactory.class, null);
        screen("adminMessageContainer", AdminMessageBuilder.class, null);
        screen("messageContainer", SystemMessageBuilder.class, null);
        screen("fightInfoContainer", DialogBuilder.class, null);
        // the plainest views of named dialogs that have no builder of their own
        screen("guildManagementDialog", PlainWindowBuilder.class, SortOwner.getInstance());
        screen("companionsManagementDialog", PlainWindowBuilder.class, CompanionsManagementFrame.getInstance());
        screen("tutorialBookDialog", PlainWindowBuilder.class, TutorialBookFrame.getInstance());
        screen("moderatorChatDialog", PlainWindowBuilder.class, ChatDialogManager.getInstance());
        screen("adminMonitorDialog", PlainWindowBuilder.class, MonitorDialog.getInstance());
        screen("challengeResultDialog", PlainWindowBuilder.class, ChallengeResultUi.getInstance());
        screen("chestLootDialog", PlainWindowBuilder.class, ChestOwner.getInstance());
        screen("contactListDialog", PlainWindowBuilder.class, ContactListFrame.getInstance());
        screen("ecosystemEquilibriumDialog", PlainWindowBuilder.class, InterfaceRoot.getEquilibriumDialog());
        screen("eventsCalendarDialog", PlainWindowBuilder.class, EventsCalendarFrame.getInstance());
        screen("frescoDialog", PlainWindowBuilder.class, FrescoManager.getInstance());
        screen("gazetteDialog", PlainWindowBuilder.class, Gazette.getInstance());
        screen("guildCreatorDialog", PlainWindowBuilder.class, GuildDialog.getInstance());
        screen("jailInfoDialog", PlainWindowBuilder.class, JailInfoFrame.getInstance());
        screen("krosmozCollectionDialog", PlainWindowBuilder.class, Dialogs.getInstance());
        screen("zaapDialog", PlainWindowBuilder.class, ZaapDialog.getInstance());
        screen("vaultDialog", PlainWindowBuilder.class, GameWindow.getInstance());
        screen("dungeonLadderDialog", PlainWindowBuilder.class, LadderDialog.createDialog());
        screen("arcadeDungeonTeaserDialog", PlainWindowBuilder.class, null);
        screen("steamLinkAccountDialog", PlainWindowBuilder.class, null);
        screen("petDialog", PlainWindowBuilder.class, null);
        screen("petCosmeticsDialog", PlainWindowBuilder.class, null);
        screen("graphDialog", GraphDialogBuilder.class, null);
        screen("progressDialog", ProgressDialogBuilder.class, null);
        screen("adminCharacterColorEditorDialog", PlainWindowBuilder.class, null);
        screen("dimensionalBagAppearanceManagerDialog", PlainWindowBuilder.class, DimensionalBagAppearanceFrame.getInstance());
        screen("companionDialog", PlainWindowBuilder.class, null);
        screen("itemListDialog", PlainWindowBuilder.class, ItemListView.getInstance());
        screen("loadingDialog", LoadingDialogBuilder.class, LoadingFrame.getInstance());
        screen("bookDialog", PlainWindowBuilder.class, null);
        screen("partyInviteDialog", PartyInviteWindowBuilder.class, null, PartyListActions.PACKAGE);
        // DisplayButtonFeature loads it and registers its package itself
        screen("displayButtonDialog", DisplayButtonWindowBuilder.class, null);
    }

    private DialogTypes() {
    }

    private static void pkg(final String name, final Class<?> actions) {
        PACKAGES.put(name, actions);
    }

    /**
     * Declaring a dialog again replaces its builder and packages; a non-null frame replaces the
     * old one, a null one keeps it.
     */
    private static void screen(final String dialog, final Class<? extends WindowBuilder> builder, final DialogFrame frame, final String... packages) {
        BUILDERS.put(dialog, builder);
        SCREEN_PACKAGES.put(dialog, packages);
        // Null frames are left out so that computeIfAbsent in frame() fills them on demand.
        if (frame != null) {
            FRAMES.put(dialog, frame);
        }
    }

    /**
     * Registers each screen's Type under its dialog's name.
     */
    public static void registerAll() {
        // Registers only what the static block declared, which has run by the time this executes;
        // a second call registers every Type again.
        for (final Map.Entry<String, Class<? extends WindowBuilder>> screen : BUILDERS.entrySet()) {
            Type.register(screen.getKey(), new Type(null, screen.getValue()));
        }
    }

    /**
     * The screen comes in: its packages are registered.
     */
    public static synchronized void registerPackages(final String dialog) {
        // Synchronized with unregisterPackages, so each check and update of USES happens under one
        // lock; a name with no declared screen counts nothing.
        final String[] packages = SCREEN_PACKAGES.get(dialog);
        if (packages == null) {
            return;
        }
        for (final String name : packages) {
            // The count rises for every listed name, even one PACKAGES lacks, so that
            // unregistering stays balanced.
            final int uses = USES.getOrDefault(name, 0);
            USES.put(name, uses + 1);
            // Only the change from 0 to 1 registers with the Translator; later screens naming the
            // package just add to the count.
            if (uses == 0 && PACKAGES.containsKey(name)) {
                Translator.getInstance().registerElementClass(name, PACKAGES.get(name));
            }
        }
    }

    /**
     * The screen went: the packages no other open screen names are unregistered.
     */
    public static synchronized void unregisterPackages(final String dialog) {
        final String[] packages = SCREEN_PACKAGES.get(dialog);
        if (packages == null) {
            return;
        }
        for (final String name : packages) {
            // A name never counted gives -1 here: it is removed, and as uses is not 0 nothing is
            // unregistered.
            final int uses = USES.getOrDefault(name, 0) - 1;
            // Still named by another open screen: it stays registered with the lower count.
            if (uses > 0) {
                USES.put(name, uses);
                continue;
            }
            USES.remove(name);
            // Only the change from 1 to 0 unregisters.
            if (uses == 0 && PACKAGES.containsKey(name)) {
                Translator.getInstance().unregisterElementClass(name);
            }
        }
    }

    /**
     * The frame that shows the screen: its own, or one made for it the first time.
     */
    public static synchronized DialogFrame frame(final String dialog) {
        // Any name works, declared or not: the frame made for it is kept for good, so open, close,
        // toggle and isOpen all create one on first use; the lock makes two threads get the same
        // frame.
        return FRAMES.computeIfAbsent(dialog, ScreenFrame::new);
    }

    public static void open(final String dialog) {
        // Adding the frame is what loads the dialog and counts its packages, through the frame's
        // onFrameAdd.
        GameContext.getInstance().addFrame(frame(dialog));
    }

    public static void close(final String dialog) {
        // Removal goes through the frame's onFrameRemove, which unloads the dialog and drops its
        // package counts.
        GameContext.getInstance().removeFrame(frame(dialog));
    }

    /**
     * Opens the screen, or closes it when it is open.
     */
    public static void toggle(final String dialog) {
        // Open means the GameContext holds this frame, not that the dialog element is loaded.
        if (GameContext.getInstance().hasFrame(frame(dialog))) {
            close(dialog);
        } else {
            open(dialog);
        }
    }

    public static boolean isOpen(final String dialog) {
        return GameContext.getInstance().hasFrame(frame(dialog));
    }
}
