/*
 * Builds the options window as a tree of UI elements and returns its root container. build pushes
 * the caller's element map on elementStack, lays out the root, window frame, title bar and a
 * tabbed container, and hands each remaining subtree to a helper. Each helper peeks the same map,
 * attaches its elements under the parent it is given and returns its top element. An element is
 * normally created and configured, attached to its parent, given an attribute-ready call, filled
 * with its own children and then given a closing call, so closing calls run innermost first; the
 * hook names for these steps differ between groups of helpers. Popups, the tab container and other
 * elements named inside command strings are registered in the element map under fixed ids, most
 * controls bind attributes to named data sources such as gamePreferences, and the context passed
 * to build is kept in a field so the display tab can list and later unlist its resolution form
 * layer.
 */
package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * 游戏选项面板构建器
 * 负责构建游戏内选项窗口的 UI 布局，包括各种选项控件
 */
public class OptionsPanelBuilder implements WindowBuilder {
    /** 元素映射栈，用于管理嵌套的 UI 元素 */
    private Stack<ElementMap> elementStack = new Stack<>();
    /** 元素注册上下文 */
    private ElementMapRegistry context;

    /**
     * 构建游戏选项窗口
     *
     * @param context 元素注册上下文
     * @param submap 子映射
     * @return 构建好的选项窗口容器
     */
    @Override
    public UiElement build(ElementMapRegistry context, ElementMap submap) {
        // Stored for buildDecoratedPanel, which passes it a layer key when the resolution form
        // starts and the same key again once the form is closed. Every helper is public and reads
        // elementStack.peek() first, so a helper called before any build fails at that peek:
        // Stack.peek on an empty stack throws EmptyStackException.
        this.context = context;

        // 初始化元素映射
        {
            // Pushing and then peeking yields the submap itself, and every element below is
            // stamped with it. The helpers read the map through elementStack.peek() instead of
            // taking a parameter, so they depend on this push having happened. Nothing in the
            // class pops the stack, so each build call leaves one more entry and the helpers see
            // the map of the latest build. A null submap is pushed as it is: every setElementMap
            // then receives null and the null guard skips every id registration.
            this.elementStack.push(submap);
        } ElementMap InitElementMap_0 = this.elementStack.peek();

        // 创建根容器
        ContainerWidget panel2_0 = ContainerWidget.checkOut();
        // The root receives its map before it has any children. Its attribute-ready call comes
        // next, but its closing onChildrenAdded is the last step before the return. It runs after
        // the key-combining overlay has been added as the root's final child, so the root stays
        // open for the whole method.
        panel2_0.setElementMap(InitElementMap_0);
        panel2_0.onAttributesInitialized();

        // 设置定位器
        Positioner positioner_0 = new Positioner();
        positioner_0.initialize();
        positioner_0.setElementMap(InitElementMap_0);
        // The float literals select the float-argument form of ExtendedDimension. The same 100.0f
        // by 100.0f size is given to the positioners of panel2_1 and panel2_2 here, to the
        // positioner in buildEmptyContainer and to those of the cancel and apply areas. Integer
        // literals select the other form, as in the 500 by 320 preferred size further down.
        positioner_0.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2_0.addChild(positioner_0);
        positioner_0.onAttributesInitialized();
        // A leaf such as this positioner receives no children, so its attribute-ready and closing
        // calls follow each other directly. Only elements that get children stay open between the
        // two calls.
        positioner_0.onChildrenAdded();

        // 设置尺寸适配器
        ContentSizer contentSizer_0 = new ContentSizer();
        contentSizer_0.initialize();
        panel2_0.addChild(contentSizer_0);
        contentSizer_0.onAttributesInitialized();
        // Unlike the positioner, this ContentSizer is never given an element map. The same holds
        // for every ContentSizer, LinearLayout, AdaptiveBox and Filler built in this file: they
        // are attached with configuration values only.
        contentSizer_0.onChildrenAdded();

        // 创建窗口容器
        Window window_0 = new Window();
        window_0.initialize();
        // The window is the second child of the root and stays open for almost the whole method.
        // Its closing call comes only after the frame has been closed and after
        // buildEmptyContainer and buildCenteredToggle have added their elements to it.
        window_0.setElementMap(InitElementMap_0);
        panel2_0.addChild(window_0);
        window_0.onAttributesInitialized();

        // 设置窗口尺寸适配器
        ContentSizer contentSizer_1 = new ContentSizer();
        contentSizer_1.initialize();
        // contentSizer_0 above keeps the default. This sizer, and every ContentSizer built later
        // in the file, switches adaptToContentSize on.
        contentSizer_1.setAdaptToContentSize(true);
        window_0.addChild(contentSizer_1);
        contentSizer_1.onAttributesInitialized();
        contentSizer_1.onChildrenAdded();

        // 创建主面板
        ContainerWidget panel2_1 = ContainerWidget.checkOut();
        // panel2_1 is a child of the window, not of the root. It receives nothing but its
        // positioner, so it is closed at once, and the next child of the window is the framed
        // panel2_2.
        panel2_1.setElementMap(InitElementMap_0);
        window_0.addChild(panel2_1);
        panel2_1.onAttributesInitialized();

        // 设置主面板定位器
        Positioner positioner_1 = new Positioner();
        positioner_1.initialize();
        positioner_1.setElementMap(InitElementMap_0);
        positioner_1.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2_1.addChild(positioner_1);
        positioner_1.onAttributesInitialized();
        positioner_1.onChildrenAdded();
        panel2_1.onChildrenAdded(); // 主面板结束

        // 创建外边框面板
        ContainerWidget panel2_2 = ContainerWidget.checkOut();
        panel2_2.setElementMap(InitElementMap_0);
        // The style is set before the panel is attached, as for every styled element here.
        // panel2_2 is the frame that holds the title panel and the content panel. It stays open
        // until the content panel has been closed near the end of build.
        panel2_2.setStyle("windowNew");  // 应用窗口样式
        window_0.addChild(panel2_2);
        panel2_2.onAttributesInitialized();

        // 设置外边框外观
        Appearance appearance_0 = panel2_2.getAppearance();
        // getAppearance returns an appearance belonging to panel2_2, and the next line attaches it
        // as a child of that same panel. Padding and alignment reach a widget in this way
        // throughout the file.
        appearance_0.setElementMap(InitElementMap_0);
        panel2_2.addChild(appearance_0);
        appearance_0.onAttributesInitialized();

        // 设置内边距
        PaddingElement paddingElement_0 = new PaddingElement();
        paddingElement_0.initialize();
        paddingElement_0.setElementMap(InitElementMap_0);
        // java.awt.Insets takes top, left, bottom, right, so the frame gets 10 above, 5 on the
        // left, 12 below and 5 on the right. Every Insets in the file follows this order; for
        // example (0, 0, 0, 3) is a right inset of 3 and (0, 3, 0, 0) a left inset of 3.
        paddingElement_0.setInsets(new Insets(10, 5, 12, 5));  // 上下左右内边距
        appearance_0.addChild(paddingElement_0);
        paddingElement_0.onAttributesInitialized();
        paddingElement_0.onChildrenAdded();
        // The appearance is closed only after its padding child has been closed, the
        // innermost-first order kept everywhere.
        appearance_0.onChildrenAdded(); // 外观设置完成

        // 设置外边框定位器
        Positioner positioner_2 = new Positioner();
        positioner_2.initialize();
        positioner_2.setElementMap(InitElementMap_0);
        positioner_2.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2_2.addChild(positioner_2);
        positioner_2.onAttributesInitialized();
        positioner_2.onChildrenAdded();

        // 设置布局管理器
        LinearLayout linearLayout_0 = LinearLayout.checkOut();
        // This layout is attached before the two siblings that follow it in panel2_2: the title
        // panel first, then the content panel panel2_5.
        linearLayout_0.setHorizontal(false);  // 垂直布局
        linearLayout_0.setAlign(CompassAnchor.NORTH);  // 顶部对齐
        panel2_2.addChild(linearLayout_0);
        linearLayout_0.onAttributesInitialized();
        linearLayout_0.onChildrenAdded();

        // 创建标题面板
        BlockingContainer panel3_0 = new BlockingContainer();
        panel3_0.initialize();
        panel3_0.setElementMap(InitElementMap_0);
        // Most row-level and header elements in the file are made non-expandable in the same way;
        // here it applies to the title panel above the content.
        panel3_0.setExpandable(false);  // 不可扩展
        panel2_2.addChild(panel3_0);
        panel3_0.onAttributesInitialized();

        // 设置标题面板外观
        Appearance appearance_1 = panel3_0.getAppearance();
        appearance_1.setElementMap(InitElementMap_0);
        panel3_0.addChild(appearance_1);
        appearance_1.onAttributesInitialized();

        // 设置标题内边距
        Padding padding_0 = Padding.checkOut();
        padding_0.setElementMap(InitElementMap_0);
        // Left and right insets of 10 only; top and bottom are zero.
        padding_0.setInsets(new Insets(0, 10, 0, 10));  // 左右内边距
        appearance_1.addChild(padding_0);
        padding_0.onAttributesInitialized();
        padding_0.onChildrenAdded();
        appearance_1.onChildrenAdded(); // 标题面板外观结束

        // 创建标题栏面板
        ContainerWidget panel2_3 = ContainerWidget.checkOut();
        panel2_3.setElementMap(InitElementMap_0);
        // panel2_3 is the title bar inside the blocking title panel. It gets its own appearance
        // with a padding of 3 above and below and 20 on each side, and a vertical layout.
        panel2_3.setStyle("titleBar");  // 应用标题栏样式
        panel3_0.addChild(panel2_3);
        panel2_3.onAttributesInitialized();

        // 设置标题栏外观
        Appearance appearance_2 = panel2_3.getAppearance();
        appearance_2.setElementMap(InitElementMap_0);
        panel2_3.addChild(appearance_2);
        appearance_2.onAttributesInitialized();

        // 设置标题栏内边距
        PaddingElement paddingElement_1 = new PaddingElement();
        paddingElement_1.initialize();
        paddingElement_1.setElementMap(InitElementMap_0);
        paddingElement_1.setInsets(new Insets(3, 20, 3, 20));  // 上下左右内边距
        appearance_2.addChild(paddingElement_1);
        paddingElement_1.onAttributesInitialized();
        paddingElement_1.onChildrenAdded();
        appearance_2.onChildrenAdded(); // 标题栏外观结束

        // 设置标题栏布局
        LinearLayout linearLayout_1 = LinearLayout.checkOut();
        linearLayout_1.setHorizontal(false);  // 垂直布局
        panel2_3.addChild(linearLayout_1);
        linearLayout_1.onAttributesInitialized();
        linearLayout_1.onChildrenAdded();

        // 创建标题文本面板
        ContainerWidget panel2_4 = ContainerWidget.checkOut();
        panel2_4.setElementMap(InitElementMap_0);
        // panel2_4 holds only the aligner and the title label. The label is centred twice: by the
        // CENTER aligner here and by the CENTER alignment on the label's text appearance below.
        panel2_4.setExpandable(false);  // 不可扩展
        panel2_3.addChild(panel2_4);
        panel2_4.onAttributesInitialized();

        // 设置标题文本对齐器
        Aligner aligner_0 = new Aligner();
        aligner_0.initialize();
        aligner_0.setElementMap(InitElementMap_0);
        aligner_0.setAlign(CompassAnchor.CENTER);  // 居中对齐
        panel2_4.addChild(aligner_0);
        aligner_0.onAttributesInitialized();
        aligner_0.onChildrenAdded();

        // 创建标题标签
        BasicLabel label3_0 = new BasicLabel();
        label3_0.initialize();
        label3_0.setElementMap(InitElementMap_0);
        label3_0.setStyle("StyledBold16White");  // 应用粗体白色样式
        // The title label is non-blocking. The other non-blocking elements in the file are the
        // list-item labels and the cancel and apply icons.
        label3_0.setNonBlocking(true);  // 非阻塞
        // Every single-placeholder text is built this way: the whole string is the placeholder, so
        // replace returns just the translation. For example, if translate("options") returned "T",
        // the label text would be "T".
        label3_0.setText("%options%".replace("%options%", Translator.getInstance().translate("options")));  // 设置标题文本
        panel2_4.addChild(label3_0);
        label3_0.onAttributesInitialized();

        // 设置标签外观
        Appearance appearance_3 = label3_0.getAppearance();
        // The cast on the next line throws ClassCastException if the label's appearance is not a
        // TextAppearance. The same cast is used for every BasicLabel in build that gets a text
        // alignment.
        appearance_3.setElementMap(InitElementMap_0);
        ((TextAppearance) appearance_3).setAlign(CompassAnchor.CENTER);  // 居中对齐
        label3_0.addChild(appearance_3);
        appearance_3.onAttributesInitialized();
        appearance_3.onChildrenAdded();
        // These four closing calls unwind the title subtree from the innermost element outwards:
        // label, text panel, title bar, title panel. Changing this order would close a parent
        // before its child.
        label3_0.onChildrenAdded(); // 标签结束
        panel2_4.onChildrenAdded(); // 标题文本面板结束
        panel2_3.onChildrenAdded(); // 标题栏面板结束
        panel3_0.onChildrenAdded(); // 标题面板结束

        // 创建内容面板
        ContainerWidget panel2_5 = ContainerWidget.checkOut();
        // panel2_5 is the content area of the frame, its second child after the title panel. It
        // stays open until build has added the tabs, the restore button and the cancel and apply
        // bar beneath it.
        panel2_5.setElementMap(InitElementMap_0);
        panel2_2.addChild(panel2_5);
        panel2_5.onAttributesInitialized();

        // 设置内容面板外观
        Appearance appearance_4 = panel2_5.getAppearance();
        appearance_4.setElementMap(InitElementMap_0);
        panel2_5.addChild(appearance_4);
        appearance_4.onAttributesInitialized();

        // 设置内容内边距
        Padding padding_1 = Padding.checkOut();
        padding_1.setElementMap(InitElementMap_0);
        padding_1.setInsets(new Insets(0, 12, 0, 12));  // 左右内边距
        appearance_4.addChild(padding_1);
        padding_1.onAttributesInitialized();
        padding_1.onChildrenAdded();
        appearance_4.onChildrenAdded(); // 内容面板外观结束

        // 创建内容容器
        String id_0 = "windowContentContainer";  // 窗口内容容器ID
        // panel2_6 is the element registered as windowContentContainer. buildCancelAndApplyPopups
        // later appends the button bar to it, after the settings panel panel2_7.
        ContainerWidget panel2_6 = ContainerWidget.checkOut();
        panel2_6.setElementMap(InitElementMap_0);
        // The id is a non-null literal, so the guard only fails when the element map itself is
        // null. In that case the element is still built and attached but cannot be looked up by
        // id. Every id registration in the file uses the same guard.
        if (InitElementMap_0 != null && id_0 != null) {
            InitElementMap_0.add(id_0, panel2_6);
        }
        // Registration happens before attaching, so the element is already findable by id while
        // its subtree is still being built.
        panel2_5.addChild(panel2_6);
        panel2_6.onAttributesInitialized();

        // 设置内容容器布局
        LinearLayout linearLayout_2 = LinearLayout.checkOut();
        linearLayout_2.setHorizontal(false);  // 垂直布局
        panel2_6.addChild(linearLayout_2);
        linearLayout_2.onAttributesInitialized();
        linearLayout_2.onChildrenAdded();

        // 创建选项设置面板
        ContainerWidget panel2_7 = ContainerWidget.checkOut();
        // Blocking is set explicitly only here and on the key-combining overlay; other widgets
        // keep their default.
        panel2_7.setElementMap(InitElementMap_0);
        panel2_7.setNonBlocking(false);  // 阻塞交互
        panel2_7.setExpandable(false);   // 不可扩展
        // The height of 320 matches the preferred height later given to the tab container, which
        // uses 0 for the width.
        panel2_7.setPrefSize(new ExtendedDimension(500, 320));  // 首选尺寸
        panel2_6.addChild(panel2_7);
        panel2_7.onAttributesInitialized();

        // 设置选项面板尺寸适配器
        ContentSizer contentSizer_2 = new ContentSizer();
        contentSizer_2.initialize();
        // The settings panel adapts to its content. It holds the tab container and, once the tabs
        // are done, the restore button.
        contentSizer_2.setAdaptToContentSize(true);
        panel2_7.addChild(contentSizer_2);
        contentSizer_2.onAttributesInitialized();
        contentSizer_2.onChildrenAdded();

        // 创建选项卡容器
        String id_1 = "tabbedContainer";  // 选项卡容器ID
        // The tab container is attached to panel2_7 only after all tab settings and its click
        // action are in place. It stays open until all five tab titles have been added.
        TabbedContainer tabbedContainer_0 = new TabbedContainer();
        tabbedContainer_0.initialize();
        tabbedContainer_0.setElementMap(InitElementMap_0);
        if (InitElementMap_0 != null && id_1 != null) {
            InitElementMap_0.add(id_1, tabbedContainer_0);
        }

        // 设置选项卡偏移量
        tabbedContainer_0.setTabsXOffset(6);   // X轴偏移
        // The tab offsets and the other tab settings that follow are plain configuration values.
        // They are all set before the container is attached.
        tabbedContainer_0.setTabsYOffset(-6);  // Y轴偏移
        tabbedContainer_0.setTabsSizesEquilibrate(false);  // 不平衡选项卡大小
        tabbedContainer_0.setTextOrientation(TextOrientation.EAST);  // 文本朝向东方
        tabbedContainer_0.setTabsLabelAlignment(CompassAnchor.CENTER);  // 标签居中对齐
        tabbedContainer_0.setTabsPosition(IconAlignment.NORTH);  // 选项卡位置在北方
        tabbedContainer_0.setTabsAlignment(TabsAlignment.WEST);  // 选项卡西侧对齐
        tabbedContainer_0.setExpandable(false);  // 不可扩展
        tabbedContainer_0.setPrefSize(new ExtendedDimension(0, 320));  // 首选尺寸

        // 设置选项卡点击动作
        ClickAction clickAction_0 = new ClickAction();
        // The argument tabbedContainer is the id registered just above. The command refers to the
        // container by that id, so the two literals must stay identical.
        clickAction_0.setCommand("wakfu.options:tabClick(tabbedContainer)");
        tabbedContainer_0.setOnClick(clickAction_0);
        panel2_7.addChild(tabbedContainer_0);
        tabbedContainer_0.onAttributesInitialized();

        // 设置选项卡定位器
        Positioner positioner_3 = new Positioner();
        positioner_3.initialize();
        positioner_3.setElementMap(InitElementMap_0);
        positioner_3.setAlign(Anchor.SOUTH);  // 南方对齐
        // The height 335 is an integer while the width 100.0f is a float. 335 is 15 more than the
        // 320 preferred height given to the container.
        positioner_3.setSize(new ExtendedDimension(100.0f, 335));  // 尺寸
        tabbedContainer_0.addChild(positioner_3);
        positioner_3.onAttributesInitialized();
        positioner_3.onChildrenAdded();

        // 设置选项卡外观
        Appearance appearance_5 = tabbedContainer_0.getAppearance();
        appearance_5.setElementMap(InitElementMap_0);
        tabbedContainer_0.addChild(appearance_5);
        appearance_5.onAttributesInitialized();

        // 设置选项卡内边距
        Padding padding_2 = Padding.checkOut();
        padding_2.setElementMap(InitElementMap_0);
        // Top inset of 5 only.
        padding_2.setInsets(new Insets(5, 0, 0, 0));  // 上边距
        appearance_5.addChild(padding_2);
        padding_2.onAttributesInitialized();
        padding_2.onChildrenAdded();
        appearance_5.onChildrenAdded(); // 选项卡外观结束

        // 设置选项卡数据绑定
        DataBinding dataBinding_0 = DataBinding.checkOut();
        // The binding has a name and an attribute but no field, so selectedTabIndex is fed from
        // the isInGame source as a whole, through the condition block attached below it.
        dataBinding_0.setElementMap(InitElementMap_0);
        dataBinding_0.setName("isInGame");  // 在游戏内状态
        dataBinding_0.setAttribute("selectedTabIndex");  // 选中标签索引
        tabbedContainer_0.addChild(dataBinding_0);
        dataBinding_0.onAttributesInitialized();

        // 创建条件
        ConditionBlock condition3_0 = new ConditionBlock();
        // The block carries "0" as its value and "1" as its else value, and the IsTrueCondition
        // under it decides between them. That condition has no operand of its own, as in the
        // censor and regions trees, where only the IsNotTrueCondition receives a comparedValue
        // binding.
        condition3_0.initialize();
        condition3_0.setElementMap(InitElementMap_0);
        condition3_0.setValue("0");      // 游戏内状态
        condition3_0.setElseValue("1");  // 游戏外状态
        dataBinding_0.addChild(condition3_0);
        condition3_0.onAttributesInitialized();

        // 创建比较器
        IsTrueCondition comparison2_0 = new IsTrueCondition();
        comparison2_0.initialize();
        comparison2_0.setElementMap(InitElementMap_0);
        condition3_0.addChild(comparison2_0);
        comparison2_0.onAttributesInitialized();
        comparison2_0.onChildrenAdded();
        // The comparison, the condition and the binding close innermost first, before the first
        // tab is added.
        condition3_0.onChildrenAdded(); // 条件结束
        dataBinding_0.onChildrenAdded(); // 数据绑定结束

        // 创建"游戏"选项卡
        String id_2 = "game";  // 游戏选项卡ID
        // The game tab is registered under the id game and is the first TitleElement added to the
        // tab container. The display, sound, commands and regions tabs are appended after it in
        // that order.
        TitleElement titleElement_0 = new TitleElement();
        titleElement_0.initialize();
        titleElement_0.setElementMap(InitElementMap_0);
        if (InitElementMap_0 != null && id_2 != null) {
            InitElementMap_0.add(id_2, titleElement_0);
        }
        titleElement_0.setText("%game%".replace("%game%", Translator.getInstance().translate("game")));  // 设置标题文本
        tabbedContainer_0.addChild(titleElement_0);
        titleElement_0.onAttributesInitialized();

        // 绑定可用性数据
        DataBinding dataBinding_1 = DataBinding.checkOut();
        // enabled is bound to the same isInGame source as the selected tab index above. One value
        // therefore drives both whether this tab can be used and which index the container
        // receives.
        dataBinding_1.setElementMap(InitElementMap_0);
        dataBinding_1.setName("isInGame");  // 游戏内状态
        dataBinding_1.setAttribute("enabled");  // 可用属性
        titleElement_0.addChild(dataBinding_1);
        dataBinding_1.onAttributesInitialized();
        dataBinding_1.onChildrenAdded();

        // 创建游戏面板
        ContainerWidget panel2_8 = ContainerWidget.checkOut();
        // buildDecoratedPanel and buildSoundOptions repeat this tab body: a white panel, an
        // appearance with PaddingElement (0, 15, 10, 15), a scroll area and an inner vertical
        // panel.
        panel2_8.setElementMap(InitElementMap_0);
        panel2_8.setStyle("white");  // 白色样式
        titleElement_0.addChild(panel2_8);
        panel2_8.onAttributesInitialized();

        // 设置游戏面板外观
        Appearance appearance_6 = panel2_8.getAppearance();
        appearance_6.setElementMap(InitElementMap_0);
        panel2_8.addChild(appearance_6);
        appearance_6.onAttributesInitialized();

        // 设置游戏面板内边距
        PaddingElement paddingElement_2 = new PaddingElement();
        paddingElement_2.initialize();
        paddingElement_2.setElementMap(InitElementMap_0);
        paddingElement_2.setInsets(new Insets(0, 15, 10, 15));  // 内边距
        appearance_6.addChild(paddingElement_2);
        paddingElement_2.onAttributesInitialized();
        paddingElement_2.onChildrenAdded();
        appearance_6.onChildrenAdded(); // 游戏面板外观结束

        // 创建滚动区域
        ScrollArea scrollArea_0 = new ScrollArea();
        // The scroll area's content is panel2_9, the panel that every game-tab helper receives as
        // its parent.
        scrollArea_0.initialize();
        scrollArea_0.setElementMap(InitElementMap_0);
        panel2_8.addChild(scrollArea_0);
        scrollArea_0.onAttributesInitialized();

        // 设置滚动区域外观
        Appearance appearance_7 = scrollArea_0.getAppearance();
        appearance_7.setElementMap(InitElementMap_0);
        scrollArea_0.addChild(appearance_7);
        appearance_7.onAttributesInitialized();

        // 设置滚动区域内边距
        PaddingElement paddingElement_3 = new PaddingElement();
        paddingElement_3.initialize();
        paddingElement_3.setElementMap(InitElementMap_0);
        paddingElement_3.setInsets(new Insets(10, 0, 0, 0));  // 上边距
        appearance_7.addChild(paddingElement_3);
        paddingElement_3.onAttributesInitialized();
        paddingElement_3.onChildrenAdded();
        appearance_7.onChildrenAdded(); // 滚动区域外观结束

        // 创建滚动内容面板
        ContainerWidget panel2_9 = ContainerWidget.checkOut();
        // panel2_9 stays open from here until every helper has appended its rows. It is closed
        // just before the scroll area.
        panel2_9.setElementMap(InitElementMap_0);
        scrollArea_0.addChild(panel2_9);
        panel2_9.onAttributesInitialized();

        // 设置滚动内容布局
        LinearLayout linearLayout_3 = LinearLayout.checkOut();
        linearLayout_3.setHorizontal(false);  // 垂直布局
        linearLayout_3.setAlign(CompassAnchor.NORTH);  // 顶部对齐
        panel2_9.addChild(linearLayout_3);
        linearLayout_3.onAttributesInitialized();
        linearLayout_3.onChildrenAdded();

        // 创建"可玩性"标题标签
        BasicLabel label3_1 = new BasicLabel();
        // Section headers in the game tab use the bold style, WEST text alignment and a bottom
        // inset of 2. The chat header built by createChatOption also adds a top inset of 10.
        label3_1.initialize();
        label3_1.setElementMap(InitElementMap_0);
        label3_1.setStyle("bold");  // 粗体样式
        label3_1.setText("%options.playability%".replace("%options.playability%", Translator.getInstance().translate("options.playability")));
        label3_1.setExpandable(false);  // 不可扩展
        panel2_9.addChild(label3_1);
        label3_1.onAttributesInitialized();

        // 设置标题标签外观
        Appearance appearance_8 = label3_1.getAppearance();
        appearance_8.setElementMap(InitElementMap_0);
        ((TextAppearance) appearance_8).setAlign(CompassAnchor.WEST);  // 西侧对齐
        label3_1.addChild(appearance_8);
        appearance_8.onAttributesInitialized();

        // 设置标题内边距
        Padding padding_3 = Padding.checkOut();
        padding_3.setElementMap(InitElementMap_0);
        padding_3.setInsets(new Insets(0, 0, 2, 0));  // 下边距
        appearance_8.addChild(padding_3);
        padding_3.onAttributesInitialized();
        padding_3.onChildrenAdded();
        appearance_8.onChildrenAdded(); // 标题标签外观结束
        label3_1.onChildrenAdded(); // 标题标签结束

        // 创建"左键交互"复选框
        CheckBox checkBox_0 = new CheckBox();
        // A checkbox is fully configured before it is attached, including its selection,
        // popup-display and popup-hide actions. Its popup and its binding are added as children
        // afterwards.
        checkBox_0.initialize();
        checkBox_0.setElementMap(InitElementMap_0);
        checkBox_0.setText("%options.interactionOnLeftClick%".replace("%options.interactionOnLeftClick%", Translator.getInstance().translate("options.interactionOnLeftClick")));
        checkBox_0.setExpandable(false);

        // 设置选择变化动作
        SelectionAction selectionAction_0 = new SelectionAction();
        // The command is stored on an action object that the checkbox runs when its selection
        // changes. The binding added further down supplies the value the checkbox shows.
        selectionAction_0.setCommand("wakfu.options:setInteractionOnLeftClick");
        checkBox_0.setOnSelectionChange(selectionAction_0);

        // 设置弹出显示动作
        PopupDisplayAction popupDisplayAction_0 = new PopupDisplayAction();
        // The first argument names the popup registered below as leftClickPopup. Every
        // popup-display command in the file pairs with a registered popup id in the same way, so
        // renaming either side breaks the pairing.
        popupDisplayAction_0.setCommand("popup(leftClickPopup,1)");
        checkBox_0.setOnPopupDisplay(popupDisplayAction_0);

        // 设置弹出隐藏动作
        PopupHideAction popupHideAction_0 = new PopupHideAction();
        // All hide actions share the closePopup command, which names no popup.
        popupHideAction_0.setCommand("closePopup");
        checkBox_0.setOnPopupHide(popupHideAction_0);
        panel2_9.addChild(checkBox_0);
        checkBox_0.onAttributesInitialized();

        // 创建左键交互弹出
        String id_3 = "leftClickPopup";  // 左键交互弹出ID
        // The popup is created after the checkbox has been attached and becomes the checkbox's
        // child, so it closes before the checkbox does.
        Popup popup_0 = new Popup();
        popup_0.initialize();
        popup_0.setElementMap(InitElementMap_0);
        if (InitElementMap_0 != null && id_3 != null) {
            InitElementMap_0.add(id_3, popup_0);
        }
        // Align NORTH with hot spot SOUTH is used for every popup in the file.
        popup_0.setAlign(CompassAnchor.NORTH);      // 弹出框北侧对齐
        popup_0.setHotSpotPosition(CompassAnchor.SOUTH);  // 热点位置在南侧
        checkBox_0.addChild(popup_0);
        popup_0.onAttributesInitialized();

        // 创建弹出框内容面板
        ContainerWidget panel2_10 = ContainerWidget.checkOut();
        panel2_10.setElementMap(InitElementMap_0);
        // Popup panels use a 10 by 0 preferred size and the popup style. The description label
        // inside caps its width at 200 and allows down to 1.
        panel2_10.setPrefSize(new ExtendedDimension(10, 0));  // 首选尺寸
        panel2_10.setStyle("popup");  // 弹出框样式
        popup_0.addChild(panel2_10);
        panel2_10.onAttributesInitialized();

        // 创建弹出框说明标签
        SelectableLabel label4_0 = new SelectableLabel();
        label4_0.initialize();
        label4_0.setElementMap(InitElementMap_0);
        label4_0.setMaxWidth(200);  // 最大宽度
        label4_0.setMinWidth(1);    // 最小宽度
        label4_0.setStyle("white"); // 白色样式
        label4_0.setText("%options.desc.leftClick%".replace("%options.desc.leftClick%", Translator.getInstance().translate("options.desc.leftClick")));
        panel2_10.addChild(label4_0);
        label4_0.onAttributesInitialized();

        // 设置标签外观
        Appearance appearance_9 = label4_0.getAppearance();
        appearance_9.setElementMap(InitElementMap_0);
        ((TextAppearance) appearance_9).setAlign(CompassAnchor.WEST);  // 西侧对齐
        label4_0.addChild(appearance_9);
        appearance_9.onAttributesInitialized();
        appearance_9.onChildrenAdded();
        label4_0.onChildrenAdded(); // 标签结束
        panel2_10.onChildrenAdded(); // 内容面板结束
        popup_0.onChildrenAdded(); // 弹出框结束

        // 绑定左键交互设置
        DataBinding dataBinding_2 = DataBinding.checkOut();
        // The binding ties the selected attribute to gamePreferences.interactionOnLeftClick. The
        // order of these setters varies between methods, but each binding receives all its values
        // before it is attached.
        dataBinding_2.setElementMap(InitElementMap_0);
        dataBinding_2.setAttribute("selected");  // 选中属性
        dataBinding_2.setName("gamePreferences");  // 游戏偏好
        dataBinding_2.setField("interactionOnLeftClick");  // 字段
        checkBox_0.addChild(dataBinding_2);
        dataBinding_2.onAttributesInitialized();
        dataBinding_2.onChildrenAdded(); // 数据绑定结束
        // The checkbox closes only after its popup subtree and its binding are complete.
        checkBox_0.onChildrenAdded(); // 复选框结束

        // 创建"添加种子到快捷栏"复选框
        CheckBox checkBox_1 = new CheckBox();
        checkBox_1.initialize();
        checkBox_1.setElementMap(InitElementMap_0);
        checkBox_1.setText("%options.addSeedsToShortcutBar%".replace("%options.addSeedsToShortcutBar%", Translator.getInstance().translate("options.addSeedsToShortcutBar")));
        checkBox_1.setExpandable(false);

        // 设置选择变化动作
        SelectionAction selectionAction_1 = new SelectionAction();
        selectionAction_1.setCommand("wakfu.options:setAddSeedsToShortcutBar");
        checkBox_1.setOnSelectionChange(selectionAction_1);

        // 设置弹出显示动作
        PopupDisplayAction popupDisplayAction_1 = new PopupDisplayAction();
        popupDisplayAction_1.setCommand("popup(addSeedsToShortcutBarPopup,1)");
        checkBox_1.setOnPopupDisplay(popupDisplayAction_1);

        // 设置弹出隐藏动作
        PopupHideAction popupHideAction_1 = new PopupHideAction();
        popupHideAction_1.setCommand("closePopup");
        checkBox_1.setOnPopupHide(popupHideAction_1);
        panel2_9.addChild(checkBox_1);
        checkBox_1.onAttributesInitialized();

        // 创建种子添加弹出
        String id_4 = "addSeedsToShortcutBarPopup";  // 种子添加弹出ID
        Popup popup_1 = new Popup();
        popup_1.initialize();
        popup_1.setElementMap(InitElementMap_0);
        if (InitElementMap_0 != null && id_4 != null) {
            InitElementMap_0.add(id_4, popup_1);
        }
        popup_1.setAlign(CompassAnchor.NORTH);      // 弹出框北侧对齐
        popup_1.setHotSpotPosition(CompassAnchor.SOUTH);  // 热点位置在南侧
        checkBox_1.addChild(popup_1);
        popup_1.onAttributesInitialized();

        // 创建弹出框内容面板
        ContainerWidget panel2_11 = ContainerWidget.checkOut();
        panel2_11.setElementMap(InitElementMap_0);
        panel2_11.setPrefSize(new ExtendedDimension(10, 0));  // 首选尺寸
        panel2_11.setStyle("popup");  // 弹出框样式
        popup_1.addChild(panel2_11);
        panel2_11.onAttributesInitialized();

        // 创建弹出框说明标签
        SelectableLabel label4_1 = new SelectableLabel();
        label4_1.initialize();
        label4_1.setElementMap(InitElementMap_0);
        label4_1.setMaxWidth(200);  // 最大宽度
        label4_1.setMinWidth(1);    // 最小宽度
        label4_1.setStyle("white"); // 白色样式
        label4_1.setText("%options.desc.addSeedsToShortcutBar%".replace("%options.desc.addSeedsToShortcutBar%", Translator.getInstance().translate("options.desc.addSeedsToShortcutBar")));
        panel2_11.addChild(label4_1);
        label4_1.onAttributesInitialized();

        // 设置标签外观
        Appearance appearance_10 = label4_1.getAppearance();
        appearance_10.setElementMap(InitElementMap_0);
        ((TextAppearance) appearance_10).setAlign(CompassAnchor.WEST);  // 西侧对齐
        label4_1.addChild(appearance_10);
        appearance_10.onAttributesInitialized();
        appearance_10.onChildrenAdded();
        label4_1.onChildrenAdded(); // 标签结束
        panel2_11.onChildrenAdded(); // 内容面板结束
        popup_1.onChildrenAdded(); // 弹出框结束

        // 设置复选框外观
        Appearance appearance_11 = checkBox_1.getAppearance();
        // Unlike the first checkbox, this one gets its own appearance with a bottom inset of 10.
        // It is added after the popup subtree and before the binding.
        appearance_11.setElementMap(InitElementMap_0);
        checkBox_1.addChild(appearance_11);
        appearance_11.onAttributesInitialized();

        // 设置复选框内边距
        Padding padding_4 = Padding.checkOut();
        padding_4.setElementMap(InitElementMap_0);
        padding_4.setInsets(new Insets(0, 0, 10, 0));  // 下边距
        appearance_11.addChild(padding_4);
        padding_4.onAttributesInitialized();
        padding_4.onChildrenAdded();
        appearance_11.onChildrenAdded(); // 复选框外观结束

        // 绑定添加种子到快捷栏设置
        DataBinding dataBinding_3 = DataBinding.checkOut();
        dataBinding_3.setElementMap(InitElementMap_0);
        dataBinding_3.setAttribute("selected");  // 选中属性
        dataBinding_3.setName("gamePreferences");  // 游戏偏好
        dataBinding_3.setField("addSeedsToShortcutBar");  // 字段
        checkBox_1.addChild(dataBinding_3);
        dataBinding_3.onAttributesInitialized();
        dataBinding_3.onChildrenAdded(); // 数据绑定结束
        checkBox_1.onChildrenAdded(); // 复选框结束

        // 创建"战斗"标题标签
        BasicLabel label3_2 = new BasicLabel();
        label3_2.initialize();
        label3_2.setElementMap(InitElementMap_0);
        label3_2.setStyle("bold");  // 粗体样式
        label3_2.setText("%options.fight%".replace("%options.fight%", Translator.getInstance().translate("options.fight")));
        label3_2.setExpandable(false);  // 不可扩展
        panel2_9.addChild(label3_2);
        label3_2.onAttributesInitialized();

        // 设置标题标签外观
        Appearance appearance_12 = label3_2.getAppearance();
        appearance_12.setElementMap(InitElementMap_0);
        ((TextAppearance) appearance_12).setAlign(CompassAnchor.WEST);  // 西侧对齐
        label3_2.addChild(appearance_12);
        appearance_12.onAttributesInitialized();

        // 设置标题内边距
        Padding padding_5 = Padding.checkOut();
        // Bottom inset of 2, as for the playability header.
        padding_5.setElementMap(InitElementMap_0);
        padding_5.setInsets(new Insets(0, 0, 2, 0));  // 下边距
        appearance_12.addChild(padding_5);
        padding_5.onAttributesInitialized();
        padding_5.onChildrenAdded();
        appearance_12.onChildrenAdded(); // 标题标签外观结束
        // From here panel2_9 stays open while build appends the remaining game-tab rows through
        // helpers: auto-lock and tactical view first, then the rows from hide-fight-occluders down
        // to the over-head delay slider. Each helper peeks the same element map and appends to the
        // end of panel2_9, so the order of the calls is the order of the rows. Their return values
        // are ignored.
        label3_2.onChildrenAdded(); // 标题标签结束

        // 添加自动锁定战斗选项
        this.addAutoLockFightOption(panel2_9);

        // 添加战术视图选项
        this.addTacticalViewOption(panel2_9);

        // 创建各种游戏选项（调用其他方法构建）
        this.createHideFightOccludersOption(panel2_9);    // 隐藏战斗遮挡物选项
        // This row and the XP-bar row have no popup; the other rows in this run attach one.
        this.createDisplayHpBarOption(panel2_9);          // 显示血量条选项
        this.createDisplayXpBarOption(panel2_9);          // 显示经验条选项
        this.createChatOption(panel2_9);                  // 聊天选项
        this.createChatAutomaticDisactivationOption(panel2_9);  // 聊天自动禁用选项
        this.createChatLockFadeOption(panel2_9);          // 聊天锁定淡入淡出选项
        this.createChatTimeOption(panel2_9);              // 聊天时间选项
        this.createChatFontSizeOption(panel2_9);          // 聊天字体大小选项
        this.createMiscOption(panel2_9);                  // 杂项选项
        this.createEmoteIconsOption(panel2_9);            // 表情图标选项
        // buildCensorPopup and buildTipsPopup each build a whole checkbox row with its hover
        // popup. buildOverHeadDelayWidget builds a labelled slider row.
        this.buildCensorPopup(panel2_9);                  // 构建审查弹出框
        this.buildTipsPopup(panel2_9);                    // 构建提示弹出框
        this.buildOverHeadDelayWidget(panel2_9);           // 构建头顶延迟控件

        // Closing runs from the scroll content out to the game tab's title element. The tab is
        // closed before the next tabs are appended to the container.
        panel2_9.onChildrenAdded(); // 滚动内容面板结束
        scrollArea_0.onChildrenAdded(); // 滚动区域结束
        panel2_8.onChildrenAdded(); // 游戏面板结束
        titleElement_0.onChildrenAdded(); // 游戏标题元素结束

        // 构建其他选项卡内容
        this.buildDisplayPanel(tabbedContainer_0);        // 构建显示面板
        // buildDisplayPanel, called just above, forwards to buildDecoratedPanel. The sound,
        // commands and regions tabs follow, each appending one TitleElement to the container in
        // this order.
        this.buildSoundOptions(tabbedContainer_0);        // 构建声音选项
        this.buildShortcutOptions(tabbedContainer_0);     // 构建快捷键选项
        this.buildRegionsOptions(tabbedContainer_0);      // 构建区域选项

        // The tab container closes only after all five tabs have been added.
        tabbedContainer_0.onChildrenAdded(); // 选项卡容器结束
        // The restore button goes into panel2_7, after the tab container and as its sibling, while
        // panel2_7 is still open.
        this.buildRestorePopup(panel2_7);                // 构建恢复按钮
        panel2_7.onChildrenAdded(); // 选项面板结束
        // The cancel and apply bar is appended to panel2_6 after panel2_7 has closed, so it comes
        // after the settings panel.
        this.buildCancelAndApplyPopups(panel2_6);         // 构建取消和应用弹出框
        panel2_6.onChildrenAdded(); // 内容容器结束
        panel2_5.onChildrenAdded(); // 内容面板结束
        // The frame closes here, while the window stays open for two more children.
        panel2_2.onChildrenAdded(); // 外边框面板结束
        // Both helpers attach directly to the window, after the frame.
        this.buildEmptyContainer(window_0);                // 构建空容器
        this.buildCenteredToggle(window_0);                // 构建居中切换控件
        window_0.onChildrenAdded(); // 窗口结束
        // The key-combining overlay is the root's last child and is added after the window has
        // closed. The root closes next and is returned.
        this.buildKeyCombiningPopup(panel2_0);            // 构建按键组合弹出框
        panel2_0.onChildrenAdded(); // 根面板结束
        // Only the root is returned; the return values of the helpers are discarded.
        return panel2_0;
    }

