/*
 * Builds the widget tree for a dialog that creates an agenda event, and returns its root window.
 * build pushes the caller's element map onto elementMaps. It then lays out the frame, the title
 * bar, the event title, the description and the start and end date rows inline, and passes the
 * content container and the window to the add… helpers, which read the same map with peek. Each
 * node is created with new plus init or with checkOut, configured, attached with addChild,
 * completed, and released once its own children are attached. Inputs, popups and some containers
 * are stored in the map under string ids. Data bindings and action strings link the widgets to the
 * calendar.event.editable source and to the eventsCalendar actions.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

// Helper class to build the "Create Event" window in the agenda
public class CreateEventWindowBuilder implements WindowBuilder {

   /**
    * Holds the element maps handed to build. Every helper reads the top entry with peek, so a
    * helper must not run before build has pushed a map. On an empty java.util.Stack, peek throws
    * EmptyStackException instead of returning null.
    */
   private Stack<ElementMap> elementMaps = new Stack<>();

   /**
    * Holds the registry passed to the latest build call; the shown methods only assign it.
    */
   private ElementMapRegistry context;

   /**
    * Returns the fully assembled window for the given map. The frame, title bar, event title,
    * description and both date rows are built here. The remaining content rows and the
    * window-level extras come from the helper methods, called in the order they should appear. The
    * registry is only stored in context; none of the building here reads it.
    */
   @Override
   public UiElement build(ElementMapRegistry registry, ElementMap elementMap) {
      this.context = registry;
      // Pushing before peek means map is the same object as elementMap, and the helpers later see
      // that object too, because they peek the same stack.
      this.elementMaps.push(elementMap);
      ElementMap map = this.elementMaps.peek();
      Window window = new Window();
      // The window is initialised, configured and completed before any child is attached. Every
      // container below follows the same order: attach to parent, complete, and only then receive
      // its own children.
      window.init();
      window.setElementMap(map);
      window.setPack(true);
      window.complete();
      // The sizer is not given the element map, unlike most nodes here, and it is released
      // straight after completion because it has no children of its own.
      ContentSizer windowSizer = new ContentSizer();
      windowSizer.init();
      windowSizer.setAdaptToContentSize(true);
      window.addChild(windowSizer);
      windowSizer.complete();
      windowSizer.release();
      // The first background layer: a container whose only child is a Positioner sized 100 by 100
      // with float arguments, added before framePanel so it sits first among the window's
      // children.
      ContainerWidget backgroundPanel = ContainerWidget.checkOut();
      backgroundPanel.setElementMap(map);
      window.addChild(backgroundPanel);
      backgroundPanel.complete();
      Positioner backgroundPositioner = new Positioner();
      backgroundPositioner.init();
      backgroundPositioner.setElementMap(map);
      backgroundPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      backgroundPanel.addChild(backgroundPositioner);
      backgroundPositioner.complete();
      backgroundPositioner.release();
      backgroundPanel.release();
      // framePanel carries the windowNew style and stacks, in order, its padded appearance, a
      // positioner, a layout, the title bar holder and the content holder. Its release waits until
      // all the content rows are attached near the end of build.
      ContainerWidget framePanel = ContainerWidget.checkOut();
      framePanel.setElementMap(map);
      framePanel.setStyle("windowNew");
      window.addChild(framePanel);
      framePanel.complete();
      // The appearance comes from the widget itself and is then added back as that widget's child,
      // the same pattern used for every appearance in this class.
      Appearance frameAppearance = framePanel.getAppearance();
      frameAppearance.setElementMap(map);
      framePanel.addChild(frameAppearance);
      frameAppearance.complete();
      PaddingElement framePaddingElement = new PaddingElement();
      framePaddingElement.init();
      framePaddingElement.setElementMap(map);
      // java.awt.Insets takes top, left, bottom, right, so the frame gets 10 above, 5 on the left,
      // 12 below and 5 on the right.
      framePaddingElement.setInsets(new Insets(10, 5, 12, 5));
      frameAppearance.addChild(framePaddingElement);
      framePaddingElement.complete();
      framePaddingElement.release();
      frameAppearance.release();
      Positioner framePositioner = new Positioner();
      framePositioner.init();
      framePositioner.setElementMap(map);
      framePositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      framePanel.addChild(framePositioner);
      framePositioner.complete();
      framePositioner.release();
      // The layout is taken with checkOut and never given the element map. It is configured with
      // horizontal off and anchored NORTH before being attached, and released right after
      // completion.
      LinearLayout frameLayout = LinearLayout.checkOut();
      frameLayout.setHorizontal(false);
      frameLayout.setAlign(CompassAnchor.NORTH);
      framePanel.addChild(frameLayout);
      frameLayout.complete();
      frameLayout.release();
      // The title bar sits inside a non-expandable BlockingContainer, so its height does not grow
      // with the frame's content. Its release is deferred until the whole title subtree is
      // attached.
      BlockingContainer titleBarHolder = new BlockingContainer();
      titleBarHolder.init();
      titleBarHolder.setElementMap(map);
      titleBarHolder.setExpandable(false);
      framePanel.addChild(titleBarHolder);
      titleBarHolder.complete();
      Appearance titleBarHolderAppearance = titleBarHolder.getAppearance();
      titleBarHolderAppearance.setElementMap(map);
      titleBarHolder.addChild(titleBarHolderAppearance);
      titleBarHolderAppearance.complete();
      Padding titleBarHolderPadding = Padding.checkOut();
      titleBarHolderPadding.setElementMap(map);
      // Insets of (0, 10, 0, 10) add 10 on the left and right only, with nothing above or below.
      titleBarHolderPadding.setInsets(new Insets(0, 10, 0, 10));
      titleBarHolderAppearance.addChild(titleBarHolderPadding);
      titleBarHolderPadding.complete();
      titleBarHolderPadding.release();
      titleBarHolderAppearance.release();
      // The styled titleBar holds the padded appearance, a layout and the title panel. It is
      // released only after titlePanel, because the title label subtree is still being filled.
      ContainerWidget titleBar = ContainerWidget.checkOut();
      titleBar.setElementMap(map);
      titleBar.setStyle("titleBar");
      titleBarHolder.addChild(titleBar);
      titleBar.complete();
      Appearance titleBarAppearance = titleBar.getAppearance();
      titleBarAppearance.setElementMap(map);
      titleBar.addChild(titleBarAppearance);
      titleBarAppearance.complete();
      PaddingElement titleBarPaddingElement = new PaddingElement();
      titleBarPaddingElement.init();
      titleBarPaddingElement.setElementMap(map);
      // The title bar gets 3 above and below and 20 on each side.
      titleBarPaddingElement.setInsets(new Insets(3, 20, 3, 20));
      titleBarAppearance.addChild(titleBarPaddingElement);
      titleBarPaddingElement.complete();
      titleBarPaddingElement.release();
      titleBarAppearance.release();
      LinearLayout titleBarLayout = LinearLayout.checkOut();
      titleBarLayout.setHorizontal(false);
      titleBar.addChild(titleBarLayout);
      titleBarLayout.complete();
      titleBarLayout.release();
      // A non-expandable panel holding a CENTER aligner and the title label.
      ContainerWidget titlePanel = ContainerWidget.checkOut();
      titlePanel.setElementMap(map);
      titlePanel.setExpandable(false);
      titleBar.addChild(titlePanel);
      titlePanel.complete();
      Aligner titleAligner = new Aligner();
      titleAligner.init();
      titleAligner.setElementMap(map);
      titleAligner.setAlign(CompassAnchor.CENTER);
      titlePanel.addChild(titleAligner);
      titleAligner.complete();
      titleAligner.release();
      BasicLabel titleLabel = new BasicLabel();
      titleLabel.init();
      titleLabel.setElementMap(map);
      titleLabel.setStyle("StyledBold16White");
      // Marked non-blocking, in the same way as the calendar icons placed over the date buttons.
      titleLabel.setNonBlocking(true);
      // The literal is nothing but the placeholder, so replace swaps the whole string and the
      // label text becomes exactly what translate returns for eventsCalendar.create.title. The
      // same pattern sets every translated text in this class.
      titleLabel.setText("%eventsCalendar.create.title%"
         .replace("%eventsCalendar.create.title%", Translator.getInstance().translate("eventsCalendar.create.title")));
      titlePanel.addChild(titleLabel);
      titleLabel.complete();
      Appearance titleLabelAppearance = titleLabel.getAppearance();
      titleLabelAppearance.setElementMap(map);
      ((AlignableAppearance)titleLabelAppearance).setAlign(CompassAnchor.CENTER);
      titleLabel.addChild(titleLabelAppearance);
      titleLabelAppearance.complete();
      // The appearance, then the label, then the panel, the bar and the holder are released in
      // turn, innermost first, once each subtree is complete.
      titleLabelAppearance.release();
      titleLabel.release();
      titlePanel.release();
      titleBar.release();
      titleBarHolder.release();
      // The content holder only adds 12 of horizontal padding around the content container.
      ContainerWidget contentHolder = ContainerWidget.checkOut();
      contentHolder.setElementMap(map);
      framePanel.addChild(contentHolder);
      contentHolder.complete();
      Appearance contentHolderAppearance = contentHolder.getAppearance();
      contentHolderAppearance.setElementMap(map);
      contentHolder.addChild(contentHolderAppearance);
      contentHolderAppearance.complete();
      Padding contentHolderPadding = Padding.checkOut();
      contentHolderPadding.setElementMap(map);
      contentHolderPadding.setInsets(new Insets(0, 12, 0, 12));
      contentHolderAppearance.addChild(contentHolderPadding);
      contentHolderPadding.complete();
      contentHolderPadding.release();
      contentHolderAppearance.release();
      // This id is stored in the map so other code can look the container up. Because the id is a
      // non-null literal, only the map test matters: with a null map the widget is still built and
      // attached, just not registered.
      String contentContainerId = "windowContentContainer";
      ContainerWidget contentContainer = ContainerWidget.checkOut();
      contentContainer.setElementMap(map);
      // The same guard is repeated at every map.put below, so a null map never causes a
      // NullPointerException during build.
      if (map != null && contentContainerId != null) {
         map.put(contentContainerId, contentContainer);
      }

      // Preferred width of 350 for the content column, the widest fixed size in the dialog.
      contentContainer.setPrefSize(new ExtendedDimension(350, 0));
      contentHolder.addChild(contentContainer);
      contentContainer.complete();
      // The content container stacks its rows, which are added in source order, with a vertical
      // gap of 3 between them.
      LinearLayout contentLayout = LinearLayout.checkOut();
      contentLayout.setHorizontal(false);
      // The cast to short lets the int literal be passed where a short is expected. Java does not
      // narrow int arguments implicitly in method calls.
      contentLayout.setVgap((short)3);
      contentContainer.addChild(contentLayout);
      contentLayout.complete();
      contentLayout.release();
      // Holds the bold "event title" label and the title input, one below the other.
      ContainerWidget eventTitlePanel = ContainerWidget.checkOut();
      eventTitlePanel.setElementMap(map);
      eventTitlePanel.setExpandable(false);
      contentContainer.addChild(eventTitlePanel);
      eventTitlePanel.complete();
      LinearLayout eventTitleLayout = LinearLayout.checkOut();
      eventTitleLayout.setHorizontal(false);
      eventTitlePanel.addChild(eventTitleLayout);
      eventTitleLayout.complete();
      eventTitleLayout.release();
      BasicLabel eventTitleLabel = new BasicLabel();
      eventTitleLabel.init();
      eventTitleLabel.setElementMap(map);
      eventTitleLabel.setStyle("bold");
      // The label text is the translation of eventsCalendar.eventTitle, produced with the same
      // placeholder replace as the window title.
      eventTitleLabel.setText("%eventsCalendar.eventTitle%".replace("%eventsCalendar.eventTitle%", Translator.getInstance().translate("eventsCalendar.eventTitle")));
      eventTitleLabel.setExpandable(false);
      eventTitlePanel.addChild(eventTitleLabel);
      eventTitleLabel.complete();
      eventTitleLabel.release();
      // The id title is also the first argument name in the createEvent action on the create
      // button, so the two strings should be kept in step.
      String titleInputId = "title";
      TextInput titleInput = new TextInput();
      titleInput.init();
      titleInput.setElementMap(map);
      if (map != null && titleInputId != null) {
         map.put(titleInputId, titleInput);
      }

      // The event title input is capped at a fixed 50 characters, unlike the description, whose
      // cap comes from a binding.
      titleInput.setMaxChars(50);
      eventTitlePanel.addChild(titleInput);
      titleInput.complete();
      // Binds the input's text attribute to the title field of the calendar.event.editable source.
      // The binding is completed and released under the input before the input itself is released.
      DataBinding titleBinding = DataBinding.checkOut();
      titleBinding.setElementMap(map);
      titleBinding.setName("calendar.event.editable");
      titleBinding.setAttribute("text");
      titleBinding.setField("title");
      titleInput.addChild(titleBinding);
      titleBinding.complete();
      titleBinding.release();
      titleInput.release();
      eventTitlePanel.release();
      // The description panel stacks a bold label above a textEditor-styled box that wraps a
      // scroll area.
      ContainerWidget descriptionPanel = ContainerWidget.checkOut();
      descriptionPanel.setElementMap(map);
      contentContainer.addChild(descriptionPanel);
      descriptionPanel.complete();
      LinearLayout descriptionLayout = LinearLayout.checkOut();
      descriptionLayout.setHorizontal(false);
      descriptionPanel.addChild(descriptionLayout);
      descriptionLayout.complete();
      descriptionLayout.release();
      BasicLabel descriptionLabel = new BasicLabel();
      descriptionLabel.init();
      descriptionLabel.setElementMap(map);
      descriptionLabel.setExpandable(false);
      descriptionLabel.setText("%description%".replace("%description%", Translator.getInstance().translate("description")));
      descriptionLabel.setStyle("bold");
      descriptionPanel.addChild(descriptionLabel);
      descriptionLabel.complete();
      descriptionLabel.release();
      ContainerWidget textEditorPanel = ContainerWidget.checkOut();
      textEditorPanel.setElementMap(map);
      textEditorPanel.setStyle("textEditor");
      descriptionPanel.addChild(textEditorPanel);
      textEditorPanel.complete();
      ScrollArea descriptionScroll = new ScrollArea();
      descriptionScroll.init();
      descriptionScroll.setElementMap(map);
      // The vertical scroll bar is always shown and the horizontal one always hidden, and the
      // preferred size is 180 by 55.
      descriptionScroll.setVerticalScrollBarBehaviour(ScrollBarPolicy.FORCE_DISPLAY);
      descriptionScroll.setHorizontalScrollBarBehaviour(ScrollBarPolicy.FORCE_HIDE);
      descriptionScroll.setPrefSize(new ExtendedDimension(180, 55));
      textEditorPanel.addChild(descriptionScroll);
      descriptionScroll.complete();
      // Registered as description, which is also the second argument name of the createEvent
      // action.
      String descriptionInputId = "description";
      TextInput descriptionInput = new TextInput();
      descriptionInput.init();
      descriptionInput.setElementMap(map);
      if (map != null && descriptionInputId != null) {
         map.put(descriptionInputId, descriptionInput);
      }

      descriptionInput.setStyle("withoutBorder");
      descriptionInput.setExpandable(false);
      // Multiline and non-shrinking, with the border removed by style, since the textEditor panel
      // around the scroll area gives the box its look.
      descriptionInput.setMultiline(true);
      descriptionInput.setEnableShrinking(false);
      descriptionScroll.addChild(descriptionInput);
      descriptionInput.complete();
      // Two bindings hang off the same input: one keeps the text in step with the description
      // field, the other sets maxChars from calendar.event.desc.maxChars.
      DataBinding descriptionBinding = DataBinding.checkOut();
      descriptionBinding.setElementMap(map);
      descriptionBinding.setName("calendar.event.editable");
      descriptionBinding.setAttribute("text");
      descriptionBinding.setField("description");
      descriptionInput.addChild(descriptionBinding);
      descriptionBinding.complete();
      descriptionBinding.release();
      // No field is set here, unlike the text binding above, so the binding names only the source
      // and the attribute.
      DataBinding descriptionMaxCharsBinding = DataBinding.checkOut();
      descriptionMaxCharsBinding.setElementMap(map);
      descriptionMaxCharsBinding.setName("calendar.event.desc.maxChars");
      descriptionMaxCharsBinding.setAttribute("maxChars");
      descriptionInput.addChild(descriptionMaxCharsBinding);
      descriptionMaxCharsBinding.complete();
      descriptionMaxCharsBinding.release();
      descriptionInput.release();
      descriptionScroll.release();
      textEditorPanel.release();
      descriptionPanel.release();
      // Each date row holds a bold label, a SelectableLabel showing the date text and a picker
      // container with a button and a calendar icon.
      ContainerWidget startDateRow = ContainerWidget.checkOut();
      startDateRow.setElementMap(map);
      contentContainer.addChild(startDateRow);
      startDateRow.complete();
      // This layout is anchored WEST and, unlike the vertical layouts above, gets no setHorizontal
      // call.
      LinearLayout startDateLayout = LinearLayout.checkOut();
      startDateLayout.setAlign(CompassAnchor.WEST);
      startDateRow.addChild(startDateLayout);
      startDateLayout.complete();
      startDateLayout.release();
      BasicLabel startDateLabel = new BasicLabel();
      startDateLabel.init();
      startDateLabel.setElementMap(map);
      startDateLabel.setText("%eventsCalendar.startDate%"
         .replace("%eventsCalendar.startDate%", Translator.getInstance().translate("eventsCalendar.startDate")));
      startDateLabel.setStyle("bold");
      startDateLabel.setExpandable(false);
      startDateRow.addChild(startDateLabel);
      startDateLabel.complete();
      // The aligner is added to the label before its appearance, and the label is released only
      // after both.
      Aligner startDateLabelAligner = new Aligner();
      startDateLabelAligner.init();
      startDateLabelAligner.setElementMap(map);
      startDateLabelAligner.setAlign(CompassAnchor.CENTER);
      startDateLabel.addChild(startDateLabelAligner);
      startDateLabelAligner.complete();
      startDateLabelAligner.release();
      Appearance startDateLabelAppearance = startDateLabel.getAppearance();
      startDateLabelAppearance.setElementMap(map);
      startDateLabel.addChild(startDateLabelAppearance);
      startDateLabelAppearance.complete();
      Padding startDateLabelPadding = Padding.checkOut();
      startDateLabelPadding.setElementMap(map);
      // Padding of (0, 0, 0, 10) leaves only a 10-wide gap to the right of the label, between it
      // and the date value.
      startDateLabelPadding.setInsets(new Insets(0, 0, 0, 10));
      startDateLabelAppearance.addChild(startDateLabelPadding);
      startDateLabelPadding.complete();
      startDateLabelPadding.release();
      startDateLabelAppearance.release();
      startDateLabel.release();
      // Shows the start date as text through the startDateDesc field. It has no click action of
      // its own; choosing the date is done by the picker button.
      SelectableLabel startDateValue = new SelectableLabel();
      startDateValue.init();
      startDateValue.setElementMap(map);
      startDateValue.setExpandable(false);
      startDateRow.addChild(startDateValue);
      startDateValue.complete();
      Aligner startDateValueAligner = new Aligner();
      startDateValueAligner.init();
      startDateValueAligner.setElementMap(map);
      startDateValueAligner.setAlign(CompassAnchor.CENTER);
      startDateValue.addChild(startDateValueAligner);
      startDateValueAligner.complete();
      startDateValueAligner.release();
      DataBinding startDateBinding = DataBinding.checkOut();
      startDateBinding.setElementMap(map);
      startDateBinding.setName("calendar.event.editable");
      startDateBinding.setAttribute("text");
      startDateBinding.setField("startDateDesc");
      startDateValue.addChild(startDateBinding);
      startDateBinding.complete();
      startDateBinding.release();
      startDateValue.release();
      // The picker container gets 3 of left padding, a content sizer, the button with its popup
      // and positioner, and the icon on top.
      ContainerWidget startDatePicker = ContainerWidget.checkOut();
      startDatePicker.setElementMap(map);
      startDatePicker.setExpandable(false);
      startDateRow.addChild(startDatePicker);
      startDatePicker.complete();
      Appearance startDatePickerAppearance = startDatePicker.getAppearance();
      startDatePickerAppearance.setElementMap(map);
      startDatePicker.addChild(startDatePickerAppearance);
      startDatePickerAppearance.complete();
      Padding startDatePickerPadding = Padding.checkOut();
      startDatePickerPadding.setElementMap(map);
      startDatePickerPadding.setInsets(new Insets(0, 3, 0, 0));
      startDatePickerAppearance.addChild(startDatePickerPadding);
      startDatePickerPadding.complete();
      startDatePickerPadding.release();
      startDatePickerAppearance.release();
      ContentSizer startDatePickerSizer = new ContentSizer();
      startDatePickerSizer.init();
      startDatePickerSizer.setAdaptToContentSize(true);
      startDatePicker.addChild(startDatePickerSizer);
      startDatePickerSizer.complete();
      startDatePickerSizer.release();
      // Registered as start so the button can be found by id. It is the only non-expandable one of
      // the two date buttons.
      String startButtonId = "start";
      ButtonWidget startButton = new ButtonWidget();
      startButton.init();
      startButton.setElementMap(map);
      if (map != null && startButtonId != null) {
         map.put(startButtonId, startButton);
      }

      startButton.setExpandable(false);
      startButton.setStyle("flat");
      // Clicking runs the eventsCalendar selectStartDate action, while the popup display and hide
      // actions show and close the hint popup defined below.
      ClickAction startClick = new ClickAction();
      startClick.setAction("wakfu.eventsCalendar:selectStartDate");
      startButton.setOnClick(startClick);
      PopupDisplayAction startPopupDisplay = new PopupDisplayAction();
      // The id inside popup(...) must match startPopupId, under which the popup is stored in the
      // map a few lines below.
      startPopupDisplay.setAction("popup(descSelectStartDatePopup)");
      startButton.setOnPopupDisplay(startPopupDisplay);
      PopupHideAction startPopupHide = new PopupHideAction();
      startPopupHide.setAction("closePopup");
      startButton.setOnPopupHide(startPopupHide);
      startDatePicker.addChild(startButton);
      startButton.complete();
      String startPopupId = "descSelectStartDatePopup";
      // The popup is a child of the button and is set with align EAST and hot spot WEST.
      Popup startPopup = new Popup();
      startPopup.init();
      startPopup.setElementMap(map);
      if (map != null && startPopupId != null) {
         map.put(startPopupId, startPopup);
      }

      startPopup.setAlign(CompassAnchor.EAST);
      startPopup.setHotSpotPosition(CompassAnchor.WEST);
      startButton.addChild(startPopup);
      startPopup.complete();
      ContainerWidget startPopupPanel = ContainerWidget.checkOut();
      startPopupPanel.setElementMap(map);
      // A preferred size of 10 by 0 for the popup panel.
      startPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      startPopupPanel.setStyle("popup");
      startPopup.addChild(startPopupPanel);
      startPopupPanel.complete();
      // The BorderPlacement with CENTER is added to the popup panel before its label.
      BorderPlacement startPopupPlacement = BorderPlacement.checkOut();
      startPopupPlacement.setElementMap(map);
      startPopupPlacement.setData(BorderRegion.CENTER);
      startPopupPanel.addChild(startPopupPlacement);
      startPopupPlacement.complete();
      startPopupPlacement.release();
      BasicLabel startPopupLabel = new BasicLabel();
      startPopupLabel.init();
      startPopupLabel.setElementMap(map);
      // The popup label uses the PopupInformation style with text from
      // eventsCalendar.selectStartDate. Its appearance is cast to AlignableAppearance below, so
      // the same ClassCastException rule applies.
      startPopupLabel.setStyle("PopupInformation");
      startPopupLabel.setText(
         "%eventsCalendar.selectStartDate%"
            .replace("%eventsCalendar.selectStartDate%", Translator.getInstance().translate("eventsCalendar.selectStartDate"))
      );
      startPopupPanel.addChild(startPopupLabel);
      startPopupLabel.complete();
      Appearance startPopupLabelAppearance = startPopupLabel.getAppearance();
      startPopupLabelAppearance.setElementMap(map);
      ((AlignableAppearance)startPopupLabelAppearance).setAlignment(CompassAnchor.WEST);
      startPopupLabel.addChild(startPopupLabelAppearance);
      startPopupLabelAppearance.complete();
      startPopupLabelAppearance.release();
      startPopupLabel.release();
      startPopupPanel.release();
      // The popup subtree is released before the button gets its positioner, so the popup is the
      // button's first child and the positioner its second.
      startPopup.release();
      // The button receives a positioner sized 100 by 100, like the background panels.
      Positioner startButtonPositioner = new Positioner();
      startButtonPositioner.init();
      startButtonPositioner.setElementMap(map);
      startButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      startButton.addChild(startButtonPositioner);
      startButtonPositioner.complete();
      startButtonPositioner.release();
      startButton.release();
      // The icon is added to the picker after the button, so it follows the button in the picker's
      // children. Being non-blocking, it does not stop input to what lies under it.
      Icon startCalendarIcon = new Icon();
      startCalendarIcon.init();
      startCalendarIcon.setElementMap(map);
      startCalendarIcon.setStyle("calendarIcon");
      startCalendarIcon.setNonBlocking(true);
      startDatePicker.addChild(startCalendarIcon);
      startCalendarIcon.complete();
      Positioner startIconPositioner = new Positioner();
      startIconPositioner.init();
      startIconPositioner.setElementMap(map);
      // Sized with the same (-2, -2) dimension as the close button and the spacer, and centered in
      // the picker.
      startIconPositioner.setSize(new ExtendedDimension(-2, -2));
      startIconPositioner.setAlign(Anchor.CENTER);
      startCalendarIcon.addChild(startIconPositioner);
      startIconPositioner.complete();
      startIconPositioner.release();
      Appearance startIconAppearance = startCalendarIcon.getAppearance();
      startIconAppearance.setElementMap(map);
      startCalendarIcon.addChild(startIconAppearance);
      startIconAppearance.complete();
      Padding startIconPadding = Padding.checkOut();
      startIconPadding.setElementMap(map);
      // Padding of 5 on every side of the icon.
      startIconPadding.setInsets(new Insets(5, 5, 5, 5));
      startIconAppearance.addChild(startIconPadding);
      startIconPadding.complete();
      startIconPadding.release();
      startIconAppearance.release();
      startCalendarIcon.release();
      // The picker is released before its row, and the row before the next row is started, which
      // keeps each release after all of its children.
      startDatePicker.release();
      startDateRow.release();
      // The end row repeats the start row's label and bound value inline, reading the endDateDesc
      // field. Its picker comes from addEndDateRow.
      ContainerWidget endDateRow = ContainerWidget.checkOut();
      endDateRow.setElementMap(map);
      contentContainer.addChild(endDateRow);
      endDateRow.complete();
      LinearLayout endDateLayout = LinearLayout.checkOut();
      endDateLayout.setAlign(CompassAnchor.WEST);
      endDateRow.addChild(endDateLayout);
      endDateLayout.complete();
      endDateLayout.release();
      BasicLabel endDateLabel = new BasicLabel();
      endDateLabel.init();
      endDateLabel.setElementMap(map);
      endDateLabel.setText("%eventsCalendar.endDate%"
         .replace("%eventsCalendar.endDate%", Translator.getInstance().translate("eventsCalendar.endDate")));
      endDateLabel.setStyle("bold");
      endDateLabel.setExpandable(false);
      endDateRow.addChild(endDateLabel);
      endDateLabel.complete();
      Aligner endDateLabelAligner = new Aligner();
      endDateLabelAligner.init();
      endDateLabelAligner.setElementMap(map);
      endDateLabelAligner.setAlign(CompassAnchor.CENTER);
      endDateLabel.addChild(endDateLabelAligner);
      endDateLabelAligner.complete();
      endDateLabelAligner.release();
      Appearance endDateLabelAppearance = endDateLabel.getAppearance();
      endDateLabelAppearance.setElementMap(map);
      endDateLabel.addChild(endDateLabelAppearance);
      endDateLabelAppearance.complete();
      Padding endDateLabelPadding = Padding.checkOut();
      endDateLabelPadding.setElementMap(map);
      endDateLabelPadding.setInsets(new Insets(0, 0, 0, 10));
      endDateLabelAppearance.addChild(endDateLabelPadding);
      endDateLabelPadding.complete();
      endDateLabelPadding.release();
      endDateLabelAppearance.release();
      endDateLabel.release();
      SelectableLabel endDateValue = new SelectableLabel();
      endDateValue.init();
      endDateValue.setElementMap(map);
      endDateValue.setExpandable(false);
      endDateRow.addChild(endDateValue);
      endDateValue.complete();
      Aligner endDateValueAligner = new Aligner();
      endDateValueAligner.init();
      endDateValueAligner.setElementMap(map);
      endDateValueAligner.setAlign(CompassAnchor.CENTER);
      endDateValue.addChild(endDateValueAligner);
      endDateValueAligner.complete();
      endDateValueAligner.release();
      DataBinding endDateBinding = DataBinding.checkOut();
      endDateBinding.setElementMap(map);
      endDateBinding.setName("calendar.event.editable");
      endDateBinding.setAttribute("text");
      endDateBinding.setField("endDateDesc");
      endDateValue.addChild(endDateBinding);
      endDateBinding.complete();
      endDateBinding.release();
      endDateValue.release();
      // Appends the end date picker to endDateRow before the row is released, matching the start
      // row, where the picker is attached before startDateRow.release.
      this.addEndDateRow(endDateRow);
      endDateRow.release();
      // The helpers append to contentContainer in call order, so this sequence fixes the row
      // order: separator, type selector, limit checkbox, count fields, second separator, create
      // button.
      this.addDateSeparator(contentContainer);
      this.addEventTypeSelector(contentContainer);
      this.addParticipantsLimitCheckbox(contentContainer);
      this.addMaxCountFields(contentContainer);
      this.addParticipantsSeparator(contentContainer);
      this.addCreateButton(contentContainer);
      // The content container, its holder and the frame are released only after every helper has
      // attached its rows.
      contentContainer.release();
      contentHolder.release();
      framePanel.release();
      // These three are added straight to the window after framePanel, so they follow the frame
      // among the window's children.
      this.addBackgroundPanel(window);
      this.addCloseButton(window);
      this.addCenteredSpacer(window);
      // The window is released before it is returned, and the caller gets that same object.
      window.release();
      return window;
   }

   /**
    * Builds only the end date picker: a padded container with a content sizer, a flat button with
    * a hint popup and a positioner, and a calendar icon, all added to parent. The row's label and
    * value come from build. It returns the picker, which build does not use.
    */
   public UiElement addEndDateRow(UiElement parent) {
      // Reads the top element map, so it relies on build having pushed one first.
      ElementMap map = this.elementMaps.peek();
      ContainerWidget picker = ContainerWidget.checkOut();
      picker.setElementMap(map);
      picker.setExpandable(false);
      parent.addChild(picker);
      picker.complete();
      Appearance pickerAppearance = picker.getAppearance();
      pickerAppearance.setElementMap(map);
      picker.addChild(pickerAppearance);
      pickerAppearance.complete();
      Padding pickerPadding = Padding.checkOut();
      pickerPadding.setElementMap(map);
      pickerPadding.setInsets(new Insets(0, 3, 0, 0));
      pickerAppearance.addChild(pickerPadding);
      pickerPadding.complete();
      pickerPadding.release();
      pickerAppearance.release();
      ContentSizer pickerSizer = new ContentSizer();
      pickerSizer.init();
      pickerSizer.setAdaptToContentSize(true);
      picker.addChild(pickerSizer);
      pickerSizer.complete();
      pickerSizer.release();
      // Stored under end, next to the start button's id start.
      String endButtonId = "end";
      ButtonWidget endButton = new ButtonWidget();
      endButton.init();
      endButton.setElementMap(map);
      if (map != null && endButtonId != null) {
         map.put(endButtonId, endButton);
      }

      endButton.setStyle("flat");
      ClickAction endClick = new ClickAction();
      // The click runs the eventsCalendar selectEndDate action, the end-date counterpart of the
      // start button's action.
      endClick.setAction("wakfu.eventsCalendar:selectEndDate");
      endButton.setOnClick(endClick);
      PopupDisplayAction endPopupDisplay = new PopupDisplayAction();
      // The popup id named here, descSelectStartEndPopup, is the same string used as endPopupId
      // below, which is the link between the display action and the registered popup.
      endPopupDisplay.setAction("popup(descSelectStartEndPopup)");
      endButton.setOnPopupDisplay(endPopupDisplay);
      PopupHideAction endPopupHide = new PopupHideAction();
      endPopupHide.setAction("closePopup");
      endButton.setOnPopupHide(endPopupHide);
      picker.addChild(endButton);
      endButton.complete();
      String endPopupId = "descSelectStartEndPopup";
      Popup endPopup = new Popup();
      endPopup.init();
      endPopup.setElementMap(map);
      if (map != null && endPopupId != null) {
         map.put(endPopupId, endPopup);
      }

      // Set with the same EAST align and WEST hot spot as the start popup.
      endPopup.setAlign(CompassAnchor.EAST);
      endPopup.setHotSpotPosition(CompassAnchor.WEST);
      endButton.addChild(endPopup);
      endPopup.complete();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(map);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      endPopup.addChild(popupPanel);
      popupPanel.complete();
      BorderPlacement popupPlacement = BorderPlacement.checkOut();
      popupPlacement.setElementMap(map);
      popupPlacement.setData(BorderRegion.CENTER);
      popupPanel.addChild(popupPlacement);
      popupPlacement.complete();
      popupPlacement.release();
      BasicLabel popupLabel = new BasicLabel();
      popupLabel.init();
      popupLabel.setElementMap(map);
      popupLabel.setStyle("PopupInformation");
      // The text is the translation of eventsCalendar.selectEndDate, obtained by replacing the
      // whole placeholder literal.
      popupLabel.setText(
         "%eventsCalendar.selectEndDate%"
            .replace("%eventsCalendar.selectEndDate%", Translator.getInstance().translate("eventsCalendar.selectEndDate"))
      );
      popupPanel.addChild(popupLabel);
      popupLabel.complete();
      Appearance popupLabelAppearance = popupLabel.getAppearance();
      popupLabelAppearance.setElementMap(map);
      ((AlignableAppearance)popupLabelAppearance).setAlignment(CompassAnchor.WEST);
      popupLabel.addChild(popupLabelAppearance);
      popupLabelAppearance.complete();
      popupLabelAppearance.release();
      popupLabel.release();
      popupPanel.release();
      // The popup is released before the button positioner is added, keeping the popup first among
      // the button's children, as on the start button.
      endPopup.release();
      Positioner buttonPositioner = new Positioner();
      buttonPositioner.init();
      buttonPositioner.setElementMap(map);
      buttonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      endButton.addChild(buttonPositioner);
      buttonPositioner.complete();
      buttonPositioner.release();
      endButton.release();
      // The icon is added after the button so it follows it in the picker. Sizing and 5 of padding
      // match the start icon.
      Icon calendarIcon = new Icon();
      calendarIcon.init();
      calendarIcon.setElementMap(map);
      calendarIcon.setStyle("calendarIcon");
      calendarIcon.setNonBlocking(true);
      picker.addChild(calendarIcon);
      calendarIcon.complete();
      Positioner iconPositioner = new Positioner();
      iconPositioner.init();
      iconPositioner.setElementMap(map);
      iconPositioner.setSize(new ExtendedDimension(-2, -2));
      iconPositioner.setAlign(Anchor.CENTER);
      calendarIcon.addChild(iconPositioner);
      iconPositioner.complete();
      iconPositioner.release();
      Appearance iconAppearance = calendarIcon.getAppearance();
      iconAppearance.setElementMap(map);
      calendarIcon.addChild(iconAppearance);
      iconAppearance.complete();
      Padding iconPadding = Padding.checkOut();
      iconPadding.setElementMap(map);
      iconPadding.setInsets(new Insets(5, 5, 5, 5));
      iconAppearance.addChild(iconPadding);
      iconPadding.complete();
      iconPadding.release();
      iconAppearance.release();
      calendarIcon.release();
      picker.release();
      // Returns the picker after release. The row passed as parent still holds it as a child.
      return picker;
   }

   /**
    * Appends a non-expandable lineSeparator2 container with a preferred size of 50 by 1 and
    * padding of 5 above and below and 20 on each side. addParticipantsSeparator builds an
    * identical element separately, so editing one leaves the other unchanged.
    */
   public UiElement addDateSeparator(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      ContainerWidget separator = ContainerWidget.checkOut();
      separator.setElementMap(map);
      separator.setExpandable(false);
      // The line itself comes from the lineSeparator2 style; the container has no children apart
      // from its appearance and padding.
      separator.setStyle("lineSeparator2");
      separator.setPrefSize(new ExtendedDimension(50, 1));
      parent.addChild(separator);
      separator.complete();
      Appearance separatorAppearance = separator.getAppearance();
      separatorAppearance.setElementMap(map);
      separator.addChild(separatorAppearance);
      separatorAppearance.complete();
      Padding separatorPadding = Padding.checkOut();
      separatorPadding.setElementMap(map);
      separatorPadding.setInsets(new Insets(5, 20, 5, 20));
      separatorAppearance.addChild(separatorPadding);
      separatorPadding.complete();
      separatorPadding.release();
      separatorAppearance.release();
      separator.release();
      return separator;
   }

   /**
    * Appends a panel holding a SelectionGroup registered as eventType and three radio buttons that
    * share that group id. The group's value attribute is bound to selectedType/value of the
    * editable event. Selecting any button runs the same eventsCalendar setEventType action.
    */
   public UiElement addEventTypeSelector(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      ContainerWidget typePanel = ContainerWidget.checkOut();
      typePanel.setElementMap(map);
      parent.addChild(typePanel);
      typePanel.complete();
      LinearLayout typeLayout = LinearLayout.checkOut();
      typeLayout.setHorizontal(false);
      typePanel.addChild(typeLayout);
      typeLayout.complete();
      typeLayout.release();
      // This literal must equal the setGroupId argument of each radio button below. The buttons
      // refer to the group only by this string, not by the object.
      String groupId = "eventType";
      SelectionGroup typeGroup = new SelectionGroup();
      typeGroup.init();
      typeGroup.setElementMap(map);
      if (map != null && groupId != null) {
         map.put(groupId, typeGroup);
      }

      typePanel.addChild(typeGroup);
      typeGroup.complete();
      DataBinding typeBinding = DataBinding.checkOut();
      typeBinding.setElementMap(map);
      typeBinding.setName("calendar.event.editable");
      typeBinding.setAttribute("value");
      // The only binding in this class whose field is a slash-separated path.
      typeBinding.setField("selectedType/value");
      typeGroup.addChild(typeBinding);
      typeBinding.complete();
      typeBinding.release();
      // The group is released before the radio buttons exist, and the buttons are added to
      // typePanel, not to the group.
      typeGroup.release();
      RadioButton firstType = new RadioButton();
      firstType.init();
      firstType.setElementMap(map);
      firstType.setGroupId("eventType");
      SelectionAction firstTypeAction = new SelectionAction();
      firstTypeAction.setAction("wakfu.eventsCalendar:setEventType");
      firstType.setOnSelectionChange(firstTypeAction);
      // The values 1, 2 and 3 are strings, matching the string value attribute bound on the group,
      // and each is paired with the translation key calendar.event.type plus the same digit.
      firstType.setValue("1");
      firstType.setText("%calendar.event.type.1%".replace("%calendar.event.type.1%", Translator.getInstance().translate("calendar.event.type.1")));
      typePanel.addChild(firstType);
      firstType.complete();
      firstType.release();
      RadioButton secondType = new RadioButton();
      secondType.init();
      secondType.setElementMap(map);
      secondType.setGroupId("eventType");
      SelectionAction secondTypeAction = new SelectionAction();
      secondTypeAction.setAction("wakfu.eventsCalendar:setEventType");
      secondType.setOnSelectionChange(secondTypeAction);
      secondType.setValue("2");
      secondType.setText("%calendar.event.type.2%".replace("%calendar.event.type.2%", Translator.getInstance().translate("calendar.event.type.2")));
      typePanel.addChild(secondType);
      secondType.complete();
      // The second type is visible according to the hasGuild field of the localPlayer source
      // rather than the editable event.
      DataBinding guildBinding = DataBinding.checkOut();
      guildBinding.setElementMap(map);
      guildBinding.setName("localPlayer");
      guildBinding.setAttribute("visible");
      guildBinding.setField("hasGuild");
      secondType.addChild(guildBinding);
      guildBinding.complete();
      guildBinding.release();
      secondType.release();
      RadioButton thirdType = new RadioButton();
      thirdType.init();
      thirdType.setElementMap(map);
      thirdType.setGroupId("eventType");
      SelectionAction thirdTypeAction = new SelectionAction();
      thirdTypeAction.setAction("wakfu.eventsCalendar:setEventType");
      thirdType.setOnSelectionChange(thirdTypeAction);
      thirdType.setValue("3");
      thirdType.setText("%calendar.event.type.3%".replace("%calendar.event.type.3%", Translator.getInstance().translate("calendar.event.type.3")));
      typePanel.addChild(thirdType);
      thirdType.complete();
      // The third type's visibility is bound to isAdmin with no field set, so the binding names
      // only a source and an attribute.
      DataBinding adminBinding = DataBinding.checkOut();
      adminBinding.setElementMap(map);
      adminBinding.setName("isAdmin");
      adminBinding.setAttribute("visible");
      thirdType.addChild(adminBinding);
      adminBinding.complete();
      adminBinding.release();
      thirdType.release();
      typePanel.release();
      return typePanel;
   }

   /**
    * Appends a checkbox whose selection runs the eventsCalendar setParticipantsLimited action. Its
    * selected state is bound to areParticipantsLimited, and its visibility to
    * canEditParticipantsLimit, both on the editable event.
    */
   public UiElement addParticipantsLimitCheckbox(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      CheckBox limitCheckBox = new CheckBox();
      limitCheckBox.init();
      limitCheckBox.setElementMap(map);
      limitCheckBox.setText(
         "%eventsCalendar.limitParticipants%"
            .replace("%eventsCalendar.limitParticipants%", Translator.getInstance().translate("eventsCalendar.limitParticipants"))
      );
      SelectionAction limitAction = new SelectionAction();
      limitAction.setAction("wakfu.eventsCalendar:setParticipantsLimited");
      // The action is set before the checkbox is attached and completed, like every action in this
      // class.
      limitCheckBox.setOnSelectionChange(limitAction);
      parent.addChild(limitCheckBox);
      limitCheckBox.complete();
      DataBinding selectedBinding = DataBinding.checkOut();
      selectedBinding.setElementMap(map);
      selectedBinding.setName("calendar.event.editable");
      selectedBinding.setAttribute("selected");
      // The same areParticipantsLimited field drives the visibility of both count rows in
      // addMaxCountFields, so those rows follow the value this checkbox shows.
      selectedBinding.setField("areParticipantsLimited");
      limitCheckBox.addChild(selectedBinding);
      selectedBinding.complete();
      selectedBinding.release();
      DataBinding visibleBinding = DataBinding.checkOut();
      visibleBinding.setElementMap(map);
      visibleBinding.setName("calendar.event.editable");
      visibleBinding.setAttribute("visible");
      visibleBinding.setField("canEditParticipantsLimit");
      limitCheckBox.addChild(visibleBinding);
      visibleBinding.complete();
      visibleBinding.release();
      limitCheckBox.release();
      return limitCheckBox;
   }

   /**
    * Appends a panel holding two rows, one for the registration limit and one for the participant
    * limit. Both rows are registered by id and shown only when areParticipantsLimited is set, and
    * each pairs a bold label with a two-digit numeric input bound to the editable event. It
    * returns the panel.
    */
   public UiElement addMaxCountFields(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      ContainerWidget countsPanel = ContainerWidget.checkOut();
      countsPanel.setElementMap(map);
      parent.addChild(countsPanel);
      countsPanel.complete();
      LinearLayout countsLayout = LinearLayout.checkOut();
      countsLayout.setHorizontal(false);
      countsPanel.addChild(countsLayout);
      countsLayout.complete();
      countsLayout.release();
      // The container is registered as numRegisteredContainer so it can be looked up, even though
      // its visibility already comes from the binding below.
      String registeredContainerId = "numRegisteredContainer";
      ContainerWidget registeredContainer = ContainerWidget.checkOut();
      registeredContainer.setElementMap(map);
      if (map != null && registeredContainerId != null) {
         map.put(registeredContainerId, registeredContainer);
      }

      registeredContainer.setExpandable(false);
      countsPanel.addChild(registeredContainer);
      registeredContainer.complete();
      Appearance registeredAppearance = registeredContainer.getAppearance();
      registeredAppearance.setElementMap(map);
      registeredContainer.addChild(registeredAppearance);
      registeredAppearance.complete();
      Padding registeredPadding = Padding.checkOut();
      registeredPadding.setElementMap(map);
      // A padding of 2 on top, the only outer padding either count row gets.
      registeredPadding.setInsets(new Insets(2, 0, 0, 0));
      registeredAppearance.addChild(registeredPadding);
      registeredPadding.complete();
      registeredPadding.release();
      registeredAppearance.release();
      DataBinding registeredVisibleBinding = DataBinding.checkOut();
      registeredVisibleBinding.setElementMap(map);
      registeredVisibleBinding.setName("calendar.event.editable");
      registeredVisibleBinding.setAttribute("visible");
      // Bound to the same field as the checkbox's selected state, so this row shows and hides with
      // it.
      registeredVisibleBinding.setField("areParticipantsLimited");
      registeredContainer.addChild(registeredVisibleBinding);
      registeredVisibleBinding.complete();
      registeredVisibleBinding.release();
      LinearLayout registeredLayout = LinearLayout.checkOut();
      registeredLayout.setAlign(CompassAnchor.WEST);
      registeredContainer.addChild(registeredLayout);
      registeredLayout.complete();
      registeredLayout.release();
      BasicLabel registeredLabel = new BasicLabel();
      registeredLabel.init();
      registeredLabel.setElementMap(map);
      registeredLabel.setStyle("bold");
      registeredLabel.setText(
         "%eventsCalendar.eventMaxRegistered%"
            .replace("%eventsCalendar.eventMaxRegistered%", Translator.getInstance().translate("eventsCalendar.eventMaxRegistered"))
      );
      registeredLabel.setExpandable(false);
      registeredContainer.addChild(registeredLabel);
      registeredLabel.complete();
      Appearance registeredLabelAppearance = registeredLabel.getAppearance();
      registeredLabelAppearance.setElementMap(map);
      registeredLabel.addChild(registeredLabelAppearance);
      registeredLabelAppearance.complete();
      Padding registeredLabelPadding = Padding.checkOut();
      registeredLabelPadding.setElementMap(map);
      // A 10-wide right gap between the label and its input, as on the date labels.
      registeredLabelPadding.setInsets(new Insets(0, 0, 0, 10));
      registeredLabelAppearance.addChild(registeredLabelPadding);
      registeredLabelPadding.complete();
      registeredLabelPadding.release();
      registeredLabelAppearance.release();
      registeredLabel.release();
      // The id maxRegistrations is also the fourth argument name in the createEvent action string.
      String maxRegistrationsId = "maxRegistrations";
      TextInput maxRegistrationsInput = new TextInput();
      maxRegistrationsInput.init();
      maxRegistrationsInput.setElementMap(map);
      if (map != null && maxRegistrationsId != null) {
         map.put(maxRegistrationsId, maxRegistrationsInput);
      }

      maxRegistrationsInput.setSelectOnFocus(true);
      maxRegistrationsInput.setExpandable(false);
      // With at most 2 characters and the [0-9] restrict pattern, entries such as 7 or 42 fit,
      // while a third digit, as in 123, does not.
      maxRegistrationsInput.setMaxChars(2);
      maxRegistrationsInput.setRestrict("[0-9]");
      maxRegistrationsInput.setPrefSize(new ExtendedDimension(15, 0));
      // Every key typed in the field runs the eventsCalendar changeMaxRegistrations action, not
      // only a submit.
      KeyTypeAction maxRegistrationsAction = new KeyTypeAction();
      maxRegistrationsAction.setAction("wakfu.eventsCalendar:changeMaxRegistrations");
      maxRegistrationsInput.setOnKeyType(maxRegistrationsAction);
      registeredContainer.addChild(maxRegistrationsInput);
      maxRegistrationsInput.complete();
      Appearance maxRegistrationsAppearance = maxRegistrationsInput.getAppearance();
      maxRegistrationsAppearance.setElementMap(map);
      ((AlignableAppearance)maxRegistrationsAppearance).setAlign(CompassAnchor.EAST);
      maxRegistrationsInput.addChild(maxRegistrationsAppearance);
      maxRegistrationsAppearance.complete();
      maxRegistrationsAppearance.release();
      Aligner maxRegistrationsAligner = new Aligner();
      maxRegistrationsAligner.init();
      maxRegistrationsAligner.setElementMap(map);
      maxRegistrationsAligner.setAlign(CompassAnchor.WEST);
      maxRegistrationsInput.addChild(maxRegistrationsAligner);
      maxRegistrationsAligner.complete();
      maxRegistrationsAligner.release();
      DataBinding maxRegistrationsBinding = DataBinding.checkOut();
      maxRegistrationsBinding.setElementMap(map);
      maxRegistrationsBinding.setName("calendar.event.editable");
      maxRegistrationsBinding.setAttribute("text");
      maxRegistrationsBinding.setField("maxRegistrations");
      maxRegistrationsInput.addChild(maxRegistrationsBinding);
      maxRegistrationsBinding.complete();
      maxRegistrationsBinding.release();
      // Editability comes from the calendar.event.editable.isOwner source with no field. Only the
      // registrations input carries this binding; the participants input has none.
      DataBinding ownerBinding = DataBinding.checkOut();
      ownerBinding.setElementMap(map);
      ownerBinding.setName("calendar.event.editable.isOwner");
      ownerBinding.setAttribute("editable");
      maxRegistrationsInput.addChild(ownerBinding);
      ownerBinding.complete();
      ownerBinding.release();
      maxRegistrationsInput.release();
      registeredContainer.release();
      // Built like the registrations row, but with no appearance padding and no owner-based
      // editable binding.
      String participantsContainerId = "numParticipantsContainer";
      ContainerWidget participantsContainer = ContainerWidget.checkOut();
      participantsContainer.setElementMap(map);
      if (map != null && participantsContainerId != null) {
         map.put(participantsContainerId, participantsContainer);
      }

      participantsContainer.setExpandable(false);
      countsPanel.addChild(participantsContainer);
      participantsContainer.complete();
      DataBinding participantsVisibleBinding = DataBinding.checkOut();
      participantsVisibleBinding.setElementMap(map);
      participantsVisibleBinding.setName("calendar.event.editable");
      participantsVisibleBinding.setAttribute("visible");
      // Bound to areParticipantsLimited as well, so both count rows appear and disappear together.
      participantsVisibleBinding.setField("areParticipantsLimited");
      participantsContainer.addChild(participantsVisibleBinding);
      participantsVisibleBinding.complete();
      participantsVisibleBinding.release();
      LinearLayout participantsLayout = LinearLayout.checkOut();
      participantsLayout.setAlign(CompassAnchor.WEST);
      participantsContainer.addChild(participantsLayout);
      participantsLayout.complete();
      participantsLayout.release();
      BasicLabel participantsLabel = new BasicLabel();
      participantsLabel.init();
      participantsLabel.setElementMap(map);
      participantsLabel.setStyle("bold");
      participantsLabel.setText(
         "%eventsCalendar.eventMaxParticipants%"
            .replace("%eventsCalendar.eventMaxParticipants%", Translator.getInstance().translate("eventsCalendar.eventMaxParticipants"))
      );
      participantsLabel.setExpandable(false);
      participantsContainer.addChild(participantsLabel);
      participantsLabel.complete();
      Appearance participantsLabelAppearance = participantsLabel.getAppearance();
      participantsLabelAppearance.setElementMap(map);
      participantsLabel.addChild(participantsLabelAppearance);
      participantsLabelAppearance.complete();
      Padding participantsLabelPadding = Padding.checkOut();
      participantsLabelPadding.setElementMap(map);
      participantsLabelPadding.setInsets(new Insets(0, 0, 0, 10));
      participantsLabelAppearance.addChild(participantsLabelPadding);
      participantsLabelPadding.complete();
      participantsLabelPadding.release();
      participantsLabelAppearance.release();
      participantsLabel.release();
      // The id maxParticipants is also the third argument name of the createEvent action string.
      String maxParticipantsId = "maxParticipants";
      TextInput maxParticipantsInput = new TextInput();
      maxParticipantsInput.init();
      maxParticipantsInput.setElementMap(map);
      if (map != null && maxParticipantsId != null) {
         map.put(maxParticipantsId, maxParticipantsInput);
      }

      maxParticipantsInput.setSelectOnFocus(true);
      maxParticipantsInput.setExpandable(false);
      // Capped at 2 characters with the [0-9] restrict pattern, the same constraints as
      // maxRegistrations.
      maxParticipantsInput.setMaxChars(2);
      maxParticipantsInput.setRestrict("[0-9]");
      maxParticipantsInput.setPrefSize(new ExtendedDimension(15, 0));
      // Each keystroke runs the eventsCalendar changeMaxParticipants action.
      KeyTypeAction maxParticipantsAction = new KeyTypeAction();
      maxParticipantsAction.setAction("wakfu.eventsCalendar:changeMaxParticipants");
      maxParticipantsInput.setOnKeyType(maxParticipantsAction);
      participantsContainer.addChild(maxParticipantsInput);
      maxParticipantsInput.complete();
      Appearance maxParticipantsAppearance = maxParticipantsInput.getAppearance();
      maxParticipantsAppearance.setElementMap(map);
      ((AlignableAppearance)maxParticipantsAppearance).setAlign(CompassAnchor.EAST);
      maxParticipantsInput.addChild(maxParticipantsAppearance);
      maxParticipantsAppearance.complete();
      maxParticipantsAppearance.release();
      Aligner maxParticipantsAligner = new Aligner();
      maxParticipantsAligner.init();
      maxParticipantsAligner.setElementMap(map);
      maxParticipantsAligner.setAlign(CompassAnchor.WEST);
      maxParticipantsInput.addChild(maxParticipantsAligner);
      maxParticipantsAligner.complete();
      maxParticipantsAligner.release();
      DataBinding maxParticipantsBinding = DataBinding.checkOut();
      maxParticipantsBinding.setElementMap(map);
      maxParticipantsBinding.setName("calendar.event.editable");
      maxParticipantsBinding.setAttribute("text");
      maxParticipantsBinding.setField("maxParticipants");
      maxParticipantsInput.addChild(maxParticipantsBinding);
      maxParticipantsBinding.complete();
      maxParticipantsBinding.release();
      maxParticipantsInput.release();
      participantsContainer.release();
      // The panel is released after both rows, and the rows after their inputs.
      countsPanel.release();
      return countsPanel;
   }

   /**
    * Appends the second separator, above the create button, built with the same style, size and
    * padding as addDateSeparator.
    */
   public UiElement addParticipantsSeparator(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      ContainerWidget separator = ContainerWidget.checkOut();
      separator.setElementMap(map);
      separator.setExpandable(false);
      separator.setStyle("lineSeparator2");
      separator.setPrefSize(new ExtendedDimension(50, 1));
      parent.addChild(separator);
      separator.complete();
      Appearance separatorAppearance = separator.getAppearance();
      separatorAppearance.setElementMap(map);
      separator.addChild(separatorAppearance);
      separatorAppearance.complete();
      Padding separatorPadding = Padding.checkOut();
      separatorPadding.setElementMap(map);
      separatorPadding.setInsets(new Insets(5, 20, 5, 20));
      separatorAppearance.addChild(separatorPadding);
      separatorPadding.complete();
      separatorPadding.release();
      separatorAppearance.release();
      separator.release();
      return separator;
   }

   /**
    * Appends the flat create button, labelled with the translation of
    * eventsCalendar.create.action, whose click runs the eventsCalendar createEvent action. It gets
    * two padding layers on its appearance and a CENTER aligner.
    */
   public UiElement addCreateButton(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      ButtonWidget createButton = new ButtonWidget();
      createButton.init();
      createButton.setElementMap(map);
      createButton.setStyle("flat");
      createButton.setText(
         "%eventsCalendar.create.action%"
            .replace("%eventsCalendar.create.action%", Translator.getInstance().translate("eventsCalendar.create.action"))
      );
      ClickAction createClick = new ClickAction();
      // The argument list names title, description, maxParticipants and maxRegistrations, the same
      // ids put into the element map for the four inputs. Renaming an id without changing this
      // string leaves the two out of step.
      createClick.setAction("wakfu.eventsCalendar:createEvent(title,description,maxParticipants,maxRegistrations)");
      createButton.setOnClick(createClick);
      parent.addChild(createButton);
      createButton.complete();
      Appearance buttonAppearance = createButton.getAppearance();
      buttonAppearance.setElementMap(map);
      createButton.addChild(buttonAppearance);
      buttonAppearance.complete();
      Padding buttonPadding = Padding.checkOut();
      buttonPadding.setElementMap(map);
      // A Padding of 3 on top and a PaddingElement of 3 above and below and 10 on each side are
      // both added to the same appearance.
      buttonPadding.setInsets(new Insets(3, 0, 0, 0));
      buttonAppearance.addChild(buttonPadding);
      buttonPadding.complete();
      buttonPadding.release();
      PaddingElement buttonPaddingElement = new PaddingElement();
      buttonPaddingElement.init();
      buttonPaddingElement.setElementMap(map);
      buttonPaddingElement.setInsets(new Insets(3, 10, 3, 10));
      buttonAppearance.addChild(buttonPaddingElement);
      buttonPaddingElement.complete();
      buttonPaddingElement.release();
      buttonAppearance.release();
      Aligner buttonAligner = new Aligner();
      buttonAligner.init();
      buttonAligner.setElementMap(map);
      buttonAligner.setAlign(CompassAnchor.CENTER);
      createButton.addChild(buttonAligner);
      buttonAligner.complete();
      buttonAligner.release();
      createButton.release();
      return createButton;
   }

   /**
    * Adds a container whose only child is a 100 by 100 positioner, the same shape as the first
    * background panel in build. It is called after the frame, so it comes later in the window's
    * children.
    */
   public UiElement addBackgroundPanel(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      ContainerWidget panel = ContainerWidget.checkOut();
      panel.setElementMap(map);
      parent.addChild(panel);
      panel.complete();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(map);
      positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
      panel.addChild(positioner);
      positioner.complete();
      positioner.release();
      panel.release();
      return panel;
   }

   /**
    * Adds a non-expandable close-styled button to parent, whose click runs the eventsCalendar
    * closeCreateEventDialog action.
    */
   public UiElement addCloseButton(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      ButtonWidget closeButton = new ButtonWidget();
      closeButton.init();
      closeButton.setElementMap(map);
      closeButton.setStyle("close");
      closeButton.setExpandable(false);
      ClickAction closeClick = new ClickAction();
      closeClick.setAction("wakfu.eventsCalendar:closeCreateEventDialog");
      closeButton.setOnClick(closeClick);
      parent.addChild(closeButton);
      closeButton.complete();
      Positioner closePositioner = new Positioner();
      closePositioner.init();
      closePositioner.setElementMap(map);
      closePositioner.setSize(new ExtendedDimension(-2, -2));
      // The positioner is anchored NORTH_EAST and then shifted by an x offset of -18 and a y
      // offset of -12 from that anchor.
      closePositioner.setAlign(Anchor.NORTH_EAST);
      closePositioner.setXOffset(-18);
      closePositioner.setYOffset(-12);
      closeButton.addChild(closePositioner);
      closePositioner.complete();
      closePositioner.release();
      closeButton.release();
      return closeButton;
   }

   /**
    * Adds a Positioner straight to parent, sized (-2, -2), centered and with setInitValue(true),
    * and returns it. It is the last child build adds to the window.
    */
   public UiElement addCenteredSpacer(UiElement parent) {
      ElementMap map = this.elementMaps.peek();
      Positioner positioner = new Positioner();
      positioner.init();
      positioner.setElementMap(map);
      positioner.setSize(new ExtendedDimension(-2, -2));
      positioner.setAlign(Anchor.CENTER);
      positioner.setInitValue(true);
      parent.addChild(positioner);
      positioner.complete();
      positioner.release();
      return positioner;
   }
}