    /**
     * 添加自动锁定战斗选项
     * 构建自动锁定战斗功能的复选框和相关设置
     *
     * @param container2 父容器
     * @return 构建的复选框容器
     */
    public UiElement addAutoLockFightOption(UiElement container2) {
        // Reads the map build pushed, so it must run after that push. It appends one checkbox row
        // to container2, made of the translated autoLockFights label, the setAutoLockFights
        // selection command, a hover popup registered as autoLockFightPopup and a selected binding
        // to gamePreferences.autoLockFights. The checkbox is returned already closed.
        ElementMap elementMap = this.elementStack.peek();

        // 创建复选框
        CheckBox checkBox_0 = new CheckBox();
        checkBox_0.initialize();
        checkBox_0.setElementMap(elementMap);
        checkBox_0.setText("%options.autoLockFights%".replace("%options.autoLockFights%", Translator.getInstance().translate("options.autoLockFights")));
        checkBox_0.setExpandable(false);

        // 设置选择变化动作
        SelectionAction selectionAction_0 = new SelectionAction();
        selectionAction_0.setCommand("wakfu.options:setAutoLockFights");
        checkBox_0.setOnSelectionChange(selectionAction_0);

        // 设置弹出显示动作
        PopupDisplayAction popupDisplayAction_0 = new PopupDisplayAction();
        popupDisplayAction_0.setCommand("popup(autoLockFightPopup,1)");
        checkBox_0.setOnPopupDisplay(popupDisplayAction_0);

        // 设置弹出隐藏动作
        PopupHideAction popupHideAction_0 = new PopupHideAction();
        popupHideAction_0.setCommand("closePopup");
        checkBox_0.setOnPopupHide(popupHideAction_0);
        // The row is appended at the end of container2's children. build calls this right after
        // the fight header, so the row lands under that header.
        container2.addChild(checkBox_0);
        checkBox_0.onAttributesInitialized();

        // 创建弹出框
        String s = "autoLockFightPopup";
        // Same registration guard as in build: only a null map skips it.
        Popup popup_0 = new Popup();
        popup_0.initialize();
        popup_0.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, popup_0);
        }
        popup_0.setAlign(CompassAnchor.NORTH);
        popup_0.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_0.addChild(popup_0);
        popup_0.onAttributesInitialized();

        // 创建弹出框内容
        ContainerWidget panel2_0 = ContainerWidget.checkOut();
        panel2_0.setElementMap(elementMap);
        panel2_0.setPrefSize(new ExtendedDimension(10, 0));
        panel2_0.setStyle("popup");
        popup_0.addChild(panel2_0);
        panel2_0.onAttributesInitialized();

        // 创建弹出框文本
        SelectableLabel label4_0 = new SelectableLabel();
        label4_0.initialize();
        label4_0.setElementMap(elementMap);
        label4_0.setMaxWidth(200);
        label4_0.setMinWidth(1);
        label4_0.setStyle("white");
        label4_0.setText("%options.desc.autoLock%".replace("%options.desc.autoLock%", Translator.getInstance().translate("options.desc.autoLock")));
        panel2_0.addChild(label4_0);
        label4_0.onAttributesInitialized();
        // The popup label's appearance is aligned WEST through a TextAppearance cast, which throws
        // ClassCastException for any other appearance type.
        Appearance appearance_0 = label4_0.getAppearance();
        appearance_0.setElementMap(elementMap);
        ((TextAppearance) appearance_0).setAlign(CompassAnchor.WEST);
        label4_0.addChild(appearance_0);
        appearance_0.onAttributesInitialized();
        appearance_0.onChildrenAdded();
        label4_0.onChildrenAdded();
        panel2_0.onChildrenAdded();
        // The popup subtree closes innermost first, before the binding is added to the checkbox.
        popup_0.onChildrenAdded();

        // 绑定数据
        DataBinding dataBinding_0 = DataBinding.checkOut();
        dataBinding_0.setElementMap(elementMap);
        dataBinding_0.setAttribute("selected");
        dataBinding_0.setName("gamePreferences");
        dataBinding_0.setField("autoLockFights");
        checkBox_0.addChild(dataBinding_0);
        dataBinding_0.onAttributesInitialized();
        dataBinding_0.onChildrenAdded();
        // The checkbox closes only after its popup subtree and its binding, so a caller receives
        // an element that is already closed.
        checkBox_0.onChildrenAdded();
        return checkBox_0;
    }

    /**
     * Builds the tactical-view row with the same shape and call order as addAutoLockFightOption.
     * Only the text key, the setTacticalView command, the popup id tacticalViewPopup, the
     * description key and the bound field tacticalView differ. It too takes the element map from
     * the top of the stack.
     */
    public UiElement addTacticalViewOption(UiElement container2) {
        ElementMap elementMap = this.elementStack.peek();

        // 创建复选框
        CheckBox checkBox_0 = new CheckBox();
        checkBox_0.initialize();
        checkBox_0.setElementMap(elementMap);
        checkBox_0.setText("%options.tacticalView%".replace("%options.tacticalView%", Translator.getInstance().translate("options.tacticalView")));
        checkBox_0.setExpandable(false);

        // 设置选择变化动作
        SelectionAction selectionAction_0 = new SelectionAction();
        selectionAction_0.setCommand("wakfu.options:setTacticalView");
        checkBox_0.setOnSelectionChange(selectionAction_0);

        // 设置弹出显示动作
        PopupDisplayAction popupDisplayAction_0 = new PopupDisplayAction();
        // Must match the popup id registered further down in this method.
        popupDisplayAction_0.setCommand("popup(tacticalViewPopup,1)");
        checkBox_0.setOnPopupDisplay(popupDisplayAction_0);

        // 设置弹出隐藏动作
        PopupHideAction popupHideAction_0 = new PopupHideAction();
        popupHideAction_0.setCommand("closePopup");
        checkBox_0.setOnPopupHide(popupHideAction_0);
        container2.addChild(checkBox_0);
        checkBox_0.onAttributesInitialized();

        // 创建弹出框
        String s = "tacticalViewPopup";
        Popup popup_0 = new Popup();
        popup_0.initialize();
        popup_0.setElementMap(elementMap);
        if (elementMap != null && s != null) {
            elementMap.add(s, popup_0);
        }
        popup_0.setAlign(CompassAnchor.NORTH);
        popup_0.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_0.addChild(popup_0);
        popup_0.onAttributesInitialized();

        // 创建弹出框内容
        ContainerWidget panel2_0 = ContainerWidget.checkOut();
        panel2_0.setElementMap(elementMap);
        panel2_0.setPrefSize(new ExtendedDimension(10, 0));
        panel2_0.setStyle("popup");
        popup_0.addChild(panel2_0);
        panel2_0.onAttributesInitialized();

        // 创建弹出框文本
        SelectableLabel label4_0 = new SelectableLabel();
        label4_0.initialize();
        label4_0.setElementMap(elementMap);
        label4_0.setMaxWidth(200);
        label4_0.setMinWidth(1);
        label4_0.setStyle("white");
        label4_0.setText("%options.desc.tacticalView%".replace("%options.desc.tacticalView%", Translator.getInstance().translate("options.desc.tacticalView")));
        panel2_0.addChild(label4_0);
        label4_0.onAttributesInitialized();
        Appearance appearance_0 = label4_0.getAppearance();
        appearance_0.setElementMap(elementMap);
        ((TextAppearance) appearance_0).setAlign(CompassAnchor.WEST);
        label4_0.addChild(appearance_0);
        appearance_0.onAttributesInitialized();
        appearance_0.onChildrenAdded();
        label4_0.onChildrenAdded();
        panel2_0.onChildrenAdded();
        popup_0.onChildrenAdded();

        // 绑定数据
        DataBinding dataBinding_0 = DataBinding.checkOut();
        dataBinding_0.setElementMap(elementMap);
        dataBinding_0.setAttribute("selected");
        dataBinding_0.setName("gamePreferences");
        // Bound field tacticalView on gamePreferences.
        dataBinding_0.setField("tacticalView");
        checkBox_0.addChild(dataBinding_0);
        dataBinding_0.onAttributesInitialized();
        dataBinding_0.onChildrenAdded();
        checkBox_0.onChildrenAdded();
        return checkBox_0;
    }



    /**
     * Builds the hide-fight-occluders checkbox row with a different set of hooks: resetDefaults
     * instead of initialize, add instead of addChild, one onAdded after attaching, recycle as the
     * closing call, and register on the element map. The popup is registered as
     * hideFightOccludersPopup and shows the wallTransparency description. The selected attribute
     * is bound to gamePreferences.hideFightOccludersActivated.
     */
    public UiElement createHideFightOccludersOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.hideFightOccluders.showNone%".replace("%options.hideFightOccluders.showNone%", Translator.getInstance().translate("options.hideFightOccluders.showNone")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setHideFightOccluders");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        comp4.setCommand("popup(hideFightOccludersPopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        // onAdded is the only call between attaching and the children, and each element's recycle
        // comes after the recycle calls of its children.
        comp2.onAdded();
        String comp6 = "hideFightOccludersPopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        ContainerWidget comp9 = ContainerWidget.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        SelectableLabel comp10 = new SelectableLabel();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.wallTransparency%".replace("%options.desc.wallTransparency%", Translator.getInstance().translate("options.desc.wallTransparency")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        // Recycled innermost first: appearance, label, popup panel, popup.
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("hideFightOccludersActivated");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        Appearance comp14 = comp2.getAppearance();
        comp14.setElementMap(elementMap);
        comp2.add(comp14);
        comp14.onAdded();
        Padding comp15 = Padding.checkOut();
        comp15.setElementMap(elementMap);
        // All four insets are zero.
        comp15.setInsets(new Insets(0, 0, 0, 0));
        comp14.add(comp15);
        comp15.onAdded();
        comp15.recycle();
        comp14.recycle();
        // The checkbox is recycled as its last step and then returned; build ignores the returned
        // value.
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the HP-bar checkbox row: translated label, setDisplayHPBar selection command, zero
     * padding, and selected bound to gamePreferences.displayHPBar. It has no hover popup.
     */
    public UiElement createDisplayHpBarOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.displayHpBar%".replace("%options.displayHpBar%", Translator.getInstance().translate("options.displayHpBar")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setDisplayHPBar");
        comp2.setOnSelectionChange(comp3);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp5 = comp2.getAppearance();
        comp5.setElementMap(elementMap);
        comp2.add(comp5);
        comp5.onAdded();
        Padding comp6 = Padding.checkOut();
        comp6.setElementMap(elementMap);
        comp6.setInsets(new Insets(0, 0, 0, 0));
        comp5.add(comp6);
        comp6.onAdded();
        comp6.recycle();
        comp5.recycle();
        DataBinding comp8 = DataBinding.checkOut();
        comp8.setElementMap(elementMap);
        comp8.setAttribute("selected");
        comp8.setName("gamePreferences");
        comp8.setField("displayHPBar");
        comp2.add(comp8);
        comp8.onAdded();
        comp8.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Same shape as createDisplayHpBarOption. The command literal setDisplayXPBar and the field
     * literal displayXpBar differ in case, and each must match its own handler or field as
     * written.
     */
    public UiElement createDisplayXpBarOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.displayXpBar%".replace("%options.displayXpBar%", Translator.getInstance().translate("options.displayXpBar")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setDisplayXPBar");
        comp2.setOnSelectionChange(comp3);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp5 = comp2.getAppearance();
        comp5.setElementMap(elementMap);
        comp2.add(comp5);
        comp5.onAdded();
        Padding comp6 = Padding.checkOut();
        comp6.setElementMap(elementMap);
        comp6.setInsets(new Insets(0, 0, 0, 0));
        comp5.add(comp6);
        comp6.onAdded();
        comp6.recycle();
        comp5.recycle();
        DataBinding comp8 = DataBinding.checkOut();
        comp8.setElementMap(elementMap);
        comp8.setAttribute("selected");
        comp8.setName("gamePreferences");
        comp8.setField("displayXpBar");
        comp2.add(comp8);
        comp8.onAdded();
        comp8.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the bold chat section header. Its insets (10, 0, 2, 0) add 10 above and 2 below,
     * while the playability, fight and misc headers have only the 2 below.
     */
    public UiElement createChatOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        BasicLabel comp2 = new BasicLabel();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setStyle("bold");
        comp2.setText("%options.chat%".replace("%options.chat%", Translator.getInstance().translate("options.chat")));
        comp2.setExpandable(false);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp4 = comp2.getAppearance();
        comp4.setElementMap(elementMap);
        ((AlignableAppearance) comp4).setAlign(Alignment.WEST);
        comp2.add(comp4);
        comp4.onAdded();
        Padding comp5 = Padding.checkOut();
        comp5.setElementMap(elementMap);
        comp5.setInsets(new Insets(10, 0, 2, 0));
        comp4.add(comp5);
        comp5.onAdded();
        comp5.recycle();
        comp4.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the chat automatic deactivation row, with popup chatBoxLockPopup and selected bound
     * to gamePreferences.chatAutomaticDisactivation. Unlike the neighbouring rows it adds its own
     * appearance before its binding.
     */
    public UiElement createChatAutomaticDisactivationOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.chatAutomaticDisactivation%".replace("%options.chatAutomaticDisactivation%", Translator.getInstance().translate("options.chatAutomaticDisactivation")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setChatAutomaticDisactivation");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        comp4.setCommand("popup(chatBoxLockPopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "chatBoxLockPopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        ContainerWidget comp9 = ContainerWidget.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        SelectableLabel comp10 = new SelectableLabel();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.chatBoxLock%".replace("%options.desc.chatBoxLock%", Translator.getInstance().translate("options.desc.chatBoxLock")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        Appearance comp13 = comp2.getAppearance();
        comp13.setElementMap(elementMap);
        comp2.add(comp13);
        comp13.onAdded();
        Padding comp14 = Padding.checkOut();
        comp14.setElementMap(elementMap);
        // The zero insets are passed through setSpacing here, while the other Padding objects in
        // the file receive theirs through setInsets.
        comp14.setSpacing(new Insets(0, 0, 0, 0));
        comp13.add(comp14);
        comp14.onAdded();
        comp14.recycle();
        comp13.recycle();
        DataBinding comp16 = DataBinding.checkOut();
        comp16.setElementMap(elementMap);
        comp16.setAttribute("selected");
        comp16.setName("gamePreferences");
        comp16.setField("chatAutomaticDisactivation");
        comp2.add(comp16);
        comp16.onAdded();
        comp16.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the lock-chat-fade row: setChatLockFade command, popup chatBoxFadePopup showing the
     * chatBoxTransparency description, and selected bound to gamePreferences.chatFade, a field
     * name that differs from the command name.
     */
    public UiElement createChatLockFadeOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.lockChatFade%".replace("%options.lockChatFade%", Translator.getInstance().translate("options.lockChatFade")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setChatLockFade");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        comp4.setCommand("popup(chatBoxFadePopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "chatBoxFadePopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        ContainerWidget comp9 = ContainerWidget.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        SelectableLabel comp10 = new SelectableLabel();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.chatBoxTransparency%".replace("%options.desc.chatBoxTransparency%", Translator.getInstance().translate("options.desc.chatBoxTransparency")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("chatFade");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the chat-time row: setChatTime command, popup chatTimePopup and selected bound to
     * gamePreferences.chatTime.
     */
    public UiElement createChatTimeOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.setChatTime%".replace("%options.setChatTime%", Translator.getInstance().translate("options.setChatTime")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setChatTime");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        comp4.setCommand("popup(chatTimePopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "chatTimePopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        ContainerWidget comp9 = ContainerWidget.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        SelectableLabel comp10 = new SelectableLabel();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.chatTimePopup%".replace("%options.desc.chatTimePopup%", Translator.getInstance().translate("options.desc.chatTimePopup")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("chatTime");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the chat font-size row: a non-expandable container 50 wide holding a WEST layout, a
     * caption, and an inner panel comp16 that carries the slider and three scale captions. The
     * slider runs setFontSize on move and its value is bound to gamePreferences.chatTextFontSize.
     * The row container is returned after it has been recycled.
     */
    public UiElement createChatFontSizeOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        ContainerWidget comp2 = ContainerWidget.checkOut();
        comp2.setElementMap(elementMap);
        comp2.setPrefSize(new ExtendedDimension(50, 0));
        comp2.setExpandable(false);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp4 = comp2.getAppearance();
        comp4.setElementMap(elementMap);
        comp2.add(comp4);
        comp4.onAdded();
        Padding comp5 = Padding.checkOut();
        comp5.setElementMap(elementMap);
        comp5.setInsets(new Insets(0, 0, 10, 0));
        comp4.add(comp5);
        comp5.onAdded();
        comp5.recycle();
        comp4.recycle();
        LinearLayout comp7 = LinearLayout.checkOut();
        comp7.setAlign(Alignment.WEST);
        comp2.add(comp7);
        comp7.onAdded();
        comp7.recycle();
        Appearance comp8 = comp2.getAppearance();
        comp8.setElementMap(elementMap);
        comp2.add(comp8);
        comp8.onAdded();
        Padding comp9 = Padding.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setInsets(new Insets(0, 0, 10, 0));
        comp8.add(comp9);
        comp9.onAdded();
        comp9.recycle();
        comp8.recycle();
        BasicLabel comp11 = new BasicLabel();
        comp11.resetDefaults();
        comp11.setElementMap(elementMap);
        comp11.setExpandable(false);
        // The caption gets a right inset of 3 from the appearance added below, leaving a gap
        // before the slider panel.
        comp11.setText("%options.chatfontSize%".replace("%options.chatfontSize%", Translator.getInstance().translate("options.chatfontSize")));
        comp2.add(comp11);
        comp11.onAdded();
        Appearance comp13 = comp11.getAppearance();
        comp13.setElementMap(elementMap);
        comp11.add(comp13);
        comp13.onAdded();
        Padding comp14 = Padding.checkOut();
        comp14.setElementMap(elementMap);
        comp14.setInsets(new Insets(0, 0, 0, 3));
        comp13.add(comp14);
        comp14.onAdded();
        comp14.recycle();
        comp13.recycle();
        comp11.recycle();
        ContainerWidget comp16 = ContainerWidget.checkOut();
        comp16.setElementMap(elementMap);
        comp16.setExpandable(false);
        // comp16 is 30 high with width 0 and adapts to its content. The slider and the three
        // captions are all its children.
        comp16.setPrefSize(new ExtendedDimension(0, 30));
        comp2.add(comp16);
        comp16.onAdded();
        ContentSizer comp18 = new ContentSizer();
        comp18.resetDefaults();
        comp18.setAdaptToContentSize(true);
        comp16.add(comp18);
        comp18.onAdded();
        comp18.recycle();
        Slider comp20 = new Slider();
        comp20.resetDefaults();
        comp20.setElementMap(elementMap);
        comp20.setExpandable(false);
        comp20.setHorizontal(true);
        comp20.setStyle("volume");
        // Three fixed values match the three captions added below, little.f, medium.f and high.f.
        comp20.setNumFixedValues(3);
        comp20.setPrefSize(new ExtendedDimension(150, 10));
        SliderMoveAction comp21 = new SliderMoveAction();
        comp21.setCommand("wakfu.options:setFontSize");
        comp20.setOnSliderMove(comp21);
        PopupDisplayAction comp22 = new PopupDisplayAction();
        comp22.setCommand("popup(chatFontSizePopup,1)");
        comp20.setOnPopupDisplay(comp22);
        PopupHideAction comp23 = new PopupHideAction();
        comp23.setCommand("closePopup");
        comp20.setOnPopupHide(comp23);
        comp16.add(comp20);
        comp20.onAdded();
        // Must match the popup command set on the slider above.
        String comp24 = "chatFontSizePopup";
        Popup comp25 = new Popup();
        comp25.resetDefaults();
        comp25.setElementMap(elementMap);
        if (elementMap != null && comp24 != null) {
            elementMap.register(comp24, comp25);
        }
        comp25.setAlign(Alignment.NORTH);
        comp25.setHotSpotPosition(Alignment.SOUTH);
        comp20.add(comp25);
        comp25.onAdded();
        ContainerWidget comp27 = ContainerWidget.checkOut();
        comp27.setElementMap(elementMap);
        comp27.setPrefSize(new ExtendedDimension(10, 0));
        comp27.setStyle("popup");
        comp25.add(comp27);
        comp27.onAdded();
        SelectableLabel comp28 = new SelectableLabel();
        comp28.resetDefaults();
        comp28.setElementMap(elementMap);
        comp28.setMaxWidth(200);
        comp28.setMinWidth(1);
        comp28.setStyle("white");
        comp28.setText("%options.desc.chatTextHeight%".replace("%options.desc.chatTextHeight%", Translator.getInstance().translate("options.desc.chatTextHeight")));
        comp27.add(comp28);
        comp28.onAdded();
        Appearance comp29 = comp28.getAppearance();
        comp29.setElementMap(elementMap);
        ((AlignableAppearance) comp29).setAlign(Alignment.WEST);
        comp28.add(comp29);
        comp29.onAdded();
        comp29.recycle();
        comp28.recycle();
        comp27.recycle();
        comp25.recycle();
        // The slider's own positioner centres it inside comp16; the captions carry separate
        // positioners.
        Positioner comp31 = new Positioner();
        comp31.resetDefaults();
        comp31.setElementMap(elementMap);
        comp31.setAlign(Anchor.CENTER);
        comp20.add(comp31);
        comp31.onAdded();
        comp31.recycle();
        DataBinding comp33 = DataBinding.checkOut();
        comp33.setElementMap(elementMap);
        comp33.setAttribute("value");
        comp33.setName("gamePreferences");
        // Sliders bind value, where checkboxes bind selected.
        comp33.setField("chatTextFontSize");
        comp20.add(comp33);
        comp33.onAdded();
        comp33.recycle();
        comp20.recycle();
        BasicLabel comp35 = new BasicLabel();
        comp35.resetDefaults();
        comp35.setElementMap(elementMap);
        comp35.setText("%little.f%".replace("%little.f%", Translator.getInstance().translate("little.f")));
        comp16.add(comp35);
        comp35.onAdded();
        Positioner comp37 = new Positioner();
        comp37.resetDefaults();
        comp37.setElementMap(elementMap);
        comp37.setAlign(Anchor.SOUTH_WEST);
        // Only the south-west caption gets an x offset of 5; all three captions share a y offset
        // of -5.
        comp37.setXOffset(5);
        comp37.setYOffset(-5);
        comp35.add(comp37);
        comp37.onAdded();
        comp37.recycle();
        comp35.recycle();
        BasicLabel comp39 = new BasicLabel();
        comp39.resetDefaults();
        comp39.setElementMap(elementMap);
        comp39.setText("%medium.f%".replace("%medium.f%", Translator.getInstance().translate("medium.f")));
        comp16.add(comp39);
        comp39.onAdded();
        Positioner comp41 = new Positioner();
        comp41.resetDefaults();
        comp41.setElementMap(elementMap);
        comp41.setAlign(Anchor.SOUTH);
        comp41.setYOffset(-5);
        comp39.add(comp41);
        comp41.onAdded();
        comp41.recycle();
        comp39.recycle();
        BasicLabel comp43 = new BasicLabel();
        comp43.resetDefaults();
        comp43.setElementMap(elementMap);
        comp43.setText("%high.f%".replace("%high.f%", Translator.getInstance().translate("high.f")));
        comp16.add(comp43);
        comp43.onAdded();
        Positioner comp45 = new Positioner();
        comp45.resetDefaults();
        comp45.setElementMap(elementMap);
        comp45.setAlign(Anchor.SOUTH_EAST);
        comp45.setYOffset(-5);
        comp43.add(comp45);
        comp45.onAdded();
        comp45.recycle();
        comp43.recycle();
        comp16.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the bold misc section header with a bottom inset of 2.
     */
    public UiElement createMiscOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        BasicLabel comp2 = new BasicLabel();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setStyle("bold");
        comp2.setText("%options.misc%".replace("%options.misc%", Translator.getInstance().translate("options.misc")));
        comp2.setExpandable(false);
        parent.add(comp2);
        comp2.onAdded();
        Appearance comp4 = comp2.getAppearance();
        comp4.setElementMap(elementMap);
        ((AlignableAppearance) comp4).setAlign(Alignment.WEST);
        comp2.add(comp4);
        comp4.onAdded();
        Padding comp5 = Padding.checkOut();
        comp5.setElementMap(elementMap);
        comp5.setInsets(new Insets(0, 0, 2, 0));
        comp4.add(comp5);
        comp5.onAdded();
        comp5.recycle();
        comp4.recycle();
        comp2.recycle();
        return comp2;
    }

    /**
     * Builds the emote-icons row: setEmoteIconsActivated command, popup smileyPopup with the
     * smiley description, and selected bound to gamePreferences.emoteIconsActivated.
     */
    public UiElement createEmoteIconsOption(UiElement parent) {
        ElementMap elementMap = this.elementStack.peek();
        CheckBox comp2 = new CheckBox();
        comp2.resetDefaults();
        comp2.setElementMap(elementMap);
        comp2.setText("%options.emoteIconsActivated%".replace("%options.emoteIconsActivated%", Translator.getInstance().translate("options.emoteIconsActivated")));
        comp2.setExpandable(false);
        SelectionAction comp3 = new SelectionAction();
        comp3.setCommand("wakfu.options:setEmoteIconsActivated");
        comp2.setOnSelectionChange(comp3);
        PopupDisplayAction comp4 = new PopupDisplayAction();
        comp4.setCommand("popup(smileyPopup,1)");
        comp2.setOnPopupDisplay(comp4);
        PopupHideAction comp5 = new PopupHideAction();
        comp5.setCommand("closePopup");
        comp2.setOnPopupHide(comp5);
        parent.add(comp2);
        comp2.onAdded();
        String comp6 = "smileyPopup";
        Popup comp7 = new Popup();
        comp7.resetDefaults();
        comp7.setElementMap(elementMap);
        if (elementMap != null && comp6 != null) {
            elementMap.register(comp6, comp7);
        }
        comp7.setAlign(Alignment.NORTH);
        comp7.setHotSpotPosition(Alignment.SOUTH);
        comp2.add(comp7);
        comp7.onAdded();
        ContainerWidget comp9 = ContainerWidget.checkOut();
        comp9.setElementMap(elementMap);
        comp9.setPrefSize(new ExtendedDimension(10, 0));
        comp9.setStyle("popup");
        comp7.add(comp9);
        comp9.onAdded();
        SelectableLabel comp10 = new SelectableLabel();
        comp10.resetDefaults();
        comp10.setElementMap(elementMap);
        comp10.setMaxWidth(200);
        comp10.setMinWidth(1);
        comp10.setStyle("white");
        comp10.setText("%options.desc.smiley%".replace("%options.desc.smiley%", Translator.getInstance().translate("options.desc.smiley")));
        comp9.add(comp10);
        comp10.onAdded();
        Appearance comp11 = comp10.getAppearance();
        comp11.setElementMap(elementMap);
        ((AlignableAppearance) comp11).setAlign(Alignment.WEST);
        comp10.add(comp11);
        comp11.onAdded();
        comp11.recycle();
        comp10.recycle();
        comp9.recycle();
        comp7.recycle();
        DataBinding comp13 = DataBinding.checkOut();
        comp13.setElementMap(elementMap);
        comp13.setAttribute("selected");
        comp13.setName("gamePreferences");
        comp13.setField("emoteIconsActivated");
        comp2.add(comp13);
        comp13.onAdded();
        comp13.recycle();
        comp2.recycle();
        return comp2;
    }



	/**
	 * Builds the profanity-filter checkbox row with reset, onAttached, release and put as its hook
	 * and map calls. The checkbox runs setCensorActivated, shows censorPopup on hover, binds
	 * selected through a condition tree and binds enabled to
	 * systemConfiguration.clientCanDisableProfanityFilter. It is returned after release.
	 */
	public UiElement buildCensorPopup(UiElement parent)
	{
		ElementMap elementMap = this.elementStack.peek();
		CheckBox censorActivatedCheckBox = new CheckBox();
		censorActivatedCheckBox.reset();
		censorActivatedCheckBox.setElementMap(elementMap);
		censorActivatedCheckBox.setText("%options.censorActivated%".replace("%options.censorActivated%", Translator.getInstance().translate("options.censorActivated")));
		censorActivatedCheckBox.setExpandable(false);
		SelectionAction selectionAction1 = new SelectionAction();
		selectionAction1.setCommand("wakfu.options:setCensorActivated");
		censorActivatedCheckBox.setOnSelectionChange(selectionAction1);
		PopupDisplayAction popupDisplayAction1 = new PopupDisplayAction();
		popupDisplayAction1.setCommand("popup(censorPopup,1)");
		censorActivatedCheckBox.setOnPopupDisplay(popupDisplayAction1);
		PopupHideAction popupHideAction1 = new PopupHideAction();
		popupHideAction1.setCommand("closePopup");
		censorActivatedCheckBox.setOnPopupHide(popupHideAction1);
		parent.add(censorActivatedCheckBox);
		censorActivatedCheckBox.onAttached();
		String popupName = "censorPopup";
		Popup censorPopup = new Popup();
		censorPopup.reset();
		censorPopup.setElementMap(elementMap);
		if ((elementMap != null) && (popupName != null))
		{
			// put is the registration call in this group; the guard is the same as elsewhere.
			elementMap.put(popupName, censorPopup);
		}
		censorPopup.setAlign(CompassAnchor.NORTH);
		censorPopup.setHotSpotPosition(CompassAnchor.SOUTH);
		censorActivatedCheckBox.add(censorPopup);
		censorPopup.onAttached();
		ContainerWidget panel1 = ContainerWidget.checkOut();
		panel1.setElementMap(elementMap);
		panel1.setPrefSize(new ExtendedDimension(10, 0));
		panel1.setStyle("popup");
		censorPopup.add(panel1);
		panel1.onAttached();
		SelectableLabel label1 = new SelectableLabel();
		label1.reset();
		label1.setElementMap(elementMap);
		label1.setMaxWidth(200);
		label1.setMinWidth(1);
		label1.setStyle("white");
		label1.setText("%options.desc.censor%".replace("%options.desc.censor%", Translator.getInstance().translate("options.desc.censor")));
		panel1.add(label1);
		label1.onAttached();
		Appearance appearance1 = label1.getAppearance();
		appearance1.setElementMap(elementMap);
		((AlignableAppearance) appearance1).setAlign(CompassAnchor.WEST);
		label1.add(appearance1);
		appearance1.onAttached();
		appearance1.release();
		label1.release();
		panel1.release();
		censorPopup.release();
		// The checkbox's "selected" attribute is bound to gamePreferences.censorActivated. The
		// ConditionBlock tree nested under this binding compares against
		// systemConfiguration.clientCanDisableProfanityFilter.
		DataBinding dataBinding1 = DataBinding.checkOut();
		dataBinding1.setElementMap(elementMap);
		dataBinding1.setAttribute("selected");
		dataBinding1.setName("gamePreferences");
		dataBinding1.setField("censorActivated");
		censorActivatedCheckBox.add(dataBinding1);
		dataBinding1.onAttached();
		// The ConditionBlock gets no value or else value, only an OR of the two conditions that
		// follow.
		ConditionBlock condition1 = new ConditionBlock();
		condition1.reset();
		condition1.setElementMap(elementMap);
		dataBinding1.add(condition1);
		condition1.onAttached();
		OrCondition orCondition1 = new OrCondition();
		orCondition1.reset();
		orCondition1.setElementMap(elementMap);
		condition1.add(orCondition1);
		orCondition1.onAttached();
		IsTrueCondition comparison1 = new IsTrueCondition();
		comparison1.reset();
		comparison1.setElementMap(elementMap);
		orCondition1.add(comparison1);
		comparison1.onAttached();
		// The IsTrueCondition has no children, so it is released right after attaching.
		comparison1.release();
		IsNotTrueCondition placeholder1 = new IsNotTrueCondition();
		placeholder1.reset();
		placeholder1.setElementMap(elementMap);
		orCondition1.add(placeholder1);
		placeholder1.onAttached();
		DataBinding dataBinding2 = DataBinding.checkOut();
		dataBinding2.setElementMap(elementMap);
		dataBinding2.setName("systemConfiguration");
		dataBinding2.setAttribute("comparedValue");
		dataBinding2.setField("clientCanDisableProfanityFilter");
		placeholder1.add(dataBinding2);
		dataBinding2.onAttached();
		// The comparedValue binding is the only child of the IsNotTrueCondition. It, the
		// condition, the OR, the block and the outer binding are then released in that
		// inner-to-outer order.
		dataBinding2.release();
		placeholder1.release();
		orCondition1.release();
		condition1.release();
		dataBinding1.release();
		// This binding is a second child of the checkbox, separate from the selected binding, and
		// reads the same systemConfiguration field directly.
		DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setName("systemConfiguration");
		dataBinding3.setAttribute("enabled");
		dataBinding3.setField("clientCanDisableProfanityFilter");
		censorActivatedCheckBox.add(dataBinding3);
		dataBinding3.onAttached();
		dataBinding3.release();
		censorActivatedCheckBox.release();
		return censorActivatedCheckBox;
	}

	/**
	 * Builds the tips checkbox row: setTipsActivated command, popup tipsActivatedPopup and
	 * selected bound to gamePreferences.tipsActivated. It uses the same hooks as buildCensorPopup
	 * but has no condition tree.
	 */
	public UiElement buildTipsPopup(UiElement parent)
	{
		ElementMap elementMap = this.elementStack.peek();
		CheckBox displayTipsCheckBox = new CheckBox();
		displayTipsCheckBox.reset();
		displayTipsCheckBox.setElementMap(elementMap);
		displayTipsCheckBox.setText("%options.tipsActivated%".replace("%options.tipsActivated%", Translator.getInstance().translate("options.tipsActivated")));
		displayTipsCheckBox.setExpandable(false);
		SelectionAction selectionAction2 = new SelectionAction();
		selectionAction2.setCommand("wakfu.options:setTipsActivated");
		displayTipsCheckBox.setOnSelectionChange(selectionAction2);
		PopupDisplayAction popupDisplayAction2 = new PopupDisplayAction();
		popupDisplayAction2.setCommand("popup(tipsActivatedPopup,1)");
		displayTipsCheckBox.setOnPopupDisplay(popupDisplayAction2);
		PopupHideAction popupHideAction2 = new PopupHideAction();
		popupHideAction2.setCommand("closePopup");
		displayTipsCheckBox.setOnPopupHide(popupHideAction2);
		parent.add(displayTipsCheckBox);
		displayTipsCheckBox.onAttached();
		String popupName = "tipsActivatedPopup";
		Popup tipsActivatedPopup = new Popup();
		tipsActivatedPopup.reset();
		tipsActivatedPopup.setElementMap(elementMap);
		if ((elementMap != null) && (popupName != null))
		{
			elementMap.put(popupName, tipsActivatedPopup);
		}
		tipsActivatedPopup.setAlign(CompassAnchor.NORTH);
		tipsActivatedPopup.setHotSpotPosition(CompassAnchor.SOUTH);
		displayTipsCheckBox.add(tipsActivatedPopup);
		tipsActivatedPopup.onAttached();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		panel2.setPrefSize(new ExtendedDimension(10, 0));
		panel2.setStyle("popup");
		tipsActivatedPopup.add(panel2);
		panel2.onAttached();
		SelectableLabel label2 = new SelectableLabel();
		label2.reset();
		label2.setElementMap(elementMap);
		label2.setMaxWidth(200);
		label2.setMinWidth(1);
		label2.setStyle("white");
		label2.setText("%options.desc.tipsActivated%".replace("%options.desc.tipsActivated%", Translator.getInstance().translate("options.desc.tipsActivated")));
		panel2.add(label2);
		label2.onAttached();
		Appearance appearance2 = label2.getAppearance();
		appearance2.setElementMap(elementMap);
		((AlignableAppearance) appearance2).setAlign(CompassAnchor.WEST);
		label2.add(appearance2);
		appearance2.onAttached();
		appearance2.release();
		label2.release();
		panel2.release();
		tipsActivatedPopup.release();
		DataBinding dataBinding4 = DataBinding.checkOut();
		dataBinding4.setElementMap(elementMap);
		dataBinding4.setAttribute("selected");
		dataBinding4.setName("gamePreferences");
		dataBinding4.setField("tipsActivated");
		displayTipsCheckBox.add(dataBinding4);
		dataBinding4.onAttached();
		dataBinding4.release();
		displayTipsCheckBox.release();
		return displayTipsCheckBox;
	}

	/**
	 * Builds the over-head delay row with the layout of createChatFontSizeOption: a 50-wide
	 * container, a WEST layout, a caption with a right inset of 3, then a 30-high inner panel with
	 * a three-stop slider and three scale captions. The slider runs setOverHeadDelay, shows
	 * overlayDelayPopup with the tooltipTime description and binds value to
	 * gamePreferences.overHeadDelay.
	 */
	public UiElement buildOverHeadDelayWidget(UiElement parent)
	{
		ElementMap elementMap = this.elementStack.peek();
		ContainerWidget panel3 = ContainerWidget.checkOut();
		panel3.setElementMap(elementMap);
		panel3.setPrefSize(new ExtendedDimension(50, 0));
		panel3.setExpandable(false);
		parent.add(panel3);
		panel3.onAttached();
		Appearance appearance3 = panel3.getAppearance();
		appearance3.setElementMap(elementMap);
		panel3.add(appearance3);
		appearance3.onAttached();
		Padding padding2 = Padding.checkOut();
		padding2.setElementMap(elementMap);
		padding2.setInsets(new Insets(0, 0, 10, 0));
		appearance3.add(padding2);
		padding2.onAttached();
		padding2.release();
		appearance3.release();
		LinearLayout linearLayout1 = LinearLayout.checkOut();
		linearLayout1.setAlign(CompassAnchor.WEST);
		panel3.add(linearLayout1);
		linearLayout1.onAttached();
		linearLayout1.release();
		Appearance appearance4 = panel3.getAppearance();
		appearance4.setElementMap(elementMap);
		panel3.add(appearance4);
		appearance4.onAttached();
		Padding padding3 = Padding.checkOut();
		padding3.setElementMap(elementMap);
		padding3.setInsets(new Insets(0, 0, 10, 0));
		appearance4.add(padding3);
		padding3.onAttached();
		padding3.release();
		appearance4.release();
		BasicLabel label5 = new BasicLabel();
		label5.reset();
		label5.setElementMap(elementMap);
		label5.setExpandable(false);
		label5.setText("%options.setOverHeadDelay%".replace("%options.setOverHeadDelay%", Translator.getInstance().translate("options.setOverHeadDelay")));
		panel3.add(label5);
		label5.onAttached();
		Appearance appearance5 = label5.getAppearance();
		appearance5.setElementMap(elementMap);
		label5.add(appearance5);
		appearance5.onAttached();
		Padding padding4 = Padding.checkOut();
		padding4.setElementMap(elementMap);
		padding4.setInsets(new Insets(0, 0, 0, 3));
		appearance5.add(padding4);
		padding4.onAttached();
		padding4.release();
		appearance5.release();
		label5.release();
		ContainerWidget panel4 = ContainerWidget.checkOut();
		panel4.setElementMap(elementMap);
		panel4.setExpandable(false);
		panel4.setPrefSize(new ExtendedDimension(0, 30));
		panel3.add(panel4);
		panel4.onAttached();
		ContentSizer contentSizer1 = new ContentSizer();
		contentSizer1.reset();
		contentSizer1.setAdaptToContentSize(true);
		panel4.add(contentSizer1);
		contentSizer1.onAttached();
		contentSizer1.release();
		Slider slider1 = new Slider();
		slider1.reset();
		slider1.setElementMap(elementMap);
		slider1.setExpandable(false);
		slider1.setHorizontal(true);
		slider1.setStyle("volume");
		slider1.setNumFixedValues(3);
		slider1.setPrefSize(new ExtendedDimension(150, 10));
		SliderMoveAction sliderMoveAction1 = new SliderMoveAction();
		sliderMoveAction1.setCommand("wakfu.options:setOverHeadDelay");
		slider1.setOnSliderMove(sliderMoveAction1);
		PopupDisplayAction popupDisplayAction3 = new PopupDisplayAction();
		popupDisplayAction3.setCommand("popup(overlayDelayPopup,1)");
		slider1.setOnPopupDisplay(popupDisplayAction3);
		PopupHideAction popupHideAction3 = new PopupHideAction();
		popupHideAction3.setCommand("closePopup");
		slider1.setOnPopupHide(popupHideAction3);
		panel4.add(slider1);
		slider1.onAttached();
		// The id overlayDelayPopup matches the display command above, although it differs from the
		// method and field names.
		String popupName = "overlayDelayPopup";
		Popup overlayDelayPopup = new Popup();
		overlayDelayPopup.reset();
		overlayDelayPopup.setElementMap(elementMap);
		if ((elementMap != null) && (popupName != null))
		{
			elementMap.put(popupName, overlayDelayPopup);
		}
		overlayDelayPopup.setAlign(CompassAnchor.NORTH);
		overlayDelayPopup.setHotSpotPosition(CompassAnchor.SOUTH);
		slider1.add(overlayDelayPopup);
		overlayDelayPopup.onAttached();
		ContainerWidget panel5 = ContainerWidget.checkOut();
		panel5.setElementMap(elementMap);
		panel5.setPrefSize(new ExtendedDimension(10, 0));
		panel5.setStyle("popup");
		overlayDelayPopup.add(panel5);
		panel5.onAttached();
		SelectableLabel label6 = new SelectableLabel();
		label6.reset();
		label6.setElementMap(elementMap);
		label6.setMaxWidth(200);
		label6.setMinWidth(1);
		label6.setStyle("white");
		label6.setText("%options.desc.tooltipTime%".replace("%options.desc.tooltipTime%", Translator.getInstance().translate("options.desc.tooltipTime")));
		panel5.add(label6);
		label6.onAttached();
		Appearance appearance6 = label6.getAppearance();
		appearance6.setElementMap(elementMap);
		((AlignableAppearance) appearance6).setAlign(CompassAnchor.WEST);
		label6.add(appearance6);
		appearance6.onAttached();
		appearance6.release();
		label6.release();
		panel5.release();
		overlayDelayPopup.release();
		Positioner positioner2 = new Positioner();
		positioner2.reset();
		positioner2.setElementMap(elementMap);
		positioner2.setAlign(Anchor.CENTER);
		slider1.add(positioner2);
		positioner2.onAttached();
		positioner2.release();
		DataBinding dataBinding3 = DataBinding.checkOut();
		dataBinding3.setElementMap(elementMap);
		dataBinding3.setAttribute("value");
		dataBinding3.setName("gamePreferences");
		dataBinding3.setField("overHeadDelay");
		slider1.add(dataBinding3);
		dataBinding3.onAttached();
		dataBinding3.release();
		slider1.release();
		BasicLabel label7 = new BasicLabel();
		label7.reset();
		label7.setElementMap(elementMap);
		// The three scale captions are literals that are not passed through Translator, so they
		// read the same in every language; the middle one uses a comma as its decimal separator.
		label7.setText("0s");
		panel4.add(label7);
		label7.onAttached();
		Positioner positioner3 = new Positioner();
		positioner3.reset();
		positioner3.setElementMap(elementMap);
		positioner3.setAlign(Anchor.SOUTH_WEST);
		positioner3.setXOffset(5);
		positioner3.setYOffset(-5);
		label7.add(positioner3);
		positioner3.onAttached();
		positioner3.release();
		label7.release();
		BasicLabel label8 = new BasicLabel();
		label8.reset();
		label8.setElementMap(elementMap);
		label8.setText("0,5s");
		panel4.add(label8);
		label8.onAttached();
		Positioner positioner4 = new Positioner();
		positioner4.reset();
		positioner4.setElementMap(elementMap);
		positioner4.setAlign(Anchor.SOUTH);
		positioner4.setYOffset(-5);
		label8.add(positioner4);
		positioner4.onAttached();
		positioner4.release();
		label8.release();
		BasicLabel label9 = new BasicLabel();
		label9.reset();
		label9.setElementMap(elementMap);
		label9.setText("1s");
		panel4.add(label9);
		label9.onAttached();
		Positioner positioner5 = new Positioner();
		positioner5.reset();
		positioner5.setElementMap(elementMap);
		positioner5.setAlign(Anchor.SOUTH_EAST);
		positioner5.setYOffset(-5);
		label9.add(positioner5);
		positioner5.onAttached();
		positioner5.release();
		label9.release();
		panel4.release();
		panel3.release();
		return panel3;
	}



	/**
	 * Builds the display tab, titled with the video translation. Its body mirrors the game tab,
	 * but rows are added to the vertical layout rather than to panel2. It holds the screen-mode
	 * and resolution list boxes inside a form listed as a layer in the stored context, then the
	 * graphical presets list box and the rows built by the forwarding helpers. It must run after
	 * build, which sets both the element map and the context.
	 */
	public UiElement buildDecoratedPanel(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		TitleElement titleElement = new TitleElement();
		titleElement.initialize();
		titleElement.setElementMap(elementMap);
		titleElement.setText("%video%".replace("%video%", Translator.getInstance().translate("video")));
		container.addChild(titleElement);
		titleElement.onAttributesInitialized();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setStyle("white");
		titleElement.addChild(panel);
		panel.onAttributesInitialized();
		Appearance appearance = panel.getAppearance();
		appearance.setElementMap(elementMap);
		panel.addChild(appearance);
		appearance.onAttributesInitialized();
		PaddingElement paddingElement = new PaddingElement();
		paddingElement.initialize();
		paddingElement.setElementMap(elementMap);
		paddingElement.setInsets(new Insets(0, 15, 10, 15));
		appearance.addChild(paddingElement);
		paddingElement.onAttributesInitialized();
		paddingElement.onChildrenAdded();
		appearance.onChildrenAdded();
		ScrollArea scrollArea = new ScrollArea();
		scrollArea.initialize();
		scrollArea.setElementMap(elementMap);
		// This is the only scroll area in the file given a vertical scroll bar position.
		scrollArea.setVerticalScrollBarPosition(50.000000f);
		panel.addChild(scrollArea);
		scrollArea.onAttributesInitialized();
		Appearance appearance2 = scrollArea.getAppearance();
		appearance2.setElementMap(elementMap);
		scrollArea.addChild(appearance2);
		appearance2.onAttributesInitialized();
		PaddingElement paddingElement2 = new PaddingElement();
		paddingElement2.initialize();
		paddingElement2.setElementMap(elementMap);
		paddingElement2.setInsets(new Insets(10, 0, 0, 0));
		appearance2.addChild(paddingElement2);
		paddingElement2.onAttributesInitialized();
		paddingElement2.onChildrenAdded();
		appearance2.onChildrenAdded();
		ContainerWidget panel2 = ContainerWidget.checkOut();
		panel2.setElementMap(elementMap);
		scrollArea.addChild(panel2);
		panel2.onAttributesInitialized();
		LinearLayout linearLayout = LinearLayout.checkOut();
		linearLayout.setHorizontal(false);
		linearLayout.setAlign(CompassAnchor.NORTH);
		panel2.addChild(linearLayout);
		linearLayout.onAttributesInitialized();
		BasicLabel label = new BasicLabel();
		label.initialize();
		label.setElementMap(elementMap);
		label.setStyle("bold");
		label.setText("%options.display%".replace("%options.display%", Translator.getInstance().translate("options.display")));
		label.setExpandable(false);
		// The header goes to the layout, not to panel2, and every later row of this tab is
		// attached the same way.
		linearLayout.addChild(label);
		label.onAttributesInitialized();
		Appearance appearance1069 = label.getAppearance();
		appearance1069.setElementMap(elementMap);
		label.addChild(appearance1069);
		appearance1069.onAttributesInitialized();
		Padding padding = Padding.checkOut();
		padding.setElementMap(elementMap);
		padding.setInsets(new Insets(0, 0, 0, 10));
		appearance1069.addChild(padding);
		padding.onAttributesInitialized();
		padding.onChildrenAdded();
		appearance1069.onChildrenAdded();
		label.onChildrenAdded();
		String elementMapFormName1070 = "resolutionForm";
		Form form = new Form();
		form.initialize();
		form.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1070 != null) {
			elementMap.add(elementMapFormName1070, form);
		}
		// The layer key is the map id followed by .resolutionForm: for a map with id "m" it is
		// "m.resolutionForm", and with no map it is just ".resolutionForm". unlistLayer, after the
		// form closes, rebuilds the key with the identical expression, so the two must always
		// produce the same string.
		context.addLayer((elementMap != null ? elementMap.getId() : "") + ".resolutionForm", form);
		linearLayout.addChild(form);
		form.onAttributesInitialized();
		ContainerWidget panel21071 = ContainerWidget.checkOut();
		panel21071.setElementMap(elementMap);
		// Each form row is 26 high and non-expandable, with a bottom inset of 10.
		panel21071.setPrefSize(new ExtendedDimension(0, 26));
		panel21071.setExpandable(false);
		form.addChild(panel21071);
		panel21071.onAttributesInitialized();
		Appearance appearance1072 = panel21071.getAppearance();
		appearance1072.setElementMap(elementMap);
		panel21071.addChild(appearance1072);
		appearance1072.onAttributesInitialized();
		Padding padding1073 = Padding.checkOut();
		padding1073.setElementMap(elementMap);
		padding1073.setInsets(new Insets(0, 0, 10, 0));
		appearance1072.addChild(padding1073);
		padding1073.onAttributesInitialized();
		padding1073.onChildrenAdded();
		appearance1072.onChildrenAdded();
		LinearLayout linearLayout1074 = LinearLayout.checkOut();
		linearLayout1074.setAlign(CompassAnchor.WEST);
		panel21071.addChild(linearLayout1074);
		linearLayout1074.onAttributesInitialized();
		String elementMapFormName1075 = "screenModeComboBox";
		ListBox listBox = new ListBox();
		listBox.initialize();
		listBox.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1075 != null) {
			elementMap.add(elementMapFormName1075, listBox);
		}
		listBox.setExpandable(false);
		listBox.setPrefSize(new ExtendedDimension(200, 0));
		SelectionChangedListener selectionChangedListener = new SelectionChangedListener();
		// setCallbackFunc is the action setter in this method. This callback ends in empty
		// parentheses, while onGraphicalPresetsChanged further down has none.
		selectionChangedListener.setCallbackFunc("wakfu.options:onScreenModeChanged()");
		listBox.setOnListSelectionChange(selectionChangedListener);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallbackFunc("popup(displayModePopup,1)");
		listBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallbackFunc("closePopup");
		listBox.setOnPopupHide(popupHideAction);
		linearLayout1074.addChild(listBox);
		listBox.onAttributesInitialized();
		String elementMapPopupName1076 = "displayModePopup";
		Popup popup = new Popup();
		popup.initialize();
		popup.setElementMap(elementMap);
		if (elementMap != null && elementMapPopupName1076 != null) {
			elementMap.add(elementMapPopupName1076, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		listBox.addChild(popup);
		popup.onAttributesInitialized();
		ContainerWidget panel21077 = ContainerWidget.checkOut();
		panel21077.setElementMap(elementMap);
		panel21077.setPrefSize(new ExtendedDimension(10, 0));
		panel21077.setStyle("popup");
		popup.addChild(panel21077);
		panel21077.onAttributesInitialized();
		SelectableLabel label1078 = new SelectableLabel();
		label1078.initialize();
		label1078.setElementMap(elementMap);
		label1078.setMaxWidth(200);
		label1078.setMinWidth(1);
		label1078.setStyle("white");
		label1078.setText("%options.desc.display%".replace("%options.desc.display%", Translator.getInstance().translate("options.desc.display")));
		panel21077.addChild(label1078);
		label1078.onAttributesInitialized();
		Appearance appearance1079 = label1078.getAppearance();
		appearance1079.setElementMap(elementMap);
		((AlignableAppearance)appearance1079).setAlign(CompassAnchor.WEST);
		label1078.addChild(appearance1079);
		appearance1079.onAttributesInitialized();
		appearance1079.onChildrenAdded();
		label1078.onChildrenAdded();
		panel21077.onChildrenAdded();
		popup.onChildrenAdded();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		// content fills the list from resolutionsManager.availableModes, and the selectedValue
		// binding below ties the selection to resolutionsManager.selectedMode.
		dataBinding.setAttribute("content");
		dataBinding.setName("resolutionsManager");
		dataBinding.setField("availableModes");
		listBox.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		DataBinding dataBinding1080 = DataBinding.checkOut();
		dataBinding1080.setElementMap(elementMap);
		dataBinding1080.setAttribute("selectedValue");
		dataBinding1080.setName("resolutionsManager");
		dataBinding1080.setField("selectedMode");
		listBox.addChild(dataBinding1080);
		dataBinding1080.onAttributesInitialized();
		dataBinding1080.onChildrenAdded();
		// The list box gets two renderer subtrees: one under a HandSlotElement and one under a
		// vertical GridList with 100.0f by 16 cells. Each renders a non-blocking label whose text
		// comes from a FieldBinding with no field set, whereas the renderers of the presets list
		// box bind the name field.
		HandSlotElement component = new HandSlotElement();
		component.initialize();
		component.setElementMap(elementMap);
		listBox.addChild(component);
		component.onAttributesInitialized();
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.initialize();
		itemList3.setElementMap(elementMap);
		component.addChild(itemList3);
		itemList3.onAttributesInitialized();
		BasicLabel label1081 = new BasicLabel();
		label1081.initialize();
		label1081.setElementMap(elementMap);
		label1081.setNonBlocking(true);
		itemList3.addChild(label1081);
		label1081.onAttributesInitialized();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		label1081.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label1081.onChildrenAdded();
		itemList3.onChildrenAdded();
		component.onChildrenAdded();
		GridList gridList = new GridList();
		gridList.initialize();
		gridList.setElementMap(elementMap);
		gridList.setHorizontal(false);
		gridList.setCellSize(new ExtendedDimension(100.000000f, 16));
		listBox.addChild(gridList);
		gridList.onAttributesInitialized();
		ListItemRenderer itemList31 = new ListItemRenderer();
		itemList31.initialize();
		itemList31.setElementMap(elementMap);
		gridList.addChild(itemList31);
		itemList31.onAttributesInitialized();
		BasicLabel label1082 = new BasicLabel();
		label1082.initialize();
		label1082.setElementMap(elementMap);
		label1082.setNonBlocking(true);
		itemList31.addChild(label1082);
		label1082.onAttributesInitialized();
		FieldBinding fieldBinding1083 = new FieldBinding();
		fieldBinding1083.initialize();
		fieldBinding1083.setElementMap(elementMap);
		fieldBinding1083.setAttribute("text");
		label1082.addChild(fieldBinding1083);
		fieldBinding1083.onAttributesInitialized();
		fieldBinding1083.onChildrenAdded();
		label1082.onChildrenAdded();
		itemList31.onChildrenAdded();
		gridList.onChildrenAdded();
		listBox.onChildrenAdded();
		linearLayout1074.onChildrenAdded();
		panel21071.onChildrenAdded();
		// The second form row holds the resolution caption and list box.
		ContainerWidget panel21084 = ContainerWidget.checkOut();
		panel21084.setElementMap(elementMap);
		panel21084.setPrefSize(new ExtendedDimension(0, 26));
		panel21084.setExpandable(false);
		form.addChild(panel21084);
		panel21084.onAttributesInitialized();
		Appearance appearance1085 = panel21084.getAppearance();
		appearance1085.setElementMap(elementMap);
		panel21084.addChild(appearance1085);
		appearance1085.onAttributesInitialized();
		Padding padding1086 = Padding.checkOut();
		padding1086.setElementMap(elementMap);
		padding1086.setInsets(new Insets(0, 0, 10, 0));
		appearance1085.addChild(padding1086);
		padding1086.onAttributesInitialized();
		padding1086.onChildrenAdded();
		appearance1085.onChildrenAdded();
		DataBinding dataBinding1087 = DataBinding.checkOut();
		dataBinding1087.setElementMap(elementMap);
		// visible follows resolutionsManager.isFullScreenModeSelected, so whether the resolution
		// row shows depends on the mode chosen in the first list box.
		dataBinding1087.setAttribute("visible");
		dataBinding1087.setName("resolutionsManager");
		dataBinding1087.setField("isFullScreenModeSelected");
		panel21084.addChild(dataBinding1087);
		dataBinding1087.onAttributesInitialized();
		dataBinding1087.onChildrenAdded();
		LinearLayout linearLayout1088 = LinearLayout.checkOut();
		linearLayout1088.setAlign(CompassAnchor.WEST);
		panel21084.addChild(linearLayout1088);
		linearLayout1088.onAttributesInitialized();
		BasicLabel label1089 = new BasicLabel();
		label1089.initialize();
		label1089.setElementMap(elementMap);
		label1089.setText("%resolution%".replace("%resolution%", Translator.getInstance().translate("resolution")));
		label1089.setExpandable(false);
		linearLayout1088.addChild(label1089);
		label1089.onAttributesInitialized();
		Appearance appearance1090 = label1089.getAppearance();
		appearance1090.setElementMap(elementMap);
		label1089.addChild(appearance1090);
		appearance1090.onAttributesInitialized();
		Padding padding1091 = Padding.checkOut();
		padding1091.setElementMap(elementMap);
		padding1091.setInsets(new Insets(0, 0, 0, 10));
		appearance1090.addChild(padding1091);
		padding1091.onAttributesInitialized();
		padding1091.onChildrenAdded();
		appearance1090.onChildrenAdded();
		label1089.onChildrenAdded();
		String elementMapFormName1092 = "screenResolutionComboBox";
		ListBox listBox1 = new ListBox();
		listBox1.initialize();
		listBox1.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1092 != null) {
			elementMap.add(elementMapFormName1092, listBox1);
		}
		listBox1.setExpandable(false);
		// The resolution list box is 150 wide, against 200 for the mode and presets boxes.
		listBox1.setPrefSize(new ExtendedDimension(150, 0));
		SelectionChangedListener selectionChangedListener1093 = new SelectionChangedListener();
		selectionChangedListener1093.setCallbackFunc("wakfu.options:onScreenSizeChanged()");
		listBox1.setOnListSelectionChange(selectionChangedListener1093);
		PopupDisplayAction popupDisplayAction1094 = new PopupDisplayAction();
		popupDisplayAction1094.setCallbackFunc("popup(resolutionPopup,1)");
		listBox1.setOnPopupDisplay(popupDisplayAction1094);
		PopupHideAction popupHideAction1095 = new PopupHideAction();
		popupHideAction1095.setCallbackFunc("closePopup");
		listBox1.setOnPopupHide(popupHideAction1095);
		linearLayout1088.addChild(listBox1);
		listBox1.onAttributesInitialized();
		String elementMapPopupName1096 = "resolutionPopup";
		Popup popup1 = new Popup();
		popup1.initialize();
		popup1.setElementMap(elementMap);
		if (elementMap != null && elementMapPopupName1096 != null) {
			elementMap.add(elementMapPopupName1096, popup1);
		}
		popup1.setAlign(CompassAnchor.NORTH);
		popup1.setHotSpotPosition(CompassAnchor.SOUTH);
		listBox1.addChild(popup1);
		popup1.onAttributesInitialized();
		ContainerWidget panel21097 = ContainerWidget.checkOut();
		panel21097.setElementMap(elementMap);
		panel21097.setPrefSize(new ExtendedDimension(10, 0));
		panel21097.setStyle("popup");
		popup1.addChild(panel21097);
		panel21097.onAttributesInitialized();
		SelectableLabel label1098 = new SelectableLabel();
		label1098.initialize();
		label1098.setElementMap(elementMap);
		label1098.setMaxWidth(200);
		label1098.setMinWidth(1);
		label1098.setStyle("white");
		label1098.setText("%options.desc.resolution%".replace("%options.desc.resolution%", Translator.getInstance().translate("options.desc.resolution")));
		panel21097.addChild(label1098);
		label1098.onAttributesInitialized();
		Appearance appearance1099 = label1098.getAppearance();
		appearance1099.setElementMap(elementMap);
		((AlignableAppearance)appearance1099).setAlign(CompassAnchor.WEST);
		label1098.addChild(appearance1099);
		appearance1099.onAttributesInitialized();
		appearance1099.onChildrenAdded();
		label1098.onChildrenAdded();
		panel21097.onChildrenAdded();
		popup1.onChildrenAdded();
		DataBinding dataBinding1100 = DataBinding.checkOut();
		dataBinding1100.setElementMap(elementMap);
		dataBinding1100.setAttribute("content");
		dataBinding1100.setName("resolutionsManager");
		// Content from availableResolutions, with the selection tied to selectedResolution below.
		dataBinding1100.setField("availableResolutions");
		listBox1.addChild(dataBinding1100);
		dataBinding1100.onAttributesInitialized();
		dataBinding1100.onChildrenAdded();
		DataBinding dataBinding1101 = DataBinding.checkOut();
		dataBinding1101.setElementMap(elementMap);
		dataBinding1101.setAttribute("selectedValue");
		dataBinding1101.setName("resolutionsManager");
		dataBinding1101.setField("selectedResolution");
		listBox1.addChild(dataBinding1101);
		dataBinding1101.onAttributesInitialized();
		dataBinding1101.onChildrenAdded();
		HandSlotElement component1102 = new HandSlotElement();
		component1102.initialize();
		component1102.setElementMap(elementMap);
		listBox1.addChild(component1102);
		component1102.onAttributesInitialized();
		ListItemRenderer itemList32 = new ListItemRenderer();
		itemList32.initialize();
		itemList32.setElementMap(elementMap);
		component1102.addChild(itemList32);
		itemList32.onAttributesInitialized();
		BasicLabel label1103 = new BasicLabel();
		label1103.initialize();
		label1103.setElementMap(elementMap);
		label1103.setNonBlocking(true);
		itemList32.addChild(label1103);
		label1103.onAttributesInitialized();
		FieldBinding fieldBinding1104 = new FieldBinding();
		fieldBinding1104.initialize();
		fieldBinding1104.setElementMap(elementMap);
		fieldBinding1104.setAttribute("text");
		label1103.addChild(fieldBinding1104);
		fieldBinding1104.onAttributesInitialized();
		fieldBinding1104.onChildrenAdded();
		label1103.onChildrenAdded();
		itemList32.onChildrenAdded();
		component1102.onChildrenAdded();
		GridList gridList1105 = new GridList();
		gridList1105.initialize();
		gridList1105.setElementMap(elementMap);
		gridList1105.setHorizontal(false);
		gridList1105.setCellSize(new ExtendedDimension(100.000000f, 16));
		listBox1.addChild(gridList1105);
		gridList1105.onAttributesInitialized();
		ListItemRenderer itemList33 = new ListItemRenderer();
		itemList33.initialize();
		itemList33.setElementMap(elementMap);
		gridList1105.addChild(itemList33);
		itemList33.onAttributesInitialized();
		BasicLabel label1106 = new BasicLabel();
		label1106.initialize();
		label1106.setElementMap(elementMap);
		label1106.setNonBlocking(true);
		itemList33.addChild(label1106);
		label1106.onAttributesInitialized();
		FieldBinding fieldBinding1107 = new FieldBinding();
		fieldBinding1107.initialize();
		fieldBinding1107.setElementMap(elementMap);
		fieldBinding1107.setAttribute("text");
		label1106.addChild(fieldBinding1107);
		fieldBinding1107.onAttributesInitialized();
		fieldBinding1107.onChildrenAdded();
		label1106.onChildrenAdded();
		itemList33.onChildrenAdded();
		gridList1105.onChildrenAdded();
		listBox1.onChildrenAdded();
		linearLayout1088.onChildrenAdded();
		panel21084.onChildrenAdded();
		// The form closes before its layer is unlisted. Everything added after this point,
		// starting with the presets header, lies outside the form.
		form.onChildrenAdded();
		context.unlistLayer((elementMap != null ? elementMap.getId() : "") + ".resolutionForm");
		BasicLabel label1108 = new BasicLabel();
		label1108.initialize();
		label1108.setElementMap(elementMap);
		label1108.setStyle("bold");
		label1108.setText("%options.graphicalPresets%".replace("%options.graphicalPresets%", Translator.getInstance().translate("options.graphicalPresets")));
		label1108.setExpandable(false);
		linearLayout.addChild(label1108);
		label1108.onAttributesInitialized();
		Appearance appearance1109 = label1108.getAppearance();
		appearance1109.setElementMap(elementMap);
		label1108.addChild(appearance1109);
		appearance1109.onAttributesInitialized();
		Padding padding1110 = Padding.checkOut();
		padding1110.setElementMap(elementMap);
		// The presets header gets zero insets, unlike the display header's right inset of 10.
		padding1110.setInsets(new Insets(0, 0, 0, 0));
		appearance1109.addChild(padding1110);
		padding1110.onAttributesInitialized();
		padding1110.onChildrenAdded();
		appearance1109.onChildrenAdded();
		label1108.onChildrenAdded();
		String elementMapFormName1111 = "graphicalPresetsComboBox";
		ListBox listBox2 = new ListBox();
		listBox2.initialize();
		listBox2.setElementMap(elementMap);
		if (elementMap != null && elementMapFormName1111 != null) {
			elementMap.add(elementMapFormName1111, listBox2);
		}
		listBox2.setExpandable(false);
		listBox2.setPrefSize(new ExtendedDimension(200, 0));
		SelectionChangedListener selectionChangedListener1112 = new SelectionChangedListener();
		selectionChangedListener1112.setCallbackFunc("wakfu.options:onGraphicalPresetsChanged");
		listBox2.setOnListSelectionChange(selectionChangedListener1112);
		PopupDisplayAction popupDisplayAction1113 = new PopupDisplayAction();
		popupDisplayAction1113.setCallbackFunc("popup(graphicalPresetsPopup,1)");
		listBox2.setOnPopupDisplay(popupDisplayAction1113);
		PopupHideAction popupHideAction1114 = new PopupHideAction();
		popupHideAction1114.setCallbackFunc("closePopup");
		listBox2.setOnPopupHide(popupHideAction1114);
		linearLayout.addChild(listBox2);
		listBox2.onAttributesInitialized();
		// The presets list box is aligned west by an Aligner and gets a bottom inset of 5.
		Aligner aligner = new Aligner();
		aligner.initialize();
		aligner.setElementMap(elementMap);
		aligner.setAlign(CompassAnchor.WEST);
		listBox2.addChild(aligner);
		aligner.onAttributesInitialized();
		aligner.onChildrenAdded();
		Appearance appearance1115 = listBox2.getAppearance();
		appearance1115.setElementMap(elementMap);
		listBox2.addChild(appearance1115);
		appearance1115.onAttributesInitialized();
		Padding padding1116 = Padding.checkOut();
		padding1116.setElementMap(elementMap);
		padding1116.setInsets(new Insets(0, 0, 5, 0));
		appearance1115.addChild(padding1116);
		padding1116.onAttributesInitialized();
		padding1116.onChildrenAdded();
		appearance1115.onChildrenAdded();
		String elementMapPopupName1117 = "graphicalPresetsPopup";
		Popup popup2 = new Popup();
		popup2.initialize();
		popup2.setElementMap(elementMap);
		if (elementMap != null && elementMapPopupName1117 != null) {
			elementMap.add(elementMapPopupName1117, popup2);
		}
		popup2.setAlign(CompassAnchor.NORTH);
		popup2.setHotSpotPosition(CompassAnchor.SOUTH);
		listBox2.addChild(popup2);
		popup2.onAttributesInitialized();
		ContainerWidget panel21118 = ContainerWidget.checkOut();
		panel21118.setElementMap(elementMap);
		panel21118.setPrefSize(new ExtendedDimension(10, 0));
		panel21118.setStyle("popup");
		popup2.addChild(panel21118);
		panel21118.onAttributesInitialized();
		SelectableLabel label1119 = new SelectableLabel();
		label1119.initialize();
		label1119.setElementMap(elementMap);
		label1119.setMaxWidth(200);
		label1119.setMinWidth(1);
		label1119.setStyle("white");
		label1119.setText("%options.desc.graphicalPresets%".replace("%options.desc.graphicalPresets%", Translator.getInstance().translate("options.desc.graphicalPresets")));
		panel21118.addChild(label1119);
		label1119.onAttributesInitialized();
		// alignAppearanceWest attaches and closes the label's appearance but not the label itself,
		// so the label is closed on the next line.
		alignAppearanceWest(label1119);
		label1119.onChildrenAdded();
		panel21118.onChildrenAdded();
		popup2.onChildrenAdded();
		// These four helpers add, in order, the content binding to options.graphicalPresets, the
		// selection binding to gamePreferences.graphicalPresets, and the two renderer subtrees
		// showing each item's name. The list box closes after them.
		bindGraphicalPresetsOptions(listBox2);
		bindGraphicalPresetsSelection(listBox2);
		buildNameField(listBox2);
		buildNameList(listBox2);
		listBox2.onChildrenAdded();
		// The remaining rows are appended to the layout through the forwarding methods at the end
		// of the class, which call the create...Slider and create...CheckBox builders.
		createLodOptions(linearLayout);
		createFightLodOptions(linearLayout);
		createVSyncOption(linearLayout);
		createRunningRadiusOption(linearLayout);
		createMaskWorldOption(linearLayout);
		createShadersOption(linearLayout);
		createMeteoEffectOption(linearLayout);
		// Closing order: layout, scroll content, scroll area, white panel, tab title; the tab
		// title is returned closed.
		linearLayout.onChildrenAdded();
		panel2.onChildrenAdded();
		scrollArea.onChildrenAdded();
		panel.onChildrenAdded();
		titleElement.onChildrenAdded();
		return titleElement;
	}
	
	/**
	 * Attaches the widget's own appearance to it, aligned west, and returns that appearance
	 * already closed. A ClassCastException is thrown if the argument is not a PlacedWidget or its
	 * appearance is not an AlignableAppearance. The caller still has to close the widget itself.
	 */
	public UiElement alignAppearanceWest(UiElement widget2) {
		// The map comes from the top of the stack, as in every helper here.
		ElementMap elementMap = elementStack.peek();
		Appearance appearance = ((PlacedWidget)widget2).getAppearance();
		appearance.setElementMap(elementMap);
		((AlignableAppearance)appearance).setAlign(CompassAnchor.WEST);
		widget2.addChild(appearance);
		appearance.onAttributesInitialized();
		appearance.onChildrenAdded();
		return appearance;
	}
	
	/**
	 * Binds the container's content to the options.graphicalPresets source as a whole, with no
	 * field, and returns the closed binding. The container is left open for the caller to close.
	 */
	public UiElement bindGraphicalPresetsOptions(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("content");
		dataBinding.setName("options.graphicalPresets");
		container.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		return dataBinding;
	}
	
	/**
	 * Binds selectedValue to gamePreferences.graphicalPresets and returns the closed binding; the
	 * container is left open.
	 */
	public UiElement bindGraphicalPresetsSelection(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		DataBinding dataBinding = DataBinding.checkOut();
		dataBinding.setElementMap(elementMap);
		dataBinding.setAttribute("selectedValue");
		dataBinding.setName("gamePreferences");
		dataBinding.setField("graphicalPresets");
		container.addChild(dataBinding);
		dataBinding.onAttributesInitialized();
		dataBinding.onChildrenAdded();
		return dataBinding;
	}
	
	/**
	 * Builds a HandSlotElement holding a renderer whose non-blocking label shows each item's name
	 * field. It attaches the element to the container and returns it closed.
	 */
	public UiElement buildNameField(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		HandSlotElement component = new HandSlotElement();
		component.initialize();
		component.setElementMap(elementMap);
		container.addChild(component);
		component.onAttributesInitialized();
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.initialize();
		itemList3.setElementMap(elementMap);
		component.addChild(itemList3);
		itemList3.onAttributesInitialized();
		BasicLabel label = new BasicLabel();
		label.initialize();
		label.setElementMap(elementMap);
		label.setNonBlocking(true);
		itemList3.addChild(label);
		label.onAttributesInitialized();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label.onChildrenAdded();
		itemList3.onChildrenAdded();
		component.onChildrenAdded();
		return component;
	}
	
	/**
	 * Builds the vertical GridList with 100.0f by 16 cells and a renderer showing each item's name
	 * field. It attaches the list to the container and returns it closed.
	 */
	public UiElement buildNameList(UiElement container) {
		ElementMap elementMap = elementStack.peek();
		GridList gridList = new GridList();
		gridList.initialize();
		gridList.setElementMap(elementMap);
		gridList.setHorizontal(false);
		gridList.setCellSize(new ExtendedDimension(100.000000f, 16));
		container.addChild(gridList);
		gridList.onAttributesInitialized();
		ListItemRenderer itemList3 = new ListItemRenderer();
		itemList3.initialize();
		itemList3.setElementMap(elementMap);
		gridList.addChild(itemList3);
		itemList3.onAttributesInitialized();
		BasicLabel label = new BasicLabel();
		label.initialize();
		label.setElementMap(elementMap);
		label.setNonBlocking(true);
		itemList3.addChild(label);
		label.onAttributesInitialized();
		FieldBinding fieldBinding = new FieldBinding();
		fieldBinding.initialize();
		fieldBinding.setElementMap(elementMap);
		fieldBinding.setAttribute("text");
		fieldBinding.setField("name");
		label.addChild(fieldBinding);
		fieldBinding.onAttributesInitialized();
		fieldBinding.onChildrenAdded();
		label.onChildrenAdded();
		itemList3.onChildrenAdded();
		gridList.onChildrenAdded();
		return gridList;
	}



	/**
	 * Builds the level-of-detail slider row with addBasicElement to attach and onCheckOut instead
	 * of initialize. The row holds a caption combining the LODLevel and min translations, a slider
	 * registered as lod, and a max caption. The slider runs setLODLevel, shows lodPopup, binds
	 * value to gamePreferences.LODLevel and takes its number of stops from options.numLOD.
	 */
	public UiElement createLodLevelSlider(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addBasicElement(panel);
		panel.onAttributesInitialized();

		LinearLayout layout = LinearLayout.checkOut();
		layout.setAlign(CompassAnchor.WEST);
		panel.addBasicElement(layout);
		layout.onAttributesInitialized();
		// The layout is closed before the panel's appearance and captions are added, because it
		// has no children of its own.
		layout.onChildrenAdded();
		Appearance panelAppearance = panel.getAppearance();
		panelAppearance.setElementMap(elementMap);
		panel.addBasicElement(panelAppearance);
		panelAppearance.onAttributesInitialized();

		Padding panelPadding = Padding.checkOut();
		panelPadding.setElementMap(elementMap);
		panelPadding.setInsets(new Insets(0, 0, 10, 0));
		panelAppearance.addBasicElement(panelPadding);
		panelPadding.onAttributesInitialized();
		panelPadding.onChildrenAdded();
		panelAppearance.onChildrenAdded();

		BasicLabel minLabel = new BasicLabel();
		minLabel.onCheckOut();
		minLabel.setElementMap(elementMap);
		minLabel.setExpandable(false);
		// Two placeholders are replaced in turn, keeping the single space between them. If the two
		// translations were "L" and "m", the text would be "L m". The second replace scans the
		// output of the first, so a %min% inside the first translation would be replaced as well.
		minLabel.setText("%options.LODLevel% %min%".replace("%options.LODLevel%", Translator.getInstance().translate("options.LODLevel"))
				.replace("%min%", Translator.getInstance().translate("min")));
		panel.addBasicElement(minLabel);
		minLabel.onAttributesInitialized();

		Appearance minLabelAppearance = minLabel.getAppearance();
		minLabelAppearance.setElementMap(elementMap);
		minLabel.addBasicElement(minLabelAppearance);
		minLabelAppearance.onAttributesInitialized();

		Padding minLabelPadding = Padding.checkOut();
		minLabelPadding.setElementMap(elementMap);
		minLabelPadding.setInsets(new Insets(0, 0, 0, 3));
		minLabelAppearance.addBasicElement(minLabelPadding);
		minLabelPadding.onAttributesInitialized();
		minLabelPadding.onChildrenAdded();
		minLabelAppearance.onChildrenAdded();
		minLabel.onChildrenAdded();

		String sliderId = "lod";
		Slider slider = new Slider();
		slider.onCheckOut();
		slider.setElementMap(elementMap);
		if ((elementMap != null) && (sliderId != null)) {
			elementMap.add(sliderId, slider);
		}
		slider.setExpandable(false);
		slider.setHorizontal(true);
		slider.setStyle("volume");
		slider.setPrefSize(new ExtendedDimension(150, 0));
		SliderMoveAction sliderMoveAction = new SliderMoveAction();
		// setCallback is the command setter in this group.
		sliderMoveAction.setCallback("wakfu.options:setLODLevel");
		slider.setOnSliderMove(sliderMoveAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(lodPopup,1)");
		slider.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		slider.setOnPopupHide(popupHideAction);
		panel.addBasicElement(slider);
		slider.onAttributesInitialized();

		String popupId = "lodPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		slider.addBasicElement(popup);
		popup.onAttributesInitialized();

		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		SelectableLabel description = new SelectableLabel();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.detailLevel%".replace("%options.desc.detailLevel%", Translator.getInstance().translate("options.desc.detailLevel")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		DataBinding valueBinding = DataBinding.checkOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setName("gamePreferences");
		valueBinding.setAttribute("value");
		valueBinding.setField("LODLevel");
		slider.addBasicElement(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();

		// numFixedValues is bound to options.numLOD instead of fixed, unlike the three-stop
		// sliders of the game tab. This binding is attached after the value binding, and both come
		// before the slider closes.
		DataBinding countBinding = DataBinding.checkOut();
		countBinding.setElementMap(elementMap);
		countBinding.setName("options.numLOD");
		countBinding.setAttribute("numFixedValues");
		slider.addBasicElement(countBinding);
		countBinding.onAttributesInitialized();
		countBinding.onChildrenAdded();

		slider.onChildrenAdded();

		BasicLabel maxLabel = new BasicLabel();
		maxLabel.onCheckOut();
		maxLabel.setElementMap(elementMap);
		maxLabel.setExpandable(false);
		maxLabel.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
		panel.addBasicElement(maxLabel);
		maxLabel.onAttributesInitialized();

		Appearance maxLabelAppearance = maxLabel.getAppearance();
		maxLabelAppearance.setElementMap(elementMap);
		maxLabel.addBasicElement(maxLabelAppearance);
		maxLabelAppearance.onAttributesInitialized();

		Padding maxLabelPadding = Padding.checkOut();
		maxLabelPadding.setElementMap(elementMap);
		// The left inset of 3 leaves a gap between the slider and the max caption; the min caption
		// has the mirror right inset.
		maxLabelPadding.setInsets(new Insets(0, 3, 0, 0));
		maxLabelAppearance.addBasicElement(maxLabelPadding);
		maxLabelPadding.onAttributesInitialized();
		maxLabelPadding.onChildrenAdded();
		maxLabelAppearance.onChildrenAdded();
		maxLabel.onChildrenAdded();

		panel.onChildrenAdded();
		return panel;
	}

	/**
	 * Builds the same row as createLodLevelSlider for fights: caption from FightLODLevel and min,
	 * slider id fightLod, command setFightLODLevel, popup fightLodPopup, value bound to
	 * gamePreferences.FightLODLevel and stops taken from options.numFightLOD.
	 */
	public UiElement createFightLodLevelSlider(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();
		ContainerWidget panel = ContainerWidget.checkOut();
		panel.setElementMap(elementMap);
		panel.setExpandable(false);
		parent.addBasicElement(panel);
		panel.onAttributesInitialized();

		LinearLayout layout = LinearLayout.checkOut();
		layout.setAlign(CompassAnchor.WEST);
		panel.addBasicElement(layout);
		layout.onAttributesInitialized();
		layout.onChildrenAdded();
		Appearance panelAppearance = panel.getAppearance();
		panelAppearance.setElementMap(elementMap);
		panel.addBasicElement(panelAppearance);
		panelAppearance.onAttributesInitialized();

		Padding panelPadding = Padding.checkOut();
		panelPadding.setElementMap(elementMap);
		panelPadding.setInsets(new Insets(0, 0, 10, 0));
		panelAppearance.addBasicElement(panelPadding);
		panelPadding.onAttributesInitialized();
		panelPadding.onChildrenAdded();
		panelAppearance.onChildrenAdded();

		BasicLabel minLabel = new BasicLabel();
		minLabel.onCheckOut();
		minLabel.setElementMap(elementMap);
		minLabel.setExpandable(false);
		minLabel.setText("%options.FightLODLevel% %min%"
				.replace("%options.FightLODLevel%", Translator.getInstance().translate("options.FightLODLevel"))
				.replace("%min%", Translator.getInstance().translate("min")));
		panel.addBasicElement(minLabel);
		minLabel.onAttributesInitialized();

		Appearance minLabelAppearance = minLabel.getAppearance();
		minLabelAppearance.setElementMap(elementMap);
		minLabel.addBasicElement(minLabelAppearance);
		minLabelAppearance.onAttributesInitialized();

		Padding minLabelPadding = Padding.checkOut();
		minLabelPadding.setElementMap(elementMap);
		minLabelPadding.setInsets(new Insets(0, 0, 0, 3));
		minLabelAppearance.addBasicElement(minLabelPadding);
		minLabelPadding.onAttributesInitialized();
		minLabelPadding.onChildrenAdded();
		minLabelAppearance.onChildrenAdded();
		minLabel.onChildrenAdded();

		String sliderId = "fightLod";
		Slider slider = new Slider();
		slider.onCheckOut();
		slider.setElementMap(elementMap);
		if ((elementMap != null) && (sliderId != null)) {
			elementMap.add(sliderId, slider);
		}
		slider.setExpandable(false);
		slider.setHorizontal(true);
		slider.setStyle("volume");
		slider.setPrefSize(new ExtendedDimension(150, 0));
		SliderMoveAction sliderMoveAction = new SliderMoveAction();
		sliderMoveAction.setCallback("wakfu.options:setFightLODLevel");
		slider.setOnSliderMove(sliderMoveAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(fightLodPopup,1)");
		slider.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		slider.setOnPopupHide(popupHideAction);
		panel.addBasicElement(slider);
		slider.onAttributesInitialized();

		String popupId = "fightLodPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		slider.addBasicElement(popup);
		popup.onAttributesInitialized();

		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		SelectableLabel description = new SelectableLabel();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.detailFightLevel%"
				.replace("%options.desc.detailFightLevel%", Translator.getInstance().translate("options.desc.detailFightLevel")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		DataBinding valueBinding = DataBinding.checkOut();
		valueBinding.setElementMap(elementMap);
		valueBinding.setName("gamePreferences");
		valueBinding.setAttribute("value");
		valueBinding.setField("FightLODLevel");
		slider.addBasicElement(valueBinding);
		valueBinding.onAttributesInitialized();
		valueBinding.onChildrenAdded();

		DataBinding countBinding = DataBinding.checkOut();
		countBinding.setElementMap(elementMap);
		countBinding.setName("options.numFightLOD");
		countBinding.setAttribute("numFixedValues");
		slider.addBasicElement(countBinding);
		countBinding.onAttributesInitialized();
		countBinding.onChildrenAdded();

		slider.onChildrenAdded();

		BasicLabel maxLabel = new BasicLabel();
		maxLabel.onCheckOut();
		maxLabel.setElementMap(elementMap);
		maxLabel.setExpandable(false);
		maxLabel.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
		panel.addBasicElement(maxLabel);
		maxLabel.onAttributesInitialized();

		Appearance maxLabelAppearance = maxLabel.getAppearance();
		maxLabelAppearance.setElementMap(elementMap);
		maxLabel.addBasicElement(maxLabelAppearance);
		maxLabelAppearance.onAttributesInitialized();

		Padding maxLabelPadding = Padding.checkOut();
		maxLabelPadding.setElementMap(elementMap);
		maxLabelPadding.setInsets(new Insets(0, 3, 0, 0));
		maxLabelAppearance.addBasicElement(maxLabelPadding);
		maxLabelPadding.onAttributesInitialized();
		maxLabelPadding.onChildrenAdded();
		maxLabelAppearance.onChildrenAdded();
		maxLabel.onChildrenAdded();

		panel.onChildrenAdded();
		return panel;
	}

	/**
	 * Builds the vertical-sync checkbox row: activateVSync through a SelectionChangeAction, popup
	 * vsyncPopup, a bottom inset of 10 and selected bound to gamePreferences.vsyncActivated. The
	 * checkbox is returned closed.
	 */
	public UiElement createVSyncCheckBox(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.activateVSync%".replace("%options.activateVSync%", Translator.getInstance().translate("options.activateVSync")));
		checkBox.setExpandable(false);
		// SelectionChangeAction is the action type in this group, where the game and sound tabs
		// use SelectionAction.
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:activateVSync");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(vsyncPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "vsyncPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		SelectableLabel description = new SelectableLabel();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.verticalSync%"
				.replace("%options.desc.verticalSync%", Translator.getInstance().translate("options.desc.verticalSync")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("vsyncActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * Builds the running-radius checkbox row: enableRunningRadius command, popup
	 * runnninRadiusPopup and selected bound to gamePreferences.enableRunningRadius.
	 */
	public UiElement createRunningRadiusCheckBox(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.enableRunningRadius%"
				.replace("%options.enableRunningRadius%", Translator.getInstance().translate("options.enableRunningRadius")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:enableRunningRadius");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		// The popup id in this command and the id registered below are spelled the same way, both
		// with three n, and must stay matched.
		popupDisplayAction.setCallback("popup(runnninRadiusPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "runnninRadiusPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		SelectableLabel description = new SelectableLabel();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.runningRadius%"
				.replace("%options.desc.runningRadius%", Translator.getInstance().translate("options.desc.runningRadius")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("enableRunningRadius");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * Builds the mask-world checkbox row without a popup: setMaskWorld command, bottom inset of 10
	 * and selected bound to gamePreferences.alphaMaskActivated, a field name that differs from the
	 * command name.
	 */
	public UiElement createMaskWorldCheckBox(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.maskWorld%".replace("%options.maskWorld%", Translator.getInstance().translate("options.maskWorld")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:setMaskWorld");
		checkBox.setOnSelectionChange(selectionChangeAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("alphaMaskActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * Builds the shaders checkbox row: activateShaders command, popup shadersPopup, selected bound
	 * to gamePreferences.shadersActivated, and enabled bound to
	 * hardwareManager.fragmentShadersSupported.
	 */
	public UiElement createShadersCheckBox(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.activateShaders%"
				.replace("%options.activateShaders%", Translator.getInstance().translate("options.activateShaders")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:activateShaders");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(shadersPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "shadersPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		SelectableLabel description = new SelectableLabel();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.shaders%".replace("%options.desc.shaders%", Translator.getInstance().translate("options.desc.shaders")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("shadersActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		// This second binding reads a different source than the selected binding, so whether the
		// box can be toggled follows the hardware source while its state follows the preference.
		DataBinding enabledBinding = DataBinding.checkOut();
		enabledBinding.setElementMap(elementMap);
		enabledBinding.setAttribute("enabled");
		enabledBinding.setName("hardwareManager");
		enabledBinding.setField("fragmentShadersSupported");
		checkBox.addBasicElement(enabledBinding);
		enabledBinding.onAttributesInitialized();
		enabledBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}

	/**
	 * Builds the meteo-effect checkbox row: activateMeteoEffect command, popup meteoEffectPopup
	 * and selected bound to gamePreferences.meteoEffectActivated.
	 */
	public UiElement createMeteoEffectCheckBox(UiElement parent) {
		ElementMap elementMap = this.elementStack.peek();
		CheckBox checkBox = new CheckBox();
		checkBox.onCheckOut();
		checkBox.setElementMap(elementMap);
		checkBox.setText("%options.activateMeteoEffect%"
				.replace("%options.activateMeteoEffect%", Translator.getInstance().translate("options.activateMeteoEffect")));
		checkBox.setExpandable(false);
		SelectionChangeAction selectionChangeAction = new SelectionChangeAction();
		selectionChangeAction.setCallback("wakfu.options:activateMeteoEffect");
		checkBox.setOnSelectionChange(selectionChangeAction);
		PopupDisplayAction popupDisplayAction = new PopupDisplayAction();
		popupDisplayAction.setCallback("popup(meteoEffectPopup,1)");
		checkBox.setOnPopupDisplay(popupDisplayAction);
		PopupHideAction popupHideAction = new PopupHideAction();
		popupHideAction.setCallback("closePopup");
		checkBox.setOnPopupHide(popupHideAction);
		parent.addBasicElement(checkBox);
		checkBox.onAttributesInitialized();

		String popupId = "meteoEffectPopup";
		Popup popup = new Popup();
		popup.onCheckOut();
		popup.setElementMap(elementMap);
		if ((elementMap != null) && (popupId != null)) {
			elementMap.add(popupId, popup);
		}
		popup.setAlign(CompassAnchor.NORTH);
		popup.setHotSpotPosition(CompassAnchor.SOUTH);
		checkBox.addBasicElement(popup);
		popup.onAttributesInitialized();

		ContainerWidget popupPanel = ContainerWidget.checkOut();
		popupPanel.setElementMap(elementMap);
		popupPanel.setPrefSize(new ExtendedDimension(10, 0));
		popupPanel.setStyle("popup");
		popup.addBasicElement(popupPanel);
		popupPanel.onAttributesInitialized();

		SelectableLabel description = new SelectableLabel();
		description.onCheckOut();
		description.setElementMap(elementMap);
		description.setMaxWidth(200);
		description.setMinWidth(1);
		description.setStyle("white");
		description.setText("%options.desc.meteoEffect%"
				.replace("%options.desc.meteoEffect%", Translator.getInstance().translate("options.desc.meteoEffect")));
		popupPanel.addBasicElement(description);
		description.onAttributesInitialized();

		Appearance descriptionAppearance = description.getAppearance();
		descriptionAppearance.setElementMap(elementMap);
		((AlignableAppearance)descriptionAppearance).setAlign(CompassAnchor.WEST);
		description.addBasicElement(descriptionAppearance);
		descriptionAppearance.onAttributesInitialized();
		descriptionAppearance.onChildrenAdded();
		description.onChildrenAdded();
		popupPanel.onChildrenAdded();
		popup.onChildrenAdded();

		Appearance checkBoxAppearance = checkBox.getAppearance();
		checkBoxAppearance.setElementMap(elementMap);
		checkBox.addBasicElement(checkBoxAppearance);
		checkBoxAppearance.onAttributesInitialized();

		Padding checkBoxPadding = Padding.checkOut();
		checkBoxPadding.setElementMap(elementMap);
		checkBoxPadding.setInsets(new Insets(0, 0, 10, 0));
		checkBoxAppearance.addBasicElement(checkBoxPadding);
		checkBoxPadding.onAttributesInitialized();
		checkBoxPadding.onChildrenAdded();
		checkBoxAppearance.onChildrenAdded();

		DataBinding selectedBinding = DataBinding.checkOut();
		selectedBinding.setElementMap(elementMap);
		selectedBinding.setAttribute("selected");
		selectedBinding.setName("gamePreferences");
		selectedBinding.setField("meteoEffectActivated");
		checkBox.addBasicElement(selectedBinding);
		selectedBinding.onAttributesInitialized();
		selectedBinding.onChildrenAdded();

		checkBox.onChildrenAdded();
		return checkBox;
	}



    /**
     * Builds the sound tab: music header, mute and continuous-mode checkboxes and a volume row,
     * then the ambiance header, mute checkbox and volume row, then the interface sound header and
     * rows through helpers. Here release is called right after each element is attached, where
     * other methods call their attribute-ready hook. recycle is the closing call, made only after
     * the element's children have been recycled, and the tab title is returned after its recycle.
     */
    public UiElement buildSoundOptions(UiElement container) {
        ElementMap elementMap = elementStack.peek();

        TitleElement titleElement = new TitleElement();
        titleElement.initialize();
        titleElement.setElementMap(elementMap);
        titleElement.setText("%sound%".replace("%sound%", Translator.getInstance().translate("sound")));
        container.addChild(titleElement);
        // The title element is released here but recycled only as the method's last step, after
        // its whole body is built.
        titleElement.release();

        ContainerWidget panel_4 = ContainerWidget.checkOut();
        panel_4.setElementMap(elementMap);
        panel_4.setStyle("white");
        titleElement.addChild(panel_4);
        panel_4.release();

        Appearance appearance_4 = panel_4.getAppearance();
        appearance_4.setElementMap(elementMap);
        panel_4.addChild(appearance_4);
        appearance_4.release();

        PaddingElement paddingElement = new PaddingElement();
        paddingElement.initialize();
        paddingElement.setElementMap(elementMap);
        paddingElement.setInsets(new Insets(0, 15, 10, 15));
        appearance_4.addChild(paddingElement);
        paddingElement.release();

        // A padding element has no children, so its release and recycle follow each other
        // directly.
        paddingElement.recycle();
        appearance_4.recycle();

        ScrollArea scrollArea = new ScrollArea();
        scrollArea.initialize();
        scrollArea.setElementMap(elementMap);
        panel_4.addChild(scrollArea);
        scrollArea.release();

        Appearance appearance_5 = scrollArea.getAppearance();
        appearance_5.setElementMap(elementMap);
        scrollArea.addChild(appearance_5);
        appearance_5.release();

        PaddingElement paddingElement_1 = new PaddingElement();
        paddingElement_1.initialize();
        paddingElement_1.setElementMap(elementMap);
        paddingElement_1.setInsets(new Insets(10, 0, 0, 0));
        appearance_5.addChild(paddingElement_1);
        paddingElement_1.release();

        paddingElement_1.recycle();
        appearance_5.recycle();

        ContainerWidget panel = ContainerWidget.checkOut();
        panel.setElementMap(elementMap);
        scrollArea.addChild(panel);
        panel.release();

        // The vertical layout and all the rows after it are children of panel, the scroll content.
        LinearLayout linearLayout = LinearLayout.checkOut();
        linearLayout.setHorizontal(false);
        linearLayout.setAlign(CompassAnchor.NORTH);
        panel.addChild(linearLayout);
        linearLayout.release();

        linearLayout.recycle();

        BasicLabel label_8 = new BasicLabel();
        label_8.initialize();
        label_8.setElementMap(elementMap);
        label_8.setStyle("bold");
        label_8.setText("%options.music%".replace("%options.music%", Translator.getInstance().translate("options.music")));
        label_8.setExpandable(false);
        panel.addChild(label_8);
        label_8.release();

        Appearance appearance_6 = label_8.getAppearance();
        appearance_6.setElementMap(elementMap);
        label_8.addChild(appearance_6);
        appearance_6.release();

        Padding padding_6 = Padding.checkOut();
        padding_6.setElementMap(elementMap);
        padding_6.setInsets(new Insets(0, 0, 2, 0));
        appearance_6.addChild(padding_6);
        padding_6.release();

        padding_6.recycle();
        appearance_6.recycle();

        label_8.recycle();

        CheckBox checkBox_1 = new CheckBox();
        checkBox_1.initialize();
        checkBox_1.setElementMap(elementMap);
        checkBox_1.setExpandable(false);
        checkBox_1.setText("%options.musicMute%".replace("%options.musicMute%", Translator.getInstance().translate("options.musicMute")));

        SelectionAction selectionAction_1 = new SelectionAction();
        selectionAction_1.setCommand("wakfu.options:setMusicMute");
        checkBox_1.setOnSelectionChange(selectionAction_1);

        PopupDisplayAction popupDisplayAction_1 = new PopupDisplayAction();
        popupDisplayAction_1.setCommand("popup(muteMusicPopup,1)");
        checkBox_1.setOnPopupDisplay(popupDisplayAction_1);

        PopupHideAction popupHideAction_1 = new PopupHideAction();
        popupHideAction_1.setCommand("closePopup");
        checkBox_1.setOnPopupHide(popupHideAction_1);
        panel.addChild(checkBox_1);
        // Released right after attaching; its recycle comes only after the popup, placement,
        // binding and appearance below.
        checkBox_1.release();

        String name = "muteMusicPopup";

        Popup popup = new Popup();
        popup.initialize();
        popup.setElementMap(elementMap);
        if (elementMap != null && name != null) {
            elementMap.register(name,  popup);
        }
        popup.setAlign(CompassAnchor.NORTH);
        popup.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_1.addChild(popup);
        popup.release();

        ContainerWidget panel_5 = ContainerWidget.checkOut();
        panel_5.setElementMap(elementMap);
        panel_5.setPrefSize(new ExtendedDimension(10, 0));
        panel_5.setStyle("popup");
        popup.addChild(panel_5);
        panel_5.release();

        SelectableLabel label4_1 = new SelectableLabel();
        label4_1.initialize();
        label4_1.setElementMap(elementMap);
        label4_1.setMaxWidth(200);
        label4_1.setMinWidth(1);
        label4_1.setStyle("white");
        label4_1.setText("%options.desc.musicActivation%".replace("%options.desc.musicActivation%", Translator.getInstance().translate("options.desc.musicActivation")));
        panel_5.addChild(label4_1);
        label4_1.release();

        // The cast throws ClassCastException if the label's appearance is not an
        // AlignableAppearance. The same holds for every SelectableLabel in this file.
        Appearance appearance_7 = label4_1.getAppearance();
        appearance_7.setElementMap(elementMap);
        ((AlignableAppearance) appearance_7).setAlign(CompassAnchor.WEST);
        label4_1.addChild(appearance_7);
        appearance_7.release();

        appearance_7.recycle();

        label4_1.recycle();

        panel_5.recycle();
        popup.recycle();

        BorderPlacement placement2_1 = BorderPlacement.checkOut();
        placement2_1.setElementMap(elementMap);
        // A WEST BorderPlacement is added only to the two music checkboxes.
        placement2_1.setData(BorderRegion.WEST);
        checkBox_1.addChild(placement2_1);
        placement2_1.release();

        placement2_1.recycle();

        DataBinding dataBinding_2 = DataBinding.checkOut();
        dataBinding_2.setElementMap(elementMap);
        dataBinding_2.setAttribute("selected");
        dataBinding_2.setName("gamePreferences");
        dataBinding_2.setField("musicMute");
        checkBox_1.addChild(dataBinding_2);
        dataBinding_2.release();

        dataBinding_2.recycle();

        Appearance appearance_8 = checkBox_1.getAppearance();
        appearance_8.setElementMap(elementMap);
        checkBox_1.addChild(appearance_8);
        appearance_8.release();

        Padding padding_7 = Padding.checkOut();
        padding_7.setElementMap(elementMap);
        // Sound checkboxes use a bottom inset of 5, while checkBox_1 in the game tab and the
        // display-tab checkboxes use 10.
        padding_7.setInsets(new Insets(0, 0, 5, 0));
        appearance_8.addChild(padding_7);
        padding_7.release();

        padding_7.recycle();
        appearance_8.recycle();

        checkBox_1.recycle();

        CheckBox checkBox_2 = new CheckBox();
        checkBox_2.initialize();
        checkBox_2.setElementMap(elementMap);
        checkBox_2.setExpandable(false);
        checkBox_2.setText("%options.musicContinuous%".replace("%options.musicContinuous%", Translator.getInstance().translate("options.musicContinuous")));

        SelectionAction selectionAction_2 = new SelectionAction();
        selectionAction_2.setCommand("wakfu.options:setMusicContinuousMode");
        checkBox_2.setOnSelectionChange(selectionAction_2);

        PopupDisplayAction popupDisplayAction_2 = new PopupDisplayAction();
        popupDisplayAction_2.setCommand("popup(continuousMusicPopup,1)");
        checkBox_2.setOnPopupDisplay(popupDisplayAction_2);

        PopupHideAction popupHideAction_2 = new PopupHideAction();
        popupHideAction_2.setCommand("closePopup");
        checkBox_2.setOnPopupHide(popupHideAction_2);
        panel.addChild(checkBox_2);
        checkBox_2.release();

        String name_1 = "continuousMusicPopup";

        Popup popup_1 = new Popup();
        popup_1.initialize();
        popup_1.setElementMap(elementMap);
        if (elementMap != null && name_1 != null) {
            elementMap.register(name_1,  popup_1);
        }
        popup_1.setAlign(CompassAnchor.NORTH);
        popup_1.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_2.addChild(popup_1);
        popup_1.release();

        ContainerWidget panel_6 = ContainerWidget.checkOut();
        panel_6.setElementMap(elementMap);
        panel_6.setPrefSize(new ExtendedDimension(10, 0));
        panel_6.setStyle("popup");
        popup_1.addChild(panel_6);
        panel_6.release();

        SelectableLabel label4_2 = new SelectableLabel();
        label4_2.initialize();
        label4_2.setElementMap(elementMap);
        label4_2.setMaxWidth(200);
        label4_2.setMinWidth(1);
        label4_2.setStyle("white");
        label4_2.setText("%options.desc.musicContinuous%".replace("%options.desc.musicContinuous%", Translator.getInstance().translate("options.desc.musicContinuous")));
        panel_6.addChild(label4_2);
        label4_2.release();

        Appearance appearance_9 = label4_2.getAppearance();
        appearance_9.setElementMap(elementMap);
        ((AlignableAppearance) appearance_9).setAlign(CompassAnchor.WEST);
        label4_2.addChild(appearance_9);
        appearance_9.release();

        appearance_9.recycle();

        label4_2.recycle();

        panel_6.recycle();
        popup_1.recycle();

        BorderPlacement placement2_2 = BorderPlacement.checkOut();
        placement2_2.setElementMap(elementMap);
        placement2_2.setData(BorderRegion.WEST);
        checkBox_2.addChild(placement2_2);
        placement2_2.release();

        placement2_2.recycle();

        DataBinding dataBinding_3 = DataBinding.checkOut();
        dataBinding_3.setElementMap(elementMap);
        dataBinding_3.setAttribute("selected");
        dataBinding_3.setName("gamePreferences");
        dataBinding_3.setField("musicContinuousMode");
        checkBox_2.addChild(dataBinding_3);
        dataBinding_3.release();

        dataBinding_3.recycle();

        Appearance appearance_10 = checkBox_2.getAppearance();
        appearance_10.setElementMap(elementMap);
        checkBox_2.addChild(appearance_10);
        appearance_10.release();

        Padding padding_8 = Padding.checkOut();
        padding_8.setElementMap(elementMap);
        padding_8.setInsets(new Insets(0, 0, 5, 0));
        appearance_10.addChild(padding_8);
        padding_8.release();

        padding_8.recycle();
        appearance_10.recycle();

        checkBox_2.recycle();

        // The music volume row consists of a WEST layout, a bottom inset of 10, a min caption with
        // a right inset of 3, the slider, and a max caption with a left inset of 3. The ambiance
        // and interface volume rows repeat this shape.
        ContainerWidget panel_7 = ContainerWidget.checkOut();
        panel_7.setElementMap(elementMap);
        panel_7.setExpandable(false);
        panel.addChild(panel_7);
        panel_7.release();

        LinearLayout linearLayout_1 = LinearLayout.checkOut();
        linearLayout_1.setAlign(CompassAnchor.WEST);
        panel_7.addChild(linearLayout_1);
        linearLayout_1.release();

        linearLayout_1.recycle();

        Appearance appearance_11 = panel_7.getAppearance();
        appearance_11.setElementMap(elementMap);
        panel_7.addChild(appearance_11);
        appearance_11.release();

        Padding padding_9 = Padding.checkOut();
        padding_9.setElementMap(elementMap);
        padding_9.setInsets(new Insets(0, 0, 10, 0));
        appearance_11.addChild(padding_9);
        padding_9.release();

        padding_9.recycle();
        appearance_11.recycle();

        BasicLabel label3_5 = new BasicLabel();
        label3_5.initialize();
        label3_5.setElementMap(elementMap);
        label3_5.setExpandable(false);
        label3_5.setText("%min%".replace("%min%", Translator.getInstance().translate("min")));
        panel_7.addChild(label3_5);
        label3_5.release();

        Appearance appearance_12 = label3_5.getAppearance();
        appearance_12.setElementMap(elementMap);
        label3_5.addChild(appearance_12);
        appearance_12.release();

        Padding padding_10 = Padding.checkOut();
        padding_10.setElementMap(elementMap);
        padding_10.setInsets(new Insets(0, 0, 0, 3));
        appearance_12.addChild(padding_10);
        padding_10.release();

        padding_10.recycle();
        appearance_12.recycle();

        label3_5.recycle();

        Slider slider = new Slider();
        slider.initialize();
        slider.setElementMap(elementMap);
        slider.setHorizontal(true);
        slider.setPrefSize(new ExtendedDimension(200, 0));
        slider.setExpandable(false);
        // The same 0.05F slider size is given to the music, ambiance and interface volume sliders.
        slider.setSliderSize(0.05F);
        slider.setStyle("volume");

        SliderMoveAction sliderMoveAction = new SliderMoveAction();
        sliderMoveAction.setCommand("wakfu.options:setMusicVolume");
        slider.setOnSliderMove(sliderMoveAction);

        PopupDisplayAction popupDisplayAction_3 = new PopupDisplayAction();
        popupDisplayAction_3.setCommand("popup(musicVolumePopup,1)");
        slider.setOnPopupDisplay(popupDisplayAction_3);

        PopupHideAction popupHideAction_3 = new PopupHideAction();
        popupHideAction_3.setCommand("closePopup");
        slider.setOnPopupHide(popupHideAction_3);
        panel_7.addChild(slider);
        slider.release();

        String name_2 = "musicVolumePopup";

        Popup popup_2 = new Popup();
        popup_2.initialize();
        popup_2.setElementMap(elementMap);
        if (elementMap != null && name_2 != null) {
            elementMap.register(name_2,  popup_2);
        }
        popup_2.setAlign(CompassAnchor.NORTH);
        popup_2.setHotSpotPosition(CompassAnchor.SOUTH);
        slider.addChild(popup_2);
        popup_2.release();

        ContainerWidget panel_8 = ContainerWidget.checkOut();
        panel_8.setElementMap(elementMap);
        panel_8.setPrefSize(new ExtendedDimension(10, 0));
        panel_8.setStyle("popup");
        popup_2.addChild(panel_8);
        panel_8.release();

        SelectableLabel label4_3 = new SelectableLabel();
        label4_3.initialize();
        label4_3.setElementMap(elementMap);
        label4_3.setMaxWidth(200);
        label4_3.setMinWidth(1);
        label4_3.setStyle("white");
        label4_3.setText("%options.desc.musicVolume%".replace("%options.desc.musicVolume%", Translator.getInstance().translate("options.desc.musicVolume")));
        panel_8.addChild(label4_3);
        label4_3.release();

        Appearance appearance_13 = label4_3.getAppearance();
        appearance_13.setElementMap(elementMap);
        ((AlignableAppearance) appearance_13).setAlign(CompassAnchor.WEST);
        label4_3.addChild(appearance_13);
        appearance_13.release();

        appearance_13.recycle();

        label4_3.recycle();

        panel_8.recycle();
        popup_2.recycle();

        DataBinding dataBinding_4 = DataBinding.checkOut();
        dataBinding_4.setElementMap(elementMap);
        dataBinding_4.setAttribute("value");
        dataBinding_4.setName("gamePreferences");
        dataBinding_4.setField("musicVolume");
        slider.addChild(dataBinding_4);
        dataBinding_4.release();

        dataBinding_4.recycle();

        // The slider closes after its popup subtree and its value binding to
        // gamePreferences.musicVolume.
        slider.recycle();

        BasicLabel label3_7 = new BasicLabel();
        label3_7.initialize();
        label3_7.setElementMap(elementMap);
        label3_7.setExpandable(false);
        label3_7.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
        panel_7.addChild(label3_7);
        label3_7.release();

        Appearance appearance_14 = label3_7.getAppearance();
        appearance_14.setElementMap(elementMap);
        label3_7.addChild(appearance_14);
        appearance_14.release();

        Padding padding_11 = Padding.checkOut();
        padding_11.setElementMap(elementMap);
        padding_11.setInsets(new Insets(0, 3, 0, 0));
        appearance_14.addChild(padding_11);
        padding_11.release();

        padding_11.recycle();
        appearance_14.recycle();

        label3_7.recycle();

        panel_7.recycle();

        BasicLabel label3_9 = new BasicLabel();
        label3_9.initialize();
        label3_9.setElementMap(elementMap);
        label3_9.setStyle("bold");
        label3_9.setText("%options.ambianceSounds%".replace("%options.ambianceSounds%", Translator.getInstance().translate("options.ambianceSounds")));
        label3_9.setExpandable(false);
        panel.addChild(label3_9);
        label3_9.release();

        Appearance appearance_15 = label3_9.getAppearance();
        appearance_15.setElementMap(elementMap);
        label3_9.addChild(appearance_15);
        appearance_15.release();

        Padding padding_12 = Padding.checkOut();
        padding_12.setElementMap(elementMap);
        padding_12.setInsets(new Insets(0, 0, 2, 0));
        appearance_15.addChild(padding_12);
        padding_12.release();

        padding_12.recycle();
        appearance_15.recycle();

        label3_9.recycle();

        // The ambiance mute checkbox runs setAmbianceSoundsMute, shows ambianceSoundMutePopup and
        // binds selected to gamePreferences.ambianceSoundsMute. It has no BorderPlacement.
        CheckBox checkBox_A = new CheckBox();
        checkBox_A.initialize();
        checkBox_A.setElementMap(elementMap);
        checkBox_A.setExpandable(false);
        checkBox_A.setText("%options.ambianceSoundsMute%".replace("%options.ambianceSoundsMute%", Translator.getInstance().translate("options.ambianceSoundsMute")));

        SelectionAction selectionAction_3 = new SelectionAction();
        selectionAction_3.setCommand("wakfu.options:setAmbianceSoundsMute");
        checkBox_A.setOnSelectionChange(selectionAction_3);

        PopupDisplayAction popupDisplayAction_4 = new PopupDisplayAction();
        popupDisplayAction_4.setCommand("popup(ambianceSoundMutePopup,1)");
        checkBox_A.setOnPopupDisplay(popupDisplayAction_4);

        PopupHideAction popupHideAction_4 = new PopupHideAction();
        popupHideAction_4.setCommand("closePopup");
        checkBox_A.setOnPopupHide(popupHideAction_4);
        panel.addChild(checkBox_A);
        checkBox_A.release();

        String name_3 = "ambianceSoundMutePopup";

        Popup popup_3 = new Popup();
        popup_3.initialize();
        popup_3.setElementMap(elementMap);
        if (elementMap != null && name_3 != null) {
            elementMap.register(name_3,  popup_3);
        }
        popup_3.setAlign(CompassAnchor.NORTH);
        popup_3.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_A.addChild(popup_3);
        popup_3.release();

        ContainerWidget panel_9 = ContainerWidget.checkOut();
        panel_9.setElementMap(elementMap);
        panel_9.setPrefSize(new ExtendedDimension(10, 0));
        panel_9.setStyle("popup");
        popup_3.addChild(panel_9);
        panel_9.release();

        SelectableLabel label4_4 = new SelectableLabel();
        label4_4.initialize();
        label4_4.setElementMap(elementMap);
        label4_4.setMaxWidth(200);
        label4_4.setMinWidth(1);
        label4_4.setStyle("white");
        label4_4.setText("%options.desc.ambiantSoundActivation%".replace("%options.desc.ambiantSoundActivation%", Translator.getInstance().translate("options.desc.ambiantSoundActivation")));
        panel_9.addChild(label4_4);
        label4_4.release();

        Appearance appearance_16 = label4_4.getAppearance();
        appearance_16.setElementMap(elementMap);
        ((AlignableAppearance) appearance_16).setAlign(CompassAnchor.WEST);
        label4_4.addChild(appearance_16);
        appearance_16.release();

        appearance_16.recycle();

        label4_4.recycle();

        panel_9.recycle();
        popup_3.recycle();

        DataBinding dataBinding_5 = DataBinding.checkOut();
        dataBinding_5.setElementMap(elementMap);
        dataBinding_5.setAttribute("selected");
        dataBinding_5.setName("gamePreferences");
        dataBinding_5.setField("ambianceSoundsMute");
        checkBox_A.addChild(dataBinding_5);
        dataBinding_5.release();

        dataBinding_5.recycle();

        Appearance appearance_17 = checkBox_A.getAppearance();
        appearance_17.setElementMap(elementMap);
        checkBox_A.addChild(appearance_17);
        appearance_17.release();

        Padding padding_13 = Padding.checkOut();
        padding_13.setElementMap(elementMap);
        padding_13.setInsets(new Insets(0, 0, 5, 0));
        appearance_17.addChild(padding_13);
        padding_13.release();

        padding_13.recycle();
        appearance_17.recycle();

        checkBox_A.recycle();

        // panel_A is the ambiance volume row. Its min caption is built inline, while the slider
        // and the max caption come from helpers.
        ContainerWidget panel_A = ContainerWidget.checkOut();
        panel_A.setElementMap(elementMap);
        panel_A.setExpandable(false);
        panel.addChild(panel_A);
        panel_A.release();

        LinearLayout linearLayout_2 = LinearLayout.checkOut();
        linearLayout_2.setAlign(CompassAnchor.WEST);
        panel_A.addChild(linearLayout_2);
        linearLayout_2.release();

        linearLayout_2.recycle();

        Appearance appearance_18 = panel_A.getAppearance();
        appearance_18.setElementMap(elementMap);
        panel_A.addChild(appearance_18);
        appearance_18.release();

        Padding padding_14 = Padding.checkOut();
        padding_14.setElementMap(elementMap);
        padding_14.setInsets(new Insets(0, 0, 10, 0));
        appearance_18.addChild(padding_14);
        padding_14.release();

        padding_14.recycle();
        appearance_18.recycle();

        BasicLabel label3_B = new BasicLabel();
        label3_B.initialize();
        label3_B.setElementMap(elementMap);
        label3_B.setExpandable(false);
        label3_B.setText("%min%".replace("%min%", Translator.getInstance().translate("min")));
        panel_A.addChild(label3_B);
        label3_B.release();

        // Does what the inline padding block for the music "min" label does. label3_B must be a
        // PlacedWidget for the helper's cast.
        addRightPadding(label3_B);

        // The caption is recycled after addRightPadding has recycled its appearance and padding.
        label3_B.recycle();

        // The slider and the max caption are appended after the min caption, giving the same order
        // as the music row. panel_A is recycled only after both helpers return.
        addAmbianceVolumeSlider(panel_A);

        addMaxLabel(panel_A);

        panel_A.recycle();

        // These three helpers append the interface sound header, mute checkbox and volume row to
        // panel, which stays open until they return.
        addUiSoundsHeader(panel);

        buildSoundMuteOption(panel);

        buildSoundVolumeOption(panel);

        // Closing order: scroll content, scroll area, white panel, title element.
        panel.recycle();

        scrollArea.recycle();

        panel_4.recycle();

        titleElement.recycle();

        return titleElement;
    }

    /**
     * Gives the container's appearance a right inset of 3. The cast throws ClassCastException
     * unless the container is a PlacedWidget. Returns the appearance, not the container.
     */
    public UiElement addRightPadding(UiElement container) {

        ElementMap elementMap = elementStack.peek();

        Appearance appearance_13 = ((PlacedWidget) container).getAppearance();
        appearance_13.setElementMap(elementMap);
        container.addChild(appearance_13);
        appearance_13.release();

        Padding padding_10 = Padding.checkOut();
        padding_10.setElementMap(elementMap);
        padding_10.setInsets(new Insets(0, 0, 0, 3));
        appearance_13.addChild(padding_10);
        padding_10.release();

        padding_10.recycle();
        appearance_13.recycle();

        // The appearance has already been recycled when it is returned; the container is left open
        // for the caller.
        return appearance_13;
    }

    /**
     * Builds the ambiance volume slider: setAmbianceSoundsVolume on move, popup
     * ambianceSoundVolumePopup and value bound to gamePreferences.ambianceSoundsVolume. It reads
     * the map from the top of the stack and returns the slider after recycling it; the container
     * stays open.
     */
    public UiElement addAmbianceVolumeSlider(UiElement container) {

        ElementMap elementMap = elementStack.peek();

        Slider slider_23 = new Slider();
        slider_23.initialize();
        slider_23.setElementMap(elementMap);
        slider_23.setHorizontal(true);
        slider_23.setPrefSize(new ExtendedDimension(200, 0));
        slider_23.setExpandable(false);
        slider_23.setSliderSize(0.05F);
        slider_23.setStyle("volume");

        SliderMoveAction sliderMoveAction_3 = new SliderMoveAction();
        sliderMoveAction_3.setCommand("wakfu.options:setAmbianceSoundsVolume");
        slider_23.setOnSliderMove(sliderMoveAction_3);

        PopupDisplayAction popupDisplayAction_23 = new PopupDisplayAction();
        popupDisplayAction_23.setCommand("popup(ambianceSoundVolumePopup,1)");
        slider_23.setOnPopupDisplay(popupDisplayAction_23);

        PopupHideAction popupHideAction_23 = new PopupHideAction();
        popupHideAction_23.setCommand("closePopup");
        slider_23.setOnPopupHide(popupHideAction_23);
        container.addChild(slider_23);
        slider_23.release();

        String name_23 = "ambianceSoundVolumePopup";

        Popup popup_23 = new Popup();
        popup_23.initialize();
        popup_23.setElementMap(elementMap);
        if (elementMap != null && name_23 != null) {
            elementMap.register(name_23,  popup_23);
        }
        popup_23.setAlign(CompassAnchor.NORTH);
        popup_23.setHotSpotPosition(CompassAnchor.SOUTH);
        slider_23.addChild(popup_23);
        popup_23.release();

        ContainerWidget panel_23 = ContainerWidget.checkOut();
        panel_23.setElementMap(elementMap);
        panel_23.setPrefSize(new ExtendedDimension(10, 0));
        panel_23.setStyle("popup");
        popup_23.addChild(panel_23);
        panel_23.release();

        SelectableLabel label4_23 = new SelectableLabel();
        label4_23.initialize();
        label4_23.setElementMap(elementMap);
        label4_23.setMaxWidth(200);
        label4_23.setMinWidth(1);
        label4_23.setStyle("white");
        label4_23.setText("%options.desc.ambiantSoundVolume%".replace("%options.desc.ambiantSoundVolume%", Translator.getInstance().translate("options.desc.ambiantSoundVolume")));
        panel_23.addChild(label4_23);
        label4_23.release();

        Appearance appearance_23 = label4_23.getAppearance();
        appearance_23.setElementMap(elementMap);
        ((AlignableAppearance) appearance_23).setAlign(CompassAnchor.WEST);
        label4_23.addChild(appearance_23);
        appearance_23.release();

        appearance_23.recycle();

        label4_23.recycle();

        panel_23.recycle();
        popup_23.recycle();

        DataBinding dataBinding_23 = DataBinding.checkOut();
        dataBinding_23.setElementMap(elementMap);
        dataBinding_23.setAttribute("value");
        dataBinding_23.setName("gamePreferences");
        dataBinding_23.setField("ambianceSoundsVolume");
        slider_23.addChild(dataBinding_23);
        dataBinding_23.release();

        dataBinding_23.recycle();

        slider_23.recycle();

        return slider_23;
    }

    /**
     * Appends a max caption with a left inset of 3 to the container and returns the caption
     * already recycled.
     */
    public UiElement addMaxLabel(UiElement container) {

        ElementMap elementMap = elementStack.peek();

        BasicLabel label3_17 = new BasicLabel();
        label3_17.initialize();
        label3_17.setElementMap(elementMap);
        label3_17.setExpandable(false);
        label3_17.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
        container.addChild(label3_17);
        label3_17.release();

        Appearance appearance_17 = label3_17.getAppearance();
        appearance_17.setElementMap(elementMap);
        label3_17.addChild(appearance_17);
        appearance_17.release();

        Padding padding_13 = Padding.checkOut();
        padding_13.setElementMap(elementMap);
        padding_13.setInsets(new Insets(0, 3, 0, 0));
        appearance_17.addChild(padding_13);
        padding_13.release();

        padding_13.recycle();
        appearance_17.recycle();

        label3_17.recycle();

        return label3_17;
    }

    /**
     * Appends the bold interface sounds header with a bottom inset of 2 and returns it recycled.
     */
    public UiElement addUiSoundsHeader(UiElement container) {

        ElementMap elementMap = elementStack.peek();

        BasicLabel label3_19 = new BasicLabel();
        label3_19.initialize();
        label3_19.setElementMap(elementMap);
        label3_19.setStyle("bold");
        label3_19.setText("%options.uiSounds%".replace("%options.uiSounds%", Translator.getInstance().translate("options.uiSounds")));
        label3_19.setExpandable(false);
        container.addChild(label3_19);
        label3_19.release();

        Appearance appearance_19 = label3_19.getAppearance();
        appearance_19.setElementMap(elementMap);
        label3_19.addChild(appearance_19);
        appearance_19.release();

        Padding padding_15 = Padding.checkOut();
        padding_15.setElementMap(elementMap);
        padding_15.setInsets(new Insets(0, 0, 2, 0));
        appearance_19.addChild(padding_15);
        padding_15.release();

        padding_15.recycle();
        appearance_19.recycle();

        label3_19.recycle();

        return label3_19;
    }



   /**
    * Builds the interface sound mute checkbox with setAction as the command setter and onAttached
    * and release as hooks. It runs setUiSoundsMute, shows uiSoundMutePopup, binds selected to
    * gamePreferences.uiSoundsMute and has a bottom inset of 5. The local model is the element map
    * from the top of the stack.
    */
   public UiElement buildSoundMuteOption(UiElement parent) {
      ElementMap model = this.elementStack.peek();
      CheckBox checkBox = new CheckBox();
      checkBox.resetDefaults();
      checkBox.setElementMap(model);
      checkBox.setExpandable(false);
      checkBox.setText("%options.uiSoundsMute%".replace("%options.uiSoundsMute%", Translator.getInstance().translate("options.uiSoundsMute")));
      SelectionAction onSelectionChange = new SelectionAction();
      onSelectionChange.setAction("wakfu.options:setUiSoundsMute");
      checkBox.setOnSelectionChange(onSelectionChange);
      PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
      onPopupDisplay.setAction("popup(uiSoundMutePopup,1)");
      checkBox.setOnPopupDisplay(onPopupDisplay);
      PopupHideAction onPopupHide = new PopupHideAction();
      onPopupHide.setAction("closePopup");
      checkBox.setOnPopupHide(onPopupHide);
      parent.addChild(checkBox);
      checkBox.onAttached();
      String popupId = "uiSoundMutePopup";
      Popup popup = new Popup();
      popup.resetDefaults();
      popup.setElementMap(model);
      if (model != null && popupId != null) {
         model.register(popupId, popup);
      }

      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      checkBox.addChild(popup);
      popup.onAttached();
      ContainerWidget panel2 = ContainerWidget.checkOut();
      panel2.setElementMap(model);
      panel2.setPrefSize(new ExtendedDimension(10, 0));
      panel2.setStyle("popup");
      popup.addChild(panel2);
      panel2.onAttached();
      SelectableLabel label = new SelectableLabel();
      label.resetDefaults();
      label.setElementMap(model);
      label.setMaxWidth(200);
      label.setMinWidth(1);
      label.setStyle("white");
      label.setText("%options.desc.interfaceSoundActivation%"
               .replace("%options.desc.interfaceSoundActivation%",
                        Translator.getInstance().translate("options.desc.interfaceSoundActivation")));
      panel2.addChild(label);
      label.onAttached();
      Appearance appearance = label.getAppearance();
      appearance.setElementMap(model);
      ((AlignableAppearance) appearance).setAlign(CompassAnchor.WEST);
      label.addChild(appearance);
      appearance.onAttached();
      appearance.release();
      label.release();
      panel2.release();
      popup.release();
      DataBinding dataBinding = DataBinding.checkOut();
      dataBinding.setElementMap(model);
      dataBinding.setAttribute("selected");
      dataBinding.setName("gamePreferences");
      dataBinding.setField("uiSoundsMute");
      checkBox.addChild(dataBinding);
      dataBinding.onAttached();
      dataBinding.release();
      Appearance appearance2 = checkBox.getAppearance();
      appearance2.setElementMap(model);
      checkBox.addChild(appearance2);
      appearance2.onAttached();
      Padding padding = Padding.checkOut();
      padding.setElementMap(model);
      padding.setInsets(new Insets(0, 0, 5, 0));
      appearance2.addChild(padding);
      padding.onAttached();
      padding.release();
      appearance2.release();
      checkBox.release();
      return checkBox;
   }

   /**
    * Builds the interface sound volume row with the same min, slider, max shape as the music row.
    * The 200 by 10 slider is bound to gamePreferences.uiSoundsVolume and shows uiSoundVolumePopup,
    * and the row container is returned after release.
    */
   public UiElement buildSoundVolumeOption(UiElement parent) {
      ElementMap model = this.elementStack.peek();
      ContainerWidget panel2 = ContainerWidget.checkOut();
      panel2.setElementMap(model);
      panel2.setExpandable(false);
      parent.addChild(panel2);
      panel2.onAttached();
      LinearLayout linearLayout = LinearLayout.checkOut();
      linearLayout.setAlign(CompassAnchor.WEST);
      panel2.addChild(linearLayout);
      linearLayout.onAttached();
      linearLayout.release();
      Appearance appearance = panel2.getAppearance();
      appearance.setElementMap(model);
      panel2.addChild(appearance);
      appearance.onAttached();
      Padding padding = Padding.checkOut();
      padding.setElementMap(model);
      padding.setInsets(new Insets(0, 0, 10, 0));
      appearance.addChild(padding);
      padding.onAttached();
      padding.release();
      appearance.release();
      BasicLabel label = new BasicLabel();
      label.resetDefaults();
      label.setElementMap(model);
      label.setExpandable(false);
      label.setText("%min%".replace("%min%", Translator.getInstance().translate("min")));
      panel2.addChild(label);
      label.onAttached();
      Appearance appearance2 = label.getAppearance();
      appearance2.setElementMap(model);
      label.addChild(appearance2);
      appearance2.onAttached();
      Padding padding2 = Padding.checkOut();
      padding2.setElementMap(model);
      padding2.setInsets(new Insets(0, 0, 0, 3));
      appearance2.addChild(padding2);
      padding2.onAttached();
      padding2.release();
      appearance2.release();
      label.release();
      Slider slider = new Slider();
      slider.resetDefaults();
      slider.setElementMap(model);
      slider.setHorizontal(true);
      slider.setPrefSize(new ExtendedDimension(200, 10));
      slider.setExpandable(false);
      slider.setSliderSize(0.05F);
      slider.setStyle("volume");
      SliderMoveAction onSliderMove = new SliderMoveAction();
      onSliderMove.setAction("wakfu.options:setUiSoundsVolume");
      slider.setOnSliderMove(onSliderMove);
      // Only this slider has drag handlers: dragging in runs startUiSoundTest and dragging out
      // runs stopSoundTest, alongside setUiSoundsVolume on every move.
      MouseDragInputHandler onMouseDragIn = new MouseDragInputHandler();
      onMouseDragIn.setAction("wakfu.options:startUiSoundTest");
      slider.setOnMouseDragIn(onMouseDragIn);
      DragOutAction onMouseDragOut = new DragOutAction();
      onMouseDragOut.setAction("wakfu.options:stopSoundTest");
      slider.setOnMouseDragOut(onMouseDragOut);
      PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
      onPopupDisplay.setAction("popup(uiSoundVolumePopup,1)");
      slider.setOnPopupDisplay(onPopupDisplay);
      PopupHideAction onPopupHide = new PopupHideAction();
      onPopupHide.setAction("closePopup");
      slider.setOnPopupHide(onPopupHide);
      panel2.addChild(slider);
      slider.onAttached();
      String popupId = "uiSoundVolumePopup";
      Popup popup = new Popup();
      popup.resetDefaults();
      popup.setElementMap(model);
      if (model != null && popupId != null) {
         model.register(popupId, popup);
      }

      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      slider.addChild(popup);
      popup.onAttached();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(model);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.onAttached();
      SelectableLabel label2 = new SelectableLabel();
      label2.resetDefaults();
      label2.setElementMap(model);
      label2.setMaxWidth(200);
      label2.setMinWidth(1);
      label2.setStyle("white");
      label2.setText("%options.desc.interfaceSoundVolume%"
               .replace("%options.desc.interfaceSoundVolume%",
                        Translator.getInstance().translate("options.desc.interfaceSoundVolume")));
      popupPanel.addChild(label2);
      label2.onAttached();
      Appearance appearance3 = label2.getAppearance();
      appearance3.setElementMap(model);
      ((AlignableAppearance) appearance3).setAlign(CompassAnchor.WEST);
      label2.addChild(appearance3);
      appearance3.onAttached();
      appearance3.release();
      label2.release();
      popupPanel.release();
      popup.release();
      DataBinding dataBinding2 = DataBinding.checkOut();
      dataBinding2.setElementMap(model);
      dataBinding2.setAttribute("value");
      dataBinding2.setName("gamePreferences");
      dataBinding2.setField("uiSoundsVolume");
      slider.addChild(dataBinding2);
      dataBinding2.onAttached();
      dataBinding2.release();
      slider.release();
      BasicLabel label3 = new BasicLabel();
      label3.resetDefaults();
      label3.setElementMap(model);
      label3.setExpandable(false);
      label3.setText("%max%".replace("%max%", Translator.getInstance().translate("max")));
      panel2.addChild(label3);
      label3.onAttached();
      Appearance appearance4 = label3.getAppearance();
      appearance4.setElementMap(model);
      label3.addChild(appearance4);
      appearance4.onAttached();
      Padding padding3 = Padding.checkOut();
      padding3.setElementMap(model);
      padding3.setInsets(new Insets(0, 3, 0, 0));
      appearance4.addChild(padding3);
      padding3.onAttached();
      padding3.release();
      appearance4.release();
      label3.release();
      panel2.release();
      return panel2;
   }

   /**
    * Builds the commands tab. Its scroll area holds an outer column layout whose content comes
    * from shortcutsList.shortcuts. Each group is rendered as a bold name label over an inner
    * column layout whose content is a field of the group item, and each entry of that inner list
    * is a row with a bind editor, an effect label and a key label. Clicking, hovering and leaving
    * an entry run bindKey, onShortcutOver and onShortcutOut, and the title element is returned
    * after release.
    */
   public UiElement buildShortcutOptions(UiElement parent) {
      ElementMap model = this.elementStack.peek();
      TitleElement titleElement = new TitleElement();
      titleElement.resetDefaults();
      titleElement.setElementMap(model);
      titleElement.setText("%commands%".replace("%commands%", Translator.getInstance().translate("commands")));
      parent.addChild(titleElement);
      titleElement.onAttached();
      ContainerWidget panel2 = ContainerWidget.checkOut();
      panel2.setElementMap(model);
      panel2.setStyle("white");
      titleElement.addChild(panel2);
      panel2.onAttached();
      Appearance appearance = panel2.getAppearance();
      appearance.setElementMap(model);
      panel2.addChild(appearance);
      appearance.onAttached();
      PaddingElement paddingElement = new PaddingElement();
      paddingElement.resetDefaults();
      paddingElement.setElementMap(model);
      // Top inset of 30, as in the regions tab, against 0 in the game, display and sound tabs.
      paddingElement.setInsets(new Insets(30, 15, 10, 15));
      appearance.addChild(paddingElement);
      paddingElement.onAttached();
      paddingElement.release();
      appearance.release();
      LinearLayout linearLayout = LinearLayout.checkOut();
      linearLayout.setAlign(CompassAnchor.NORTH);
      linearLayout.setHorizontal(false);
      panel2.addChild(linearLayout);
      linearLayout.onAttached();
      linearLayout.release();
      ContainerWidget rowBackground = ContainerWidget.checkOut();
      rowBackground.setElementMap(model);
      rowBackground.setStyle("ShortcutRowBackground");
      panel2.addChild(rowBackground);
      rowBackground.onAttached();
      Appearance appearance3 = rowBackground.getAppearance();
      appearance3.setElementMap(model);
      // The modulation colour has three components at 1.0F and the fourth at 0.8F.
      appearance3.setModulationColor(new Color2(1.0F, 1.0F, 1.0F, 0.8F));
      rowBackground.addChild(appearance3);
      appearance3.onAttached();
      appearance3.release();
      ScrollArea scrollArea = new ScrollArea();
      scrollArea.resetDefaults();
      scrollArea.setElementMap(model);
      rowBackground.addChild(scrollArea);
      scrollArea.onAttached();
      ColumnLayout columnLayout = new ColumnLayout();
      columnLayout.resetDefaults();
      columnLayout.setElementMap(model);
      columnLayout.setInnerExpandable(false);
      columnLayout.setHorizontal(false);
      scrollArea.addChild(columnLayout);
      columnLayout.onAttached();
      LinearLayout linearLayout2 = LinearLayout.checkOut();
      linearLayout2.setHorizontal(false);
      linearLayout2.setAlign(CompassAnchor.NORTH);
      columnLayout.addChild(linearLayout2);
      linearLayout2.onAttached();
      linearLayout2.release();
      // The outer list's content is bound to shortcutsList.shortcuts; the renderer added next
      // describes one group.
      DataBinding dataBinding = DataBinding.checkOut();
      dataBinding.setElementMap(model);
      dataBinding.setAttribute("content");
      dataBinding.setName("shortcutsList");
      dataBinding.setField("shortcuts");
      columnLayout.addChild(dataBinding);
      dataBinding.onAttached();
      dataBinding.release();
      ListItemRenderer shortcutsList = new ListItemRenderer();
      shortcutsList.resetDefaults();
      shortcutsList.setElementMap(model);
      columnLayout.addChild(shortcutsList);
      shortcutsList.onAttached();
      ContainerWidget shortcutGroupPanel = ContainerWidget.checkOut();
      shortcutGroupPanel.setElementMap(model);
      shortcutsList.addChild(shortcutGroupPanel);
      shortcutGroupPanel.onAttached();
      Appearance appearance5 = shortcutGroupPanel.getAppearance();
      appearance5.setElementMap(model);
      shortcutGroupPanel.addChild(appearance5);
      appearance5.onAttached();
      Padding padding = Padding.checkOut();
      padding.setElementMap(model);
      padding.setInsets(new Insets(0, 0, 10, 0));
      appearance5.addChild(padding);
      padding.onAttached();
      padding.release();
      appearance5.release();
      LinearLayout linearLayout3 = LinearLayout.checkOut();
      linearLayout3.setHorizontal(false);
      shortcutGroupPanel.addChild(linearLayout3);
      linearLayout3.onAttached();
      linearLayout3.release();
      BasicLabel label = new BasicLabel();
      label.resetDefaults();
      label.setElementMap(model);
      label.setStyle("bold");
      label.setExpandable(false);
      shortcutGroupPanel.addChild(label);
      label.onAttached();
      FieldBinding fieldBinding = new FieldBinding();
      fieldBinding.resetDefaults();
      fieldBinding.setElementMap(model);
      fieldBinding.setAttribute("text");
      fieldBinding.setField("name");
      label.addChild(fieldBinding);
      fieldBinding.onAttached();
      fieldBinding.release();
      Appearance appearance7 = label.getAppearance();
      appearance7.setElementMap(model);
      label.addChild(appearance7);
      appearance7.onAttached();
      Padding padding7 = Padding.checkOut();
      padding7.setElementMap(model);
      padding7.setInsets(new Insets(0, 2, 0, 0));
      appearance7.addChild(padding7);
      padding7.onAttached();
      padding7.release();
      appearance7.release();
      label.release();
      ColumnLayout columnLayout3 = new ColumnLayout();
      columnLayout3.resetDefaults();
      columnLayout3.setElementMap(model);
      columnLayout3.setInnerExpandable(false);
      columnLayout3.setHorizontal(false);
      shortcutGroupPanel.addChild(columnLayout3);
      columnLayout3.onAttached();
      LinearLayout linearLayout10 = LinearLayout.checkOut();
      linearLayout10.setHorizontal(false);
      linearLayout10.setAlign(CompassAnchor.NORTH);
      columnLayout3.addChild(linearLayout10);
      linearLayout10.onAttached();
      linearLayout10.release();
      // The inner list's content comes from a field of each group item, named by the literal
      // below, rather than from a named data source.
      FieldBinding fieldBinding3 = new FieldBinding();
      fieldBinding3.resetDefaults();
      fieldBinding3.setElementMap(model);
      fieldBinding3.setAttribute("content");
      fieldBinding3.setField("shorctuts");
      columnLayout3.addChild(fieldBinding3);
      fieldBinding3.onAttached();
      fieldBinding3.release();
      ListItemRenderer itemList = new ListItemRenderer();
      itemList.resetDefaults();
      itemList.setElementMap(model);
      // The item actions are set on the inner renderer, so they apply to single entries rather
      // than to groups.
      ItemClickAction onItemClick = new ItemClickAction();
      onItemClick.setAction("wakfu.options:bindKey");
      itemList.setOnItemClick(onItemClick);
      ItemOverTooltipProvider onItemOver = new ItemOverTooltipProvider();
      onItemOver.setAction("wakfu.options:onShortcutOver");
      itemList.setOnItemOver(onItemOver);
      ItemOutPacket onItemOut = new ItemOutPacket();
      onItemOut.setAction("wakfu.options:onShortcutOut");
      itemList.setOnItemOut(onItemOut);
      columnLayout3.addChild(itemList);
      itemList.onAttached();
      ContainerWidget shortcutRow = ContainerWidget.checkOut();
      shortcutRow.setElementMap(model);
      PopupDisplayAction onPopupDisplay = new PopupDisplayAction();
      onPopupDisplay.setAction("popup(shortcutPopup,1)");
      shortcutRow.setOnPopupDisplay(onPopupDisplay);
      PopupHideAction onPopupHide = new PopupHideAction();
      onPopupHide.setAction("closePopup");
      shortcutRow.setOnPopupHide(onPopupHide);
      itemList.addChild(shortcutRow);
      shortcutRow.onAttached();
      String popupId = "shortcutPopup";
      Popup popup = new Popup();
      popup.resetDefaults();
      popup.setElementMap(model);
      if (model != null && popupId != null) {
         model.register(popupId, popup);
      }

      popup.setAlign(CompassAnchor.NORTH);
      popup.setHotSpotPosition(CompassAnchor.SOUTH);
      shortcutRow.addChild(popup);
      popup.onAttached();
      ContainerWidget popupPanel = ContainerWidget.checkOut();
      popupPanel.setElementMap(model);
      popupPanel.setPrefSize(new ExtendedDimension(10, 0));
      popupPanel.setStyle("popup");
      popup.addChild(popupPanel);
      popupPanel.onAttached();
      SelectableLabel label2 = new SelectableLabel();
      label2.resetDefaults();
      label2.setElementMap(model);
      label2.setMaxWidth(200);
      label2.setMinWidth(1);
      label2.setStyle("white");
      label2.setText(
               "%options.desc.buttonShortcut%".replace("%options.desc.buttonShortcut%", Translator.getInstance().translate("options.desc.buttonShortcut")));
      popupPanel.addChild(label2);
      label2.onAttached();
      Appearance appearance11 = label2.getAppearance();
      appearance11.setElementMap(model);
      ((AlignableAppearance) appearance11).setAlign(CompassAnchor.WEST);
      label2.addChild(appearance11);
      appearance11.onAttached();
      appearance11.release();
      label2.release();
      popupPanel.release();
      popup.release();
      AdaptiveBox adaptiveBox = new AdaptiveBox();
      adaptiveBox.resetDefaults();
      adaptiveBox.setAdaptToContentSize(true);
      shortcutRow.addChild(adaptiveBox);
      adaptiveBox.onAttached();
      adaptiveBox.release();
      Appearance rowAppearance = shortcutRow.getAppearance();
      rowAppearance.setElementMap(model);
      shortcutRow.addChild(rowAppearance);
      rowAppearance.onAttached();
      ColorFill colorFill = new ColorFill();
      colorFill.resetDefaults();
      colorFill.setElementMap(model);
      rowAppearance.addChild(colorFill);
      colorFill.onAttached();
      // The fill colour is bound to the shortcutOver source through a condition block that carries
      // two four-component strings as its value and else value. The IsEqualCondition under it
      // compares against the value read by its FieldBinding.
      DataBinding dataBinding12 = DataBinding.checkOut();
      dataBinding12.setElementMap(model);
      dataBinding12.setAttribute("color");
      dataBinding12.setName("shortcutOver");
      colorFill.addChild(dataBinding12);
      dataBinding12.onAttached();
      ConditionBlock condition = new ConditionBlock();
      condition.resetDefaults();
      condition.setElementMap(model);
      condition.setValue("0.69,0.68,0.65,1");
      condition.setElseValue("0,0,0,0");
      dataBinding12.addChild(condition);
      condition.onAttached();
      IsEqualCondition constantValue = new IsEqualCondition();
      constantValue.resetDefaults();
      constantValue.setElementMap(model);
      condition.addChild(constantValue);
      constantValue.onAttached();
      FieldBinding fieldBinding2 = new FieldBinding();
      fieldBinding2.resetDefaults();
      fieldBinding2.setElementMap(model);
      fieldBinding2.setAttribute("value");
      constantValue.addChild(fieldBinding2);
      fieldBinding2.onAttached();
      fieldBinding2.release();
      constantValue.release();
      condition.release();
      dataBinding12.release();
      colorFill.release();
      rowAppearance.release();
      // The row registers a NamedSlot as shortcut, whose value attribute is fed by a FieldBinding
      // with no field set. The bind editor's commands below pass this id.
      String namedSlotId = "shortcut";
      NamedSlot namedSlot = new NamedSlot();
      namedSlot.resetDefaults();
      namedSlot.setElementMap(model);
      if (model != null && namedSlotId != null) {
         model.register(namedSlotId, namedSlot);
      }

      shortcutRow.addChild(namedSlot);
      namedSlot.onAttached();
      FieldBinding fieldBinding7 = new FieldBinding();
      fieldBinding7.resetDefaults();
      fieldBinding7.setElementMap(model);
      fieldBinding7.setAttribute("value");
      namedSlot.addChild(fieldBinding7);
      fieldBinding7.onAttached();
      fieldBinding7.release();
      namedSlot.release();
      // rowLayout gets three children: the bind panel, the effect label and the key panel. Unlike
      // the other layouts it is therefore released only at the end, after its children.
      LinearLayout rowLayout = LinearLayout.checkOut();
      rowLayout.setAlign(CompassAnchor.WEST);
      shortcutRow.addChild(rowLayout);
      rowLayout.onAttached();
      ContainerWidget bindPanel = ContainerWidget.checkOut();
      bindPanel.setElementMap(model);
      bindPanel.setExpandable(false);
      rowLayout.addChild(bindPanel);
      bindPanel.onAttached();
      LinearLayout linearLayout4 = LinearLayout.checkOut();
      linearLayout4.setAlign(CompassAnchor.WEST);
      bindPanel.addChild(linearLayout4);
      linearLayout4.onAttached();
      linearLayout4.release();
      FieldBinding bindVisibleBinding = new FieldBinding();
      bindVisibleBinding.resetDefaults();
      bindVisibleBinding.setElementMap(model);
      bindVisibleBinding.setAttribute("visible");
      // isBind drives the bind panel's visibility; the effect label further down binds visible to
      // the same field through a condition block.
      bindVisibleBinding.setField("isBind");
      bindPanel.addChild(bindVisibleBinding);
      bindVisibleBinding.onAttached();
      bindVisibleBinding.release();
      Appearance appearance10 = bindPanel.getAppearance();
      appearance10.setElementMap(model);
      bindPanel.addChild(appearance10);
      appearance10.onAttached();
      Padding padding9 = Padding.checkOut();
      padding9.setElementMap(model);
      padding9.setInsets(new Insets(0, 10, 0, 10));
      appearance10.addChild(padding9);
      padding9.onAttached();
      padding9.release();
      appearance10.release();
      SelectableLabel label3 = new SelectableLabel();
      label3.resetDefaults();
      label3.setElementMap(model);
      label3.setExpandable(false);
      label3.setPrefSize(new ExtendedDimension(80, 10));
      label3.setMinWidth(1);
      label3.setMaxWidth(80);
      bindPanel.addChild(label3);
      label3.onAttached();
      FieldBinding fieldBinding1 = new FieldBinding();
      fieldBinding1.resetDefaults();
      fieldBinding1.setElementMap(model);
      fieldBinding1.setAttribute("text");
      fieldBinding1.setField("effect");
      label3.addChild(fieldBinding1);
      fieldBinding1.onAttached();
      fieldBinding1.release();
      Aligner aligner2 = new Aligner();
      aligner2.resetDefaults();
      aligner2.setElementMap(model);
      aligner2.setAlign(CompassAnchor.CENTER);
      label3.addChild(aligner2);
      aligner2.onAttached();
      aligner2.release();
      label3.release();
      String textInputId = "bindEditor";
      TextInput bindEditor = new TextInput();
      bindEditor.resetDefaults();
      bindEditor.setElementMap(model);
      if (model != null && textInputId != null) {
         model.register(textInputId, bindEditor);
      }

      bindEditor.setAutoHorizontalScrolled(true);
      // The restrict string is passed to the text input unchanged.
      bindEditor.setRestrict("[.*&[^<>]]");
      bindEditor.setExpandable(false);
      bindEditor.setPrefSize(new ExtendedDimension(161, 10));
      bindEditor.setStyle("bold");
      KeyPressAction onKeyPress = new KeyPressAction();
      // Both the key-press and the focus-change action run setBindText with the ids bindEditor and
      // shortcut, both registered above. Renaming either registration breaks these arguments.
      onKeyPress.setAction("wakfu.options:setBindText(bindEditor,shortcut)");
      bindEditor.setOnKeyPress(onKeyPress);
      FocusChangeAction onFocusChange = new FocusChangeAction();
      onFocusChange.setAction("wakfu.options:setBindText(bindEditor,shortcut)");
      bindEditor.setOnFocusChange(onFocusChange);
      // Input is capped at 150 characters; the preferred width set above is 161.
      bindEditor.setMaxChars(150);
      PopupDisplayAction onBindPopupDisplay = new PopupDisplayAction();
      onBindPopupDisplay.setAction("popup(bindPopup,1)");
      bindEditor.setOnPopupDisplay(onBindPopupDisplay);
      PopupHideAction onBindPopupHide = new PopupHideAction();
      onBindPopupHide.setAction("closePopup");
      bindEditor.setOnPopupHide(onBindPopupHide);
      bindPanel.addChild(bindEditor);
      bindEditor.onAttached();
      String bindPopupId = "bindPopup";
      Popup bindPopup = new Popup();
      bindPopup.resetDefaults();
      bindPopup.setElementMap(model);
      if (model != null && bindPopupId != null) {
         model.register(bindPopupId, bindPopup);
      }

      bindPopup.setAlign(CompassAnchor.NORTH);
      bindPopup.setHotSpotPosition(CompassAnchor.SOUTH);
      bindEditor.addChild(bindPopup);
      bindPopup.onAttached();
      ContainerWidget bindPopupPanel = ContainerWidget.checkOut();
      bindPopupPanel.setElementMap(model);
      bindPopupPanel.setPrefSize(new ExtendedDimension(10, 0));
      bindPopupPanel.setStyle("popup");
      bindPopup.addChild(bindPopupPanel);
      bindPopupPanel.onAttached();
      SelectableLabel label4 = new SelectableLabel();
      label4.resetDefaults();
      label4.setElementMap(model);
      label4.setMaxWidth(200);
      label4.setMinWidth(1);
      label4.setStyle("white");
      label4.setText("%options.desc.sentenceShortcut%"
               .replace("%options.desc.sentenceShortcut%", Translator.getInstance().translate("options.desc.sentenceShortcut")));
      bindPopupPanel.addChild(label4);
      label4.onAttached();
      Appearance appearance14 = label4.getAppearance();
      appearance14.setElementMap(model);
      ((AlignableAppearance) appearance14).setAlign(CompassAnchor.WEST);
      label4.addChild(appearance14);
      appearance14.onAttached();
      appearance14.release();
      label4.release();
      bindPopupPanel.release();
      bindPopup.release();
      FieldBinding bindTextBinding = new FieldBinding();
      bindTextBinding.resetDefaults();
      bindTextBinding.setElementMap(model);
      bindTextBinding.setAttribute("text");
      bindTextBinding.setField("text");
      bindEditor.addChild(bindTextBinding);
      bindTextBinding.onAttached();
      bindTextBinding.release();
      bindEditor.release();
      bindPanel.release();
      SelectableLabel effectLabel = new SelectableLabel();
      effectLabel.resetDefaults();
      effectLabel.setElementMap(model);
      effectLabel.setExpandable(false);
      effectLabel.setPrefSize(new ExtendedDimension(250, 10));
      effectLabel.setMinWidth(1);
      effectLabel.setMaxWidth(250);
      rowLayout.addChild(effectLabel);
      effectLabel.onAttached();
      FieldBinding effectTextBinding = new FieldBinding();
      effectTextBinding.resetDefaults();
      effectTextBinding.setElementMap(model);
      effectTextBinding.setAttribute("text");
      effectTextBinding.setField("effect");
      effectLabel.addChild(effectTextBinding);
      effectTextBinding.onAttached();
      effectTextBinding.release();
      Aligner effectAligner = new Aligner();
      effectAligner.resetDefaults();
      effectAligner.setElementMap(model);
      effectAligner.setAlign(CompassAnchor.CENTER);
      effectLabel.addChild(effectAligner);
      effectAligner.onAttached();
      effectAligner.release();
      Appearance appearance17 = effectLabel.getAppearance();
      appearance17.setElementMap(model);
      effectLabel.addChild(appearance17);
      appearance17.onAttached();
      Padding padding18 = Padding.checkOut();
      padding18.setElementMap(model);
      padding18.setInsets(new Insets(0, 10, 0, 10));
      appearance17.addChild(padding18);
      padding18.onAttached();
      padding18.release();
      appearance17.release();
      // The effect label's visibility goes through a ConditionBlock holding a bare Comparison,
      // while the bind panel binds isBind directly.
      FieldBinding effectVisibleBinding = new FieldBinding();
      effectVisibleBinding.resetDefaults();
      effectVisibleBinding.setElementMap(model);
      effectVisibleBinding.setAttribute("visible");
      effectVisibleBinding.setField("isBind");
      effectLabel.addChild(effectVisibleBinding);
      effectVisibleBinding.onAttached();
      ConditionBlock effectCondition = new ConditionBlock();
      effectCondition.resetDefaults();
      effectCondition.setElementMap(model);
      effectVisibleBinding.addChild(effectCondition);
      effectCondition.onAttached();
      Comparison comparison = new Comparison();
      comparison.resetDefaults();
      comparison.setElementMap(model);
      effectCondition.addChild(comparison);
      comparison.onAttached();
      comparison.release();
      effectCondition.release();
      effectVisibleBinding.release();
      effectLabel.release();
      // The key panel and its label are both 150 wide, and the label shows the entry's key field.
      ContainerWidget keyPanel = ContainerWidget.checkOut();
      keyPanel.setElementMap(model);
      keyPanel.setExpandable(false);
      keyPanel.setStyle("caracs");
      keyPanel.setPrefSize(new ExtendedDimension(150, 10));
      rowLayout.addChild(keyPanel);
      keyPanel.onAttached();
      SelectableLabel keyLabel = new SelectableLabel();
      keyLabel.resetDefaults();
      keyLabel.setElementMap(model);
      keyLabel.setExpandable(false);
      keyLabel.setPrefSize(new ExtendedDimension(150, 10));
      keyLabel.setMinWidth(1);
      keyLabel.setMaxWidth(150);
      keyPanel.addChild(keyLabel);
      keyLabel.onAttached();
      FieldBinding keyTextBinding = new FieldBinding();
      keyTextBinding.resetDefaults();
      keyTextBinding.setElementMap(model);
      keyTextBinding.setAttribute("text");
      keyTextBinding.setField("key");
      keyLabel.addChild(keyTextBinding);
      keyTextBinding.onAttached();
      keyTextBinding.release();
      keyLabel.release();
      keyPanel.release();
      // These release calls unwind the row and list nesting from the innermost element out to the
      // tab title. Each element is released only after everything attached under it.
      rowLayout.release();
      shortcutRow.release();
      itemList.release();
      columnLayout3.release();
      shortcutGroupPanel.release();
      shortcutsList.release();
      columnLayout.release();
      scrollArea.release();
      rowBackground.release();
      panel2.release();
      titleElement.release();
      return titleElement;
   }


  
  /**
   * Builds the regions tab. The parameter context is the tab container and hides the field of the
   * same name, so inside this method the bare name means the parameter. The tab's enabled
   * attribute is bound to regions.enabled through a condition tree. The body holds a bold header,
   * a NamedSlot regionsData bound to the regions source, a list box of regions and a description
   * label, and the title element is returned after release.
   */
  public UiElement buildRegionsOptions(UiElement context) {
    ElementMap elementMap = this.elementStack.peek();
    
    TitleElement warfareOptionsTagCloud = new TitleElement();
    warfareOptionsTagCloud.initialize();
    warfareOptionsTagCloud.setElementMap(elementMap);
    warfareOptionsTagCloud.setText("%regions%"
      .replace("%regions%", Translator.getInstance().translate("regions")));
    context.addChild(warfareOptionsTagCloud);
    warfareOptionsTagCloud.onAttached();
    

    // The condition block here ANDs an IsTrueCondition with an IsNotTrueCondition whose
    // comparedValue is bound to isConnected; the censor row puts the same pair under an OR.
    DataBinding regionsOptionsVisibilityDataBinding = DataBinding.checkOut();
    regionsOptionsVisibilityDataBinding.setElementMap(elementMap);
    regionsOptionsVisibilityDataBinding.setAttribute("enabled");
    regionsOptionsVisibilityDataBinding.setName("regions");
    regionsOptionsVisibilityDataBinding.setField("enabled");
    warfareOptionsTagCloud.addChild(regionsOptionsVisibilityDataBinding);
    regionsOptionsVisibilityDataBinding.onAttached();
    
    ConditionBlock condition = new ConditionBlock();
    condition.initialize();
    condition.setElementMap(elementMap);
    regionsOptionsVisibilityDataBinding.addChild(condition);
    condition.onAttached();
    
    AndCondition andCondition = new AndCondition();
    andCondition.initialize();
    andCondition.setElementMap(elementMap);
    condition.addChild(andCondition);
    andCondition.onAttached();
    
    IsTrueCondition comparison = new IsTrueCondition();
    comparison.initialize();
    comparison.setElementMap(elementMap);
    andCondition.addChild(comparison);
    comparison.onAttached();
    
    comparison.release();
    
    IsNotTrueCondition placeholder = new IsNotTrueCondition();
    placeholder.initialize();
    placeholder.setElementMap(elementMap);
    andCondition.addChild(placeholder);
    placeholder.onAttached();
    
    DataBinding isConnectedDataBinding = DataBinding.checkOut();
    isConnectedDataBinding.setElementMap(elementMap);
    isConnectedDataBinding.setAttribute("comparedValue");
    isConnectedDataBinding.setName("isConnected");
    placeholder.addChild(isConnectedDataBinding);
    isConnectedDataBinding.onAttached();
    
    isConnectedDataBinding.release();
    
    placeholder.release();
    
    andCondition.release();
    
    condition.release();
    
    regionsOptionsVisibilityDataBinding.release();
    
    ContainerWidget whitePanel = ContainerWidget.checkOut();
    whitePanel.setElementMap(elementMap);
    whitePanel.setStyle("white");
    warfareOptionsTagCloud.addChild(whitePanel);
    whitePanel.onAttached();
    
    Appearance whitePanelAppearance = whitePanel.getAppearance();
    whitePanelAppearance.setElementMap(elementMap);
    whitePanel.addChild(whitePanelAppearance);
    whitePanelAppearance.onAttached();
    
    PaddingElement whitePanelPaddingElement = new PaddingElement();
    whitePanelPaddingElement.initialize();
    whitePanelPaddingElement.setElementMap(elementMap);
    whitePanelPaddingElement.setInsets(new Insets(30, 15, 10, 15));
    whitePanelAppearance.addChild(whitePanelPaddingElement);
    whitePanelPaddingElement.onAttached();
    
    whitePanelPaddingElement.release();
    
    whitePanelAppearance.release();
    
    LinearLayout linearLayout = LinearLayout.checkOut();
    linearLayout.setAlign(CompassAnchor.NORTH);
    linearLayout.setHorizontal(false);
    whitePanel.addChild(linearLayout);
    linearLayout.onAttached();
    
    linearLayout.release();
    
    BasicLabel regionsLabel = new BasicLabel();
    regionsLabel.initialize();
    regionsLabel.setElementMap(elementMap);
    regionsLabel.setStyle("bold");
    regionsLabel.setText("%options.regions%"
      .replace("%options.regions%", Translator.getInstance().translate("options.regions")));
    regionsLabel.setExpandable(false);
    whitePanel.addChild(regionsLabel);
    regionsLabel.onAttached();
    
    Appearance regionsLabelAppearance = regionsLabel.getAppearance();
    regionsLabelAppearance.setElementMap(elementMap);
    regionsLabel.addChild(regionsLabelAppearance);
    regionsLabelAppearance.onAttached();
    
    Padding regionsLabelPadding = Padding.checkOut();
    regionsLabelPadding.setElementMap(elementMap);
    regionsLabelPadding.setInsets(new Insets(0, 0, 0, 10));
    regionsLabelAppearance.addChild(regionsLabelPadding);
    regionsLabelPadding.onAttached();
    
    regionsLabelPadding.release();
    
    regionsLabelAppearance.release();
    
    regionsLabel.release();
    
    // regionsData holds the whole regions source as its value. It is registered so that the list
    // box's command can pass it by id.
    String regionsDataName = "regionsData";
    NamedSlot regionsData = new NamedSlot();
    regionsData.initialize();
    regionsData.setElementMap(elementMap);
    if ((elementMap != null) && (regionsDataName != null)) {
      elementMap.register(regionsDataName, regionsData);
    }
    whitePanel.addChild(regionsData);
    regionsData.onAttached();
    
    DataBinding regionsDataBinding = DataBinding.checkOut();
    regionsDataBinding.setElementMap(elementMap);
    regionsDataBinding.setAttribute("value");
    regionsDataBinding.setName("regions");
    regionsData.addChild(regionsDataBinding);
    regionsDataBinding.onAttached();
    
    regionsDataBinding.release();
    
    regionsData.release();
    
    String regionsComboBoxName = "regionsComboBox";
    ListBox regionsComboBox = new ListBox();
    regionsComboBox.initialize();
    regionsComboBox.setElementMap(elementMap);
    if ((elementMap != null) && (regionsComboBoxName != null)) {
      elementMap.register(regionsComboBoxName, regionsComboBox);
    }
    regionsComboBox.setExpandable(false);
    regionsComboBox.setPrefSize(new ExtendedDimension(200, 0));
    
    SelectionChangedListener onListSelectionChange = new SelectionChangedListener();
    // The argument regionsData must match the NamedSlot id registered above.
    onListSelectionChange.setCommand("wakfu.options:onRegionChanged(regionsData)");
    regionsComboBox.setOnListSelectionChange(onListSelectionChange);
    
    whitePanel.addChild(regionsComboBox);
    regionsComboBox.onAttached();
    
    DataBinding comboBoxContentDataBinding = DataBinding.checkOut();
    comboBoxContentDataBinding.setElementMap(elementMap);
    comboBoxContentDataBinding.setAttribute("content");
    comboBoxContentDataBinding.setName("regions");
    comboBoxContentDataBinding.setField("list");
    // Content comes from regions.list and the selection from regions.selectedRegion, and both
    // renderers show each item's name field.
    regionsComboBox.addChild(comboBoxContentDataBinding);
    comboBoxContentDataBinding.onAttached();
    
    comboBoxContentDataBinding.release();
    
    DataBinding comboBoxValueDataBinding = DataBinding.checkOut();
    comboBoxValueDataBinding.setElementMap(elementMap);
    comboBoxValueDataBinding.setAttribute("selectedValue");
    comboBoxValueDataBinding.setName("regions");
    comboBoxValueDataBinding.setField("selectedRegion");
    regionsComboBox.addChild(comboBoxValueDataBinding);
    comboBoxValueDataBinding.onAttached();
    
    comboBoxValueDataBinding.release();
    
    HandSlotElement handSlotElement = new HandSlotElement();
    handSlotElement.initialize();
    handSlotElement.setElementMap(elementMap);
    regionsComboBox.addChild(handSlotElement);
    handSlotElement.onAttached();
    
    ListItemRenderer itemList3 = new ListItemRenderer();
    itemList3.initialize();
    itemList3.setElementMap(elementMap);
    handSlotElement.addChild(itemList3);
    itemList3.onAttached();
    
    BasicLabel label = new BasicLabel();
    label.initialize();
    label.setElementMap(elementMap);
    label.setNonBlocking(true);
    itemList3.addChild(label);
    label.onAttached();
    

    FieldBinding fieldBinding = new FieldBinding();
    fieldBinding.initialize();
    fieldBinding.setElementMap(elementMap);
    fieldBinding.setAttribute("text");
    fieldBinding.setField("name");
    label.addChild(fieldBinding);
    fieldBinding.onAttached();
    
    fieldBinding.release();
    
    label.release();
    
    itemList3.release();
    
    handSlotElement.release();
    
    GridList gridList = new GridList();
    gridList.initialize();
    gridList.setElementMap(elementMap);
    gridList.setHorizontal(false);
    gridList.setCellSize(new ExtendedDimension(100.0F, 16));
    regionsComboBox.addChild(gridList);
    gridList.onAttached();
    
    ListItemRenderer itemList3_1 = new ListItemRenderer();
    itemList3_1.initialize();
    itemList3_1.setElementMap(elementMap);
    gridList.addChild(itemList3_1);
    itemList3_1.onAttached();
    
    BasicLabel label_1 = new BasicLabel();
    label_1.initialize();
    label_1.setElementMap(elementMap);
    label_1.setNonBlocking(true);
    itemList3_1.addChild(label_1);
    label_1.onAttached();
    
    FieldBinding fieldBinding_1 = new FieldBinding();
    fieldBinding_1.initialize();
    fieldBinding_1.setElementMap(elementMap);
    fieldBinding_1.setAttribute("text");
    fieldBinding_1.setField("name");
    label_1.addChild(fieldBinding_1);
    fieldBinding_1.onAttached();
    
    fieldBinding_1.release();
    
    label_1.release();
    
    itemList3_1.release();
    
    gridList.release();
    
    regionsComboBox.release();
    
    // This description label is added directly to the panel with no width limits, unlike the popup
    // description labels.
    SelectableLabel regionsDescriptionLabel = new SelectableLabel();
    regionsDescriptionLabel.initialize();
    regionsDescriptionLabel.setElementMap(elementMap);
    regionsDescriptionLabel.setText("%options.desc.regions%"
      .replace("%options.desc.regions%", Translator.getInstance().translate("options.desc.regions")));
    whitePanel.addChild(regionsDescriptionLabel);
    regionsDescriptionLabel.onAttached();
    
    regionsDescriptionLabel.release();
    
    whitePanel.release();
    
    warfareOptionsTagCloud.release();
    
    return warfareOptionsTagCloud;
  }
  
  /**
   * Builds the restore button with a GoBackIcon, the restore command on click and a hover popup
   * showing the restore translation in the PopupInformation style. The parameter context is the
   * settings panel and hides the field of the same name. The button is returned after release.
   */
  public UiElement buildRestorePopup(UiElement context) {
    ElementMap elementMap = this.elementStack.peek();
    
    ButtonWidget restoreButton = new ButtonWidget();
    restoreButton.initialize();
    restoreButton.setElementMap(elementMap);
    restoreButton.setExpandable(false);
    
    ClickAction restoreButtonClickAction = new ClickAction();
    restoreButtonClickAction.setCommand("wakfu.options:restore");
    restoreButton.setOnClick(restoreButtonClickAction);
    

    PopupDisplayAction onDisplay = new PopupDisplayAction();
    // This display command, like those of the cancel and apply buttons, names only the popup id,
    // without the second argument used by the option rows.
    onDisplay.setCommand("popup(restorePopup)");
    restoreButton.setOnPopupDisplay(onDisplay);
    
    PopupHideAction onPopupHide = new PopupHideAction();
    onPopupHide.setCommand("closePopup");
    restoreButton.setOnPopupHide(onPopupHide);
    
    context.addChild(restoreButton);
    restoreButton.onAttached();
    
    String restorePopupName = "restorePopup";
    Popup restorePopup = new Popup();
    restorePopup.initialize();
    restorePopup.setElementMap(elementMap);
    if ((elementMap != null) && (restorePopupName != null)) {
      elementMap.register(restorePopupName, restorePopup);
    }
    restorePopup.setAlign(CompassAnchor.NORTH);
    restorePopup.setHotSpotPosition(CompassAnchor.SOUTH);
    restoreButton.addChild(restorePopup);
    restorePopup.onAttached();
    
    ContainerWidget panel = ContainerWidget.checkOut();
    panel.setElementMap(elementMap);
    panel.setPrefSize(new ExtendedDimension(10, 0));
    panel.setStyle("popup");
    restorePopup.addChild(panel);
    panel.onAttached();
    
    BasicLabel restoreLabel = new BasicLabel();
    restoreLabel.initialize();
    restoreLabel.setElementMap(elementMap);
    restoreLabel.setStyle("PopupInformation");
    restoreLabel.setText("%restore%"
      .replace("%restore%", Translator.getInstance().translate("restore")));
    panel.addChild(restoreLabel);
    restoreLabel.onAttached();
    
    Appearance restoreLabelAppearance = restoreLabel.getAppearance();
    restoreLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance)restoreLabelAppearance).setAlign(CompassAnchor.WEST);
    restoreLabel.addChild(restoreLabelAppearance);
    restoreLabelAppearance.onAttached();
    
    restoreLabelAppearance.release();
    
    restoreLabel.release();
    
    panel.release();
    
    restorePopup.release();
    
    Icon restoreIcon = new Icon();
    restoreIcon.initialize();
    restoreIcon.setElementMap(elementMap);
    restoreIcon.setStyle("GoBackIcon");
    restoreButton.addChild(restoreIcon);
    restoreIcon.onAttached();
    
    restoreIcon.release();
    
    Positioner restoreButtonPositioner = new Positioner();
    restoreButtonPositioner.initialize();
    restoreButtonPositioner.setElementMap(elementMap);
    // The button is placed relative to the NORTH_EAST anchor by an x offset of -7 and a y offset
    // of -47.
    restoreButtonPositioner.setAlign(Anchor.NORTH_EAST);
    restoreButtonPositioner.setYOffset(-47);
    restoreButtonPositioner.setXOffset(-7);
    restoreButton.addChild(restoreButtonPositioner);
    restoreButtonPositioner.onAttached();
    
    restoreButtonPositioner.release();
    
    restoreButton.release();
    
    return restoreButton;
  }
  

  /**
   * Builds the bottom bar with the cancel and apply buttons separated by a Spacer. Each button
   * sits in a non-expandable background container with a content sizer, and has a hover popup, a
   * centred full-size positioner and a padding of 7 on every side. Each also has a non-blocking
   * icon added to the same background container as a sibling, not as a child. The bar is returned
   * after release.
   */
  public UiElement buildCancelAndApplyPopups(UiElement context)
  {
    ElementMap elementMap = this.elementStack.peek();
    
    ContainerWidget decorationPanel = ContainerWidget.checkOut();
    decorationPanel.setElementMap(elementMap);
    decorationPanel.setExpandable(false);
    context.addChild(decorationPanel);
    decorationPanel.onAttached();
    
    Appearance decorationPanelAppearance = decorationPanel.getAppearance();
    decorationPanelAppearance.setElementMap(elementMap);
    decorationPanel.addChild(decorationPanelAppearance);
    decorationPanelAppearance.onAttached();
    


    Padding decorationPanelPadding = Padding.checkOut();
    decorationPanelPadding.setElementMap(elementMap);
    // Top 1, left 3, bottom 0, right 3.
    decorationPanelPadding.setInsets(new Insets(1, 3, 0, 3));
    decorationPanelAppearance.addChild(decorationPanelPadding);
    decorationPanelPadding.onAttached();
    
    decorationPanelPadding.release();
    
    decorationPanelAppearance.release();
    
    LinearLayout horizontalLinearLayout = LinearLayout.checkOut();
    horizontalLinearLayout.setAlign(CompassAnchor.WEST);
    decorationPanel.addChild(horizontalLinearLayout);
    horizontalLinearLayout.onAttached();
    
    horizontalLinearLayout.release();
    
    ContainerWidget cancelButtonBackground = ContainerWidget.checkOut();
    cancelButtonBackground.setElementMap(elementMap);
    cancelButtonBackground.setExpandable(false);
    decorationPanel.addChild(cancelButtonBackground);
    cancelButtonBackground.onAttached();
    
    ContentSizer cancelButtonBackgroundContentSizer = new ContentSizer();
    cancelButtonBackgroundContentSizer.initialize();
    cancelButtonBackgroundContentSizer.setAdaptToContentSize(true);
    cancelButtonBackground.addChild(cancelButtonBackgroundContentSizer);
    cancelButtonBackgroundContentSizer.onAttached();
    
    cancelButtonBackgroundContentSizer.release();
    
    ButtonWidget cancelButton = new ButtonWidget();
    cancelButton.initialize();
    cancelButton.setElementMap(elementMap);
    cancelButton.setStyle("yellow");
    
    ClickAction cancelButtonClickAction = new ClickAction();
    cancelButtonClickAction.setCommand("wakfu.options:cancel");
    cancelButton.setOnClick(cancelButtonClickAction);
    

    PopupDisplayAction onDisplay = new PopupDisplayAction();
    onDisplay.setCommand("popup(cancelPopup)");
    cancelButton.setOnPopupDisplay(onDisplay);
    
    PopupHideAction onPopupHide = new PopupHideAction();
    onPopupHide.setCommand("closePopup");
    cancelButton.setOnPopupHide(onPopupHide);
    
    cancelButtonBackground.addChild(cancelButton);
    cancelButton.onAttached();
    
    String cancelPopupName = "cancelPopup";
    Popup cancelPopup = new Popup();
    cancelPopup.initialize();
    cancelPopup.setElementMap(elementMap);
    if ((elementMap != null) && (cancelPopupName != null)) {
      elementMap.register(cancelPopupName, cancelPopup);
    }
    cancelPopup.setAlign(CompassAnchor.NORTH);
    cancelPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    cancelButton.addChild(cancelPopup);
    cancelPopup.onAttached();
    
    ContainerWidget cancelPopupContainer = ContainerWidget.checkOut();
    cancelPopupContainer.setElementMap(elementMap);
    cancelPopupContainer.setPrefSize(new ExtendedDimension(10, 0));
    cancelPopupContainer.setStyle("popup");
    cancelPopup.addChild(cancelPopupContainer);
    cancelPopupContainer.onAttached();
    
    SelectableLabel cancelLabel = new SelectableLabel();
    cancelLabel.initialize();
    cancelLabel.setElementMap(elementMap);
    cancelLabel.setStyle("white");
    cancelLabel.setText("%options.desc.cancel%"
      .replace("%options.desc.cancel%", Translator.getInstance().translate("options.desc.cancel")));
    cancelPopupContainer.addChild(cancelLabel);
    cancelLabel.onAttached();
    
    Appearance cancelLabelAppearance = cancelLabel.getAppearance();
    cancelLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance)cancelLabelAppearance).setAlign(CompassAnchor.WEST);
    cancelLabel.addChild(cancelLabelAppearance);
    cancelLabelAppearance.onAttached();
    
    cancelLabelAppearance.release();
    
    cancelLabel.release();
    
    cancelPopupContainer.release();
    
    cancelPopup.release();
    
    Positioner cancelButtonPositioner = new Positioner();
    cancelButtonPositioner.initialize();
    cancelButtonPositioner.setElementMap(elementMap);
    cancelButtonPositioner.setAlign(Anchor.CENTER);
    cancelButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    cancelButton.addChild(cancelButtonPositioner);
    cancelButtonPositioner.onAttached();
    
    cancelButtonPositioner.release();
    
    Appearance cancelButtonAppearance = cancelButton.getAppearance();
    cancelButtonAppearance.setElementMap(elementMap);
    cancelButton.addChild(cancelButtonAppearance);
    cancelButtonAppearance.onAttached();
    
    PaddingElement cancelButtonBackgroundPadding = new PaddingElement();
    cancelButtonBackgroundPadding.initialize();
    cancelButtonBackgroundPadding.setElementMap(elementMap);
    cancelButtonBackgroundPadding.setInsets(new Insets(7, 7, 7, 7));
    cancelButtonAppearance.addChild(cancelButtonBackgroundPadding);
    cancelButtonBackgroundPadding.onAttached();
    
    cancelButtonBackgroundPadding.release();
    
    cancelButtonAppearance.release();
    
    cancelButton.release();
    
    // The icon goes into the background container, not into the button, so the button and the icon
    // are siblings.
    Icon cancelIcon = new Icon();
    cancelIcon.initialize();
    cancelIcon.setElementMap(elementMap);
    cancelIcon.setStyle("cancel");
    cancelIcon.setNonBlocking(true);
    cancelButtonBackground.addChild(cancelIcon);
    cancelIcon.onAttached();
    
    Positioner iconPositioner = new Positioner();
    iconPositioner.initialize();
    iconPositioner.setElementMap(elementMap);
    iconPositioner.setAlign(Anchor.CENTER);
    iconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    cancelIcon.addChild(iconPositioner);
    iconPositioner.onAttached();
    
    iconPositioner.release();
    
    cancelIcon.release();
    
    cancelButtonBackground.release();
    
    // The spacer sits between the two button backgrounds, giving the attach order cancel, spacer,
    // apply.
    Spacer spacer = new Spacer();
    spacer.initialize();
    spacer.setElementMap(elementMap);
    decorationPanel.addChild(spacer);
    spacer.onAttached();
    
    spacer.release();
    
    ContainerWidget applyButtonBackground = ContainerWidget.checkOut();
    applyButtonBackground.setElementMap(elementMap);
    applyButtonBackground.setExpandable(false);
    decorationPanel.addChild(applyButtonBackground);
    applyButtonBackground.onAttached();
    
    ContentSizer applyButtonBackgroundContentSizer = new ContentSizer();
    applyButtonBackgroundContentSizer.initialize();
    applyButtonBackgroundContentSizer.setAdaptToContentSize(true);
    applyButtonBackground.addChild(applyButtonBackgroundContentSizer);
    applyButtonBackgroundContentSizer.onAttached();
    
    applyButtonBackgroundContentSizer.release();
    
    ButtonWidget applyButton = new ButtonWidget();
    applyButton.initialize();
    applyButton.setElementMap(elementMap);
    applyButton.setStyle("yellow");
    
    ClickAction applyButtonClickAction = new ClickAction();
    applyButtonClickAction.setCommand("wakfu.options:apply");
    applyButton.setOnClick(applyButtonClickAction);
    applyButton.setExpandable(false);
    

    PopupDisplayAction applyOnDisplay = new PopupDisplayAction();
    applyOnDisplay.setCommand("popup(applyPopup)");
    applyButton.setOnPopupDisplay(applyOnDisplay);
    
    PopupHideAction applyOnPopupHide = new PopupHideAction();
    applyOnPopupHide.setCommand("closePopup");
    applyButton.setOnPopupHide(applyOnPopupHide);
    
    applyButtonBackground.addChild(applyButton);
    applyButton.onAttached();
    
    String applyPopupName = "applyPopup";
    Popup applyPopup = new Popup();
    applyPopup.initialize();
    applyPopup.setElementMap(elementMap);
    if ((elementMap != null) && (applyPopupName != null)) {
      elementMap.register(applyPopupName, applyPopup);
    }
    applyPopup.setAlign(CompassAnchor.NORTH);
    applyPopup.setHotSpotPosition(CompassAnchor.SOUTH);
    applyButton.addChild(applyPopup);
    applyPopup.onAttached();
    
    ContainerWidget applyPopupContainer = ContainerWidget.checkOut();
    applyPopupContainer.setElementMap(elementMap);
    applyPopupContainer.setPrefSize(new ExtendedDimension(10, 0));
    applyPopupContainer.setStyle("popup");
    applyPopup.addChild(applyPopupContainer);
    applyPopupContainer.onAttached();
    
    SelectableLabel applyLabel = new SelectableLabel();
    applyLabel.initialize();
    applyLabel.setElementMap(elementMap);
    applyLabel.setStyle("white");
    applyLabel.setText("%options.desc.apply%"
      .replace("%options.desc.apply%", Translator.getInstance().translate("options.desc.apply")));
    applyPopupContainer.addChild(applyLabel);
    applyLabel.onAttached();
    
    Appearance applyLabelAppearance = applyLabel.getAppearance();
    applyLabelAppearance.setElementMap(elementMap);
    ((AlignableAppearance)applyLabelAppearance).setAlign(CompassAnchor.WEST);
    applyLabel.addChild(applyLabelAppearance);
    applyLabelAppearance.onAttached();
    
    applyLabelAppearance.release();
    
    applyLabel.release();
    
    applyPopupContainer.release();
    
    applyPopup.release();
    
    Positioner applyButtonPositioner = new Positioner();
    applyButtonPositioner.initialize();
    applyButtonPositioner.setElementMap(elementMap);
    applyButtonPositioner.setAlign(Anchor.CENTER);
    applyButtonPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    applyButton.addChild(applyButtonPositioner);
    applyButtonPositioner.onAttached();
    
    applyButtonPositioner.release();
    
    Appearance applyButtonAppearance = applyButton.getAppearance();
    applyButtonAppearance.setElementMap(elementMap);
    applyButton.addChild(applyButtonAppearance);
    applyButtonAppearance.onAttached();
    
    PaddingElement applyTextPaddingElement = new PaddingElement();
    applyTextPaddingElement.initialize();
    applyTextPaddingElement.setElementMap(elementMap);
    applyTextPaddingElement.setInsets(new Insets(7, 7, 7, 7));
    applyButtonAppearance.addChild(applyTextPaddingElement);
    applyTextPaddingElement.onAttached();
    
    applyTextPaddingElement.release();
    
    applyButtonAppearance.release();
    
    applyButton.release();
    
    Icon applyIcon = new Icon();
    applyIcon.initialize();
    applyIcon.setElementMap(elementMap);
    applyIcon.setStyle("apply");
    applyIcon.setNonBlocking(true);
    applyButtonBackground.addChild(applyIcon);
    applyIcon.onAttached();
    
    Positioner applyIconPositioner = new Positioner();
    applyIconPositioner.initialize();
    applyIconPositioner.setElementMap(elementMap);
    applyIconPositioner.setAlign(Anchor.CENTER);
    applyIconPositioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    applyIcon.addChild(applyIconPositioner);
    applyIconPositioner.onAttached();
    
    applyIconPositioner.release();
    
    applyIcon.release();
    
    applyButtonBackground.release();
    
    decorationPanel.release();
    
    return decorationPanel;
  }
  
  /**
   * Appends to the given element a panel holding only a full-size positioner, and returns the
   * panel after release.
   */
  public UiElement buildEmptyContainer(UiElement context) {
    ElementMap elementMap = this.elementStack.peek();
    
    ContainerWidget ratioPanel = ContainerWidget.checkOut();
    ratioPanel.setElementMap(elementMap);
    context.addChild(ratioPanel);
    ratioPanel.onAttached();
    
    Positioner positioner = new Positioner();
    positioner.initialize();
    positioner.setElementMap(elementMap);
    positioner.setSize(new ExtendedDimension(100.0F, 100.0F));
    ratioPanel.addChild(positioner);
    positioner.onAttached();
    
    positioner.release();
    
    ratioPanel.release();
    
    return ratioPanel;
  }
  
  /**
   * Appends a single Positioner with a size of -2 by -2, CENTER alignment and an initial value of
   * true. It has no children and is returned after release.
   */
  public UiElement buildCenteredToggle(UiElement context) {
    ElementMap elementMap = this.elementStack.peek();
    
    Positioner toggle3 = new Positioner();
    toggle3.initialize();
    toggle3.setElementMap(elementMap);
    toggle3.setSize(new ExtendedDimension(-2, -2));
    toggle3.setAlign(Anchor.CENTER);
    toggle3.setInitValue(true);
    context.addChild(toggle3);
    toggle3.onAttached();
    
    toggle3.release();
    
    return toggle3;
  }
  

  /**
   * Builds the key-combining overlay and appends it to the given element. It is made of a blocking
   * panel with a full-size centred positioner, a colour fill, a Filler, and a 50-high popup-style
   * content panel with a decorated title between two leaf icons. The parameter context hides the
   * field of the same name, and the overlay is returned after release.
   */
  public UiElement buildKeyCombiningPopup(UiElement context)
  {
    ElementMap elementMap = this.elementStack.peek();
    
    // The overlay is blocking and runs onKeyPressed on key presses; its visible attribute is bound
    // below to the waitingForKeyTyped source.
    ContainerWidget keySelectionPopOver = ContainerWidget.checkOut();
    keySelectionPopOver.setElementMap(elementMap);
    keySelectionPopOver.setNonBlocking(false);
    
    KeyPressAction keyPressAction = new KeyPressAction();
    keyPressAction.setCommand("wakfu.options:onKeyPressed");
    keySelectionPopOver.setOnKeyPress(keyPressAction);
    
    context.addChild(keySelectionPopOver);
    keySelectionPopOver.onAttached();
    
    Positioner popover = new Positioner();
    popover.initialize();
    popover.setElementMap(elementMap);
    popover.setAlign(Anchor.CENTER);
    popover.setSize(new ExtendedDimension(100.0F, 100.0F));
    keySelectionPopOver.addChild(popover);
    popover.onAttached();
    
    popover.release();
    
    Appearance keySelectionPopOverAppearance = keySelectionPopOver.getAppearance();
    keySelectionPopOverAppearance.setElementMap(elementMap);
    keySelectionPopOver.addChild(keySelectionPopOverAppearance);
    keySelectionPopOverAppearance.onAttached();
    
    ColorFill keySelectionPopOverAppearanceColorFill = new ColorFill();
    keySelectionPopOverAppearanceColorFill.initialize();
    keySelectionPopOverAppearanceColorFill.setElementMap(elementMap);
    // The fill colour has three components at 0.1F and the fourth at 0.2F.
    keySelectionPopOverAppearanceColorFill.setColor(new Color2(0.1F, 0.1F, 0.1F, 0.2F));
    keySelectionPopOverAppearance.addChild(keySelectionPopOverAppearanceColorFill);
    keySelectionPopOverAppearanceColorFill.onAttached();
    
    keySelectionPopOverAppearanceColorFill.release();
    
    keySelectionPopOverAppearance.release();
    
    DataBinding keySelectionPopOverVisibilityBinding = DataBinding.checkOut();
    keySelectionPopOverVisibilityBinding.setElementMap(elementMap);
    keySelectionPopOverVisibilityBinding.setAttribute("visible");
    keySelectionPopOverVisibilityBinding.setName("waitingForKeyTyped");
    keySelectionPopOver.addChild(keySelectionPopOverVisibilityBinding);
    keySelectionPopOverVisibilityBinding.onAttached();
    
    keySelectionPopOverVisibilityBinding.release();
    
    Filler filler = new Filler();
    filler.initialize();
    keySelectionPopOver.addChild(filler);
    filler.onAttached();
    
    filler.release();
    
    ContainerWidget contentPanel = ContainerWidget.checkOut();
    contentPanel.setElementMap(elementMap);
    contentPanel.setPrefSize(new ExtendedDimension(0, 50));
    contentPanel.setExpandable(false);
    contentPanel.setStyle("popup");
    keySelectionPopOver.addChild(contentPanel);
    contentPanel.onAttached();
    
    BorderPlacement contentPanelPlacement = BorderPlacement.checkOut();
    contentPanelPlacement.setElementMap(elementMap);
    // The content panel takes the CENTER border region.
    contentPanelPlacement.setData(BorderRegion.CENTER);
    contentPanel.addChild(contentPanelPlacement);
    contentPanelPlacement.onAttached();
    
    contentPanelPlacement.release();
    
    ContainerWidget decorationPanel = ContainerWidget.checkOut();
    decorationPanel.setElementMap(elementMap);
    decorationPanel.setExpandable(false);
    contentPanel.addChild(decorationPanel);
    decorationPanel.onAttached();
    
    // The ids image1, container2, text and image2 are registered in the element map, so the leaf
    // icons, the title container and the title label can be looked up by these names.
    String leftLeafName = "image1";
    Icon leftLeaf = new Icon();
    leftLeaf.initialize();
    leftLeaf.setElementMap(elementMap);
    if ((elementMap != null) && (leftLeafName != null)) {
      elementMap.register(leftLeafName, leftLeaf);
    }
    leftLeaf.setStyle("leftLeafDecorator");
    decorationPanel.addChild(leftLeaf);
    leftLeaf.onAttached();
    
    leftLeaf.release();
    
    String containerName = "container2";
    ContainerWidget titleElementContainer = ContainerWidget.checkOut();
    titleElementContainer.setElementMap(elementMap);
    if ((elementMap != null) && (containerName != null)) {
      elementMap.register(containerName, titleElementContainer);
    }
    titleElementContainer.setStyle("leafDecorator");
    decorationPanel.addChild(titleElementContainer);
    titleElementContainer.onAttached();
    
    String titleElementName = "text";
    SelectableLabel titleElement = new SelectableLabel();
    titleElement.initialize();
    titleElement.setElementMap(elementMap);
    if ((elementMap != null) && (titleElementName != null)) {
      elementMap.register(titleElementName, titleElement);
    }
    titleElement.setStyle("WhiteTitle");
    // The translated text is set first; the binding added next ties the same text attribute to
    // waitingForKeyTypedDescription.
    titleElement.setText("%options.enterKeysCombining%"
      .replace("%options.enterKeysCombining%", Translator.getInstance().translate("options.enterKeysCombining")));
    titleElementContainer.addChild(titleElement);
    titleElement.onAttached();
    
    DataBinding descriptionDataBinding = DataBinding.checkOut();
    descriptionDataBinding.setElementMap(elementMap);
    descriptionDataBinding.setName("waitingForKeyTypedDescription");
    descriptionDataBinding.setAttribute("text");
    titleElement.addChild(descriptionDataBinding);
    descriptionDataBinding.onAttached();
    
    descriptionDataBinding.release();
    
    Appearance titleElementAppearance = titleElement.getAppearance();
    titleElementAppearance.setElementMap(elementMap);
    ((AlignableAppearance)titleElementAppearance).setAlign(CompassAnchor.CENTER);
    titleElement.addChild(titleElementAppearance);
    titleElementAppearance.onAttached();
    
    titleElementAppearance.release();
    
    titleElement.release();
    
    titleElementContainer.release();
    
    String rightLeafName = "image2";
    Icon rightLeaf = new Icon();
    rightLeaf.initialize();
    rightLeaf.setElementMap(elementMap);
    if ((elementMap != null) && (rightLeafName != null)) {
      elementMap.register(rightLeafName, rightLeaf);
    }
    rightLeaf.setStyle("rightLeafDecorator");
    decorationPanel.addChild(rightLeaf);
    rightLeaf.onAttached();
    
    rightLeaf.release();
    
    Positioner decorationPanelPositioner = new Positioner();
    decorationPanelPositioner.initialize();
    decorationPanelPositioner.setElementMap(elementMap);
    decorationPanelPositioner.setAlign(Anchor.CENTER);
    decorationPanel.addChild(decorationPanelPositioner);
    decorationPanelPositioner.onAttached();
    
    decorationPanelPositioner.release();
    
    decorationPanel.release();
    
    contentPanel.release();
    
    keySelectionPopOver.release();
    
    return keySelectionPopOver;
  }

    // Other names the display tab and the option rows are built under.
    public UiElement buildDisplayPanel(UiElement container) {
        // buildDisplayPanel is the name build calls; the body lives in buildDecoratedPanel.
        return buildDecoratedPanel(container);
    }

    /**
     * buildDecoratedPanel calls these create...Option names in a fixed order: level of detail,
     * fight level of detail, vertical sync, running radius, mask world, shaders and meteo effect.
     * The display tab's row order is therefore set there. Each forwarder passes the parent
     * unchanged and returns the built row.
     */
    public UiElement createLodOptions(UiElement parent) {
        return createLodLevelSlider(parent);
    }

    public UiElement createFightLodOptions(UiElement parent) {
        return createFightLodLevelSlider(parent);
    }

    public UiElement createVSyncOption(UiElement parent) {
        return createVSyncCheckBox(parent);
    }

    public UiElement createRunningRadiusOption(UiElement parent) {
        return createRunningRadiusCheckBox(parent);
    }

    public UiElement createMaskWorldOption(UiElement parent) {
        return createMaskWorldCheckBox(parent);
    }

    public UiElement createShadersOption(UiElement parent) {
        return createShadersCheckBox(parent);
    }

    public UiElement createMeteoEffectOption(UiElement parent) {
        return createMeteoEffectCheckBox(parent);
    }
}
