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
    private ElementRegistry2 context;

    /**
     * 构建游戏选项窗口
     *
     * @param context 元素注册上下文
     * @param submap 子映射
     * @return 构建好的选项窗口容器
     */
    @Override
    public Container2 buildOptionsWindow(ElementRegistry2 context, ElementMap submap) {
        this.context = context;

        // 初始化元素映射
        {
            // The submap is pushed before anything else because both option helpers read their
            // element map with elementStack.peek(). On an empty stack, java.util.Stack.peek()
            // throws EmptyStackException, so no helper may run before this push.
            this.elementStack.push(submap);
        } ElementMap InitElementMap_0 = this.elementStack.peek();

        // 创建根容器
        Panel2 panel2_0 = Panel2.checkOut();
        // The root panel has no parent, so it goes straight from its element map to
        // onAttributesInitialized(). Every other element is attached with addChild first.
        panel2_0.setElementMap(InitElementMap_0);
        panel2_0.onAttributesInitialized();

        // 设置定位器
        Positioner positioner_0 = new Positioner();
        // Elements built with new call initialize() before any setter. Each element is attached
        // with addChild before its onAttributesInitialized(), and its onChildrenAdded() comes only
        // after all of its own children have been added and closed.
        positioner_0.initialize();
        positioner_0.setElementMap(InitElementMap_0);
        positioner_0.setSize(new ExtendedDimension(100.0f, 100.0f));
        panel2_0.addChild(positioner_0);
        positioner_0.onAttributesInitialized();
        positioner_0.onChildrenAdded();

        // 设置尺寸适配器
        ContentSizer contentSizer_0 = new ContentSizer();
        contentSizer_0.initialize();
        panel2_0.addChild(contentSizer_0);
        contentSizer_0.onAttributesInitialized();
        contentSizer_0.onChildrenAdded();

        // 创建窗口容器
        Window window_0 = new Window();
        window_0.initialize();
        window_0.setElementMap(InitElementMap_0);
        panel2_0.addChild(window_0);
        window_0.onAttributesInitialized();

        // 设置窗口尺寸适配器
        ContentSizer contentSizer_1 = new ContentSizer();
        contentSizer_1.initialize();
        contentSizer_1.setAdaptToContentSize(true);
        window_0.addChild(contentSizer_1);
        contentSizer_1.onAttributesInitialized();
        contentSizer_1.onChildrenAdded();

        // 创建主面板
        Panel2 panel2_1 = Panel2.checkOut();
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
        Panel2 panel2_2 = Panel2.checkOut();
        panel2_2.setElementMap(InitElementMap_0);
        panel2_2.setStyle("windowNew");  // 应用窗口样式
        window_0.addChild(panel2_2);
        panel2_2.onAttributesInitialized();

        // 设置外边框外观
        Appearance appearance_0 = panel2_2.getAppearance();
        // The appearance taken from the panel is added back to that same panel as a child. Its
        // padding is configured by nesting a padding element under the appearance rather than on
        // the panel itself.
        appearance_0.setElementMap(InitElementMap_0);
        panel2_2.addChild(appearance_0);
        appearance_0.onAttributesInitialized();

        // 设置内边距
        PaddingElement paddingElement_0 = new PaddingElement();
        paddingElement_0.initialize();
        paddingElement_0.setElementMap(InitElementMap_0);
        // java.awt.Insets takes top, left, bottom, right, so this is top 10, left 5, bottom 12,
        // right 5.
        paddingElement_0.setInsets(new Insets(10, 5, 12, 5));  // 上下左右内边距
        appearance_0.addChild(paddingElement_0);
        paddingElement_0.onAttributesInitialized();
        paddingElement_0.onChildrenAdded();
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
        linearLayout_0.setHorizontal(false);  // 垂直布局
        linearLayout_0.setAlign(CompassAnchor.NORTH);  // 顶部对齐
        panel2_2.addChild(linearLayout_0);
        linearLayout_0.onAttributesInitialized();
        linearLayout_0.onChildrenAdded();

        // 创建标题面板
        Panel3 panel3_0 = new Panel3();
        panel3_0.initialize();
        panel3_0.setElementMap(InitElementMap_0);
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
        padding_0.setInsets(new Insets(0, 10, 0, 10));  // 左右内边距
        appearance_1.addChild(padding_0);
        padding_0.onAttributesInitialized();
        padding_0.onChildrenAdded();
        appearance_1.onChildrenAdded(); // 标题面板外观结束

        // 创建标题栏面板
        Panel2 panel2_3 = Panel2.checkOut();
        panel2_3.setElementMap(InitElementMap_0);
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
        // In Insets order (top, left, bottom, right) this gives 3 above and below and 20 on each
        // side.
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
        Panel2 panel2_4 = Panel2.checkOut();
        panel2_4.setElementMap(InitElementMap_0);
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
        Label3 label3_0 = new Label3();
        label3_0.initialize();
        label3_0.setElementMap(InitElementMap_0);
        label3_0.setStyle("StyledBold16White");  // 应用粗体白色样式
        label3_0.setNonBlocking(true);  // 非阻塞
        // The template is exactly the placeholder, so the resulting text equals the translation of
        // "options". String.replace throws NullPointerException if translate returns null. The
        // same holds for every setText built this way below.
        label3_0.setText("%options%".replace("%options%", Translator.getInstance().translate("options")));  // 设置标题文本
        panel2_4.addChild(label3_0);
        label3_0.onAttributesInitialized();

        // 设置标签外观
        Appearance appearance_3 = label3_0.getAppearance();
        appearance_3.setElementMap(InitElementMap_0);
        ((TextAppearance) appearance_3).setAlign(CompassAnchor.CENTER);  // 居中对齐
        label3_0.addChild(appearance_3);
        appearance_3.onAttributesInitialized();
        appearance_3.onChildrenAdded();
        label3_0.onChildrenAdded(); // 标签结束
        panel2_4.onChildrenAdded(); // 标题文本面板结束
        panel2_3.onChildrenAdded(); // 标题栏面板结束
        panel3_0.onChildrenAdded(); // 标题面板结束

        // 创建内容面板
        Panel2 panel2_5 = Panel2.checkOut();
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
        Panel2 panel2_6 = Panel2.checkOut();
        panel2_6.setElementMap(InitElementMap_0);
        // id_0 is a non-null literal, so only a null submap skips this registration. The element
        // is still built and attached in that case, with a null element map, but it is not added
        // to any map under its id.
        if (InitElementMap_0 != null && id_0 != null) {
            InitElementMap_0.add(id_0, panel2_6);
        }
        panel2_5.addChild(panel2_6);
        panel2_6.onAttributesInitialized();

        // 设置内容容器布局
        LinearLayout linearLayout_2 = LinearLayout.checkOut();
        linearLayout_2.setHorizontal(false);  // 垂直布局
        panel2_6.addChild(linearLayout_2);
        linearLayout_2.onAttributesInitialized();
        linearLayout_2.onChildrenAdded();

        // 创建选项设置面板
        Panel2 panel2_7 = Panel2.checkOut();
        panel2_7.setElementMap(InitElementMap_0);
        panel2_7.setNonBlocking(false);  // 阻塞交互
        panel2_7.setExpandable(false);   // 不可扩展
        panel2_7.setPrefSize(new ExtendedDimension(500, 320));  // 首选尺寸
        panel2_6.addChild(panel2_7);
        panel2_7.onAttributesInitialized();

        // 设置选项面板尺寸适配器
        ContentSizer contentSizer_2 = new ContentSizer();
        contentSizer_2.initialize();
        contentSizer_2.setAdaptToContentSize(true);
        panel2_7.addChild(contentSizer_2);
        contentSizer_2.onAttributesInitialized();
        contentSizer_2.onChildrenAdded();

        // 创建选项卡容器
        String id_1 = "tabbedContainer";  // 选项卡容器ID
        TabbedContainer tabbedContainer_0 = new TabbedContainer();
        tabbedContainer_0.initialize();
        tabbedContainer_0.setElementMap(InitElementMap_0);
        if (InitElementMap_0 != null && id_1 != null) {
            InitElementMap_0.add(id_1, tabbedContainer_0);
        }

        // 设置选项卡偏移量
        tabbedContainer_0.setTabsXOffset(6);   // X轴偏移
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
        // The "tabbedContainer" inside this command is the same string as id_1, under which this
        // container is registered in the element map. The two strings must stay equal.
        clickAction_0.setCommand("wakfu.options:tabClick(tabbedContainer)");
        tabbedContainer_0.setOnClick(clickAction_0);
        panel2_7.addChild(tabbedContainer_0);
        tabbedContainer_0.onAttributesInitialized();

        // 设置选项卡定位器
        Positioner positioner_3 = new Positioner();
        positioner_3.initialize();
        positioner_3.setElementMap(InitElementMap_0);
        positioner_3.setAlign(Anchor.SOUTH);  // 南方对齐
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
        padding_2.setInsets(new Insets(5, 0, 0, 0));  // 上边距
        appearance_5.addChild(padding_2);
        padding_2.onAttributesInitialized();
        padding_2.onChildrenAdded();
        appearance_5.onChildrenAdded(); // 选项卡外观结束

        // 设置选项卡数据绑定
        DataBinding dataBinding_0 = DataBinding.checkOut();
        dataBinding_0.setElementMap(InitElementMap_0);
        dataBinding_0.setName("isInGame");  // 在游戏内状态
        dataBinding_0.setAttribute("selectedTabIndex");  // 选中标签索引
        tabbedContainer_0.addChild(dataBinding_0);
        dataBinding_0.onAttributesInitialized();

        // 创建条件
        Condition3 condition3_0 = new Condition3();
        condition3_0.initialize();
        condition3_0.setElementMap(InitElementMap_0);
        condition3_0.setValue("0");      // 游戏内状态
        condition3_0.setElseValue("1");  // 游戏外状态
        dataBinding_0.addChild(condition3_0);
        condition3_0.onAttributesInitialized();

        // 创建比较器
        Comparison2 comparison2_0 = new Comparison2();
        comparison2_0.initialize();
        comparison2_0.setElementMap(InitElementMap_0);
        condition3_0.addChild(comparison2_0);
        comparison2_0.onAttributesInitialized();
        comparison2_0.onChildrenAdded();
        condition3_0.onChildrenAdded(); // 条件结束
        dataBinding_0.onChildrenAdded(); // 数据绑定结束

        // 创建"游戏"选项卡
        String id_2 = "game";  // 游戏选项卡ID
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
        dataBinding_1.setElementMap(InitElementMap_0);
        dataBinding_1.setName("isInGame");  // 游戏内状态
        dataBinding_1.setAttribute("enabled");  // 可用属性
        titleElement_0.addChild(dataBinding_1);
        dataBinding_1.onAttributesInitialized();
        dataBinding_1.onChildrenAdded();

        // 创建游戏面板
        Panel2 panel2_8 = Panel2.checkOut();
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
        // In Insets order this is top 0, left 15, bottom 10, right 15.
        paddingElement_2.setInsets(new Insets(0, 15, 10, 15));  // 内边距
        appearance_6.addChild(paddingElement_2);
        paddingElement_2.onAttributesInitialized();
        paddingElement_2.onChildrenAdded();
        appearance_6.onChildrenAdded(); // 游戏面板外观结束

        // 创建滚动区域
        ScrollArea scrollArea_0 = new ScrollArea();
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
        Panel2 panel2_9 = Panel2.checkOut();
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
        Label3 label3_1 = new Label3();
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
        checkBox_0.initialize();
        checkBox_0.setElementMap(InitElementMap_0);
        checkBox_0.setText("%options.interactionOnLeftClick%".replace("%options.interactionOnLeftClick%", Translator.getInstance().translate("options.interactionOnLeftClick")));
        checkBox_0.setExpandable(false);

        // 设置选择变化动作
        SelectionAction selectionAction_0 = new SelectionAction();
        selectionAction_0.setCommand("wakfu.options:setInteractionOnLeftClick");
        checkBox_0.setOnSelectionChange(selectionAction_0);

        // 设置弹出显示动作
        PopupDisplayAction popupDisplayAction_0 = new PopupDisplayAction();
        // The popup name in this command must equal id_3, the id under which popup_0 is registered
        // below. Renaming one without the other leaves the command pointing at a name that nothing
        // in this method registers.
        popupDisplayAction_0.setCommand("popup(leftClickPopup,1)");
        checkBox_0.setOnPopupDisplay(popupDisplayAction_0);

        // 设置弹出隐藏动作
        PopupHideAction popupHideAction_0 = new PopupHideAction();
        popupHideAction_0.setCommand("closePopup");
        checkBox_0.setOnPopupHide(popupHideAction_0);
        panel2_9.addChild(checkBox_0);
        checkBox_0.onAttributesInitialized();

        // 创建左键交互弹出
        String id_3 = "leftClickPopup";  // 左键交互弹出ID
        Popup popup_0 = new Popup();
        popup_0.initialize();
        popup_0.setElementMap(InitElementMap_0);
        if (InitElementMap_0 != null && id_3 != null) {
            InitElementMap_0.add(id_3, popup_0);
        }
        popup_0.setAlign(CompassAnchor.NORTH);      // 弹出框北侧对齐
        popup_0.setHotSpotPosition(CompassAnchor.SOUTH);  // 热点位置在南侧
        checkBox_0.addChild(popup_0);
        popup_0.onAttributesInitialized();

        // 创建弹出框内容面板
        Panel2 panel2_10 = Panel2.checkOut();
        panel2_10.setElementMap(InitElementMap_0);
        panel2_10.setPrefSize(new ExtendedDimension(10, 0));  // 首选尺寸
        panel2_10.setStyle("popup");  // 弹出框样式
        popup_0.addChild(panel2_10);
        panel2_10.onAttributesInitialized();

        // 创建弹出框说明标签
        Label4 label4_0 = new Label4();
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
        dataBinding_2.setElementMap(InitElementMap_0);
        dataBinding_2.setAttribute("selected");  // 选中属性
        dataBinding_2.setName("gamePreferences");  // 游戏偏好
        dataBinding_2.setField("interactionOnLeftClick");  // 字段
        checkBox_0.addChild(dataBinding_2);
        dataBinding_2.onAttributesInitialized();
        dataBinding_2.onChildrenAdded(); // 数据绑定结束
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
        // The popup name here must equal id_4, under which popup_1 is registered below.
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
        Panel2 panel2_11 = Panel2.checkOut();
        panel2_11.setElementMap(InitElementMap_0);
        panel2_11.setPrefSize(new ExtendedDimension(10, 0));  // 首选尺寸
        panel2_11.setStyle("popup");  // 弹出框样式
        popup_1.addChild(panel2_11);
        panel2_11.onAttributesInitialized();

        // 创建弹出框说明标签
        Label4 label4_1 = new Label4();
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
        Label3 label3_2 = new Label3();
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
        padding_5.setElementMap(InitElementMap_0);
        padding_5.setInsets(new Insets(0, 0, 2, 0));  // 下边距
        appearance_12.addChild(padding_5);
        padding_5.onAttributesInitialized();
        padding_5.onChildrenAdded();
        appearance_12.onChildrenAdded(); // 标题标签外观结束
        label3_2.onChildrenAdded(); // 标题标签结束

        // 添加自动锁定战斗选项
        this.addAutoLockFightOption(panel2_9);

        // 添加战术视图选项
        this.addTacticalViewOption(panel2_9);

        // 创建各种游戏选项（调用其他方法构建）
        this.createHideFightOccludersOption(panel2_9);    // 隐藏战斗遮挡物选项
        this.createDisplayHpBarOption(panel2_9);          // 显示血量条选项
        this.createDisplayXpBarOption(panel2_9);          // 显示经验条选项
        this.createChatOption(panel2_9);                  // 聊天选项
        this.createChatAutomaticDisactivationOption(panel2_9);  // 聊天自动禁用选项
        this.createChatLockFadeOption(panel2_9);          // 聊天锁定淡入淡出选项
        this.createChatTimeOption(panel2_9);              // 聊天时间选项
        this.createChatFontSizeOption(panel2_9);          // 聊天字体大小选项
        this.createMiscOption(panel2_9);                  // 杂项选项
        this.createEmoteIconsOption(panel2_9);            // 表情图标选项
        this.buildCensorPopup(panel2_9);                  // 构建审查弹出框
        this.buildTipsPopup(panel2_9);                    // 构建提示弹出框
        this.buildOverHeadDelayWidget(panel2_9);           // 构建头顶延迟控件

        // These closes run innermost first, the reverse of the order in which the elements were
        // opened: scroll content panel, scroll area, game panel, then game tab. Each
        // onChildrenAdded() must follow every addChild on that element, including those made
        // inside the helper calls above.
        panel2_9.onChildrenAdded(); // 滚动内容面板结束
        scrollArea_0.onChildrenAdded(); // 滚动区域结束
        panel2_8.onChildrenAdded(); // 游戏面板结束
        titleElement_0.onChildrenAdded(); // 游戏标题元素结束

        // 构建其他选项卡内容
        this.buildDisplayPanel(tabbedContainer_0);        // 构建显示面板
        this.buildSoundOptions(tabbedContainer_0);        // 构建声音选项
        this.buildShortcutOptions(tabbedContainer_0);     // 构建快捷键选项
        this.buildRegionsOptions(tabbedContainer_0);      // 构建区域选项

        tabbedContainer_0.onChildrenAdded(); // 选项卡容器结束
        // This runs after tabbedContainer_0 is closed, so what it adds to panel2_7 comes after the
        // tabbed container in that panel's children.
        this.createFightLodOptions(panel2_7);            // 创建战斗LOD选项
        panel2_7.onChildrenAdded(); // 选项面板结束
        // panel2_6 is the element registered as "windowContentContainer". It receives the cancel
        // and apply popups only after panel2_7 is closed.
        this.buildCancelAndApplyPopups(panel2_6);         // 构建取消和应用弹出框
        panel2_6.onChildrenAdded(); // 内容容器结束
        panel2_5.onChildrenAdded(); // 内容面板结束
        panel2_2.onChildrenAdded(); // 外边框面板结束
        // window_0 is still open here. These two builders attach to it after the framed panel
        // panel2_2 has been closed, so they follow it among the window's children.
        this.buildEmptyContainer(window_0);                // 构建空容器
        this.buildCenteredToggle(window_0);                // 构建居中切换控件
        window_0.onChildrenAdded(); // 窗口结束
        // The key combining popup is attached to the root panel, outside window_0, after the
        // window is closed.
        this.buildKeyCombiningPopup(panel2_0);            // 构建按键组合弹出框
        panel2_0.onChildrenAdded(); // 根面板结束
        return panel2_0;
    }

    /**
     * 添加自动锁定战斗选项
     * 构建自动锁定战斗功能的复选框和相关设置
     *
     * @param container2 父容器
     * @return 构建的复选框容器
     */
    public Container2 addAutoLockFightOption(Container2 container2) {
        // This reads the map that buildOptionsWindow pushed, so the method only works while that
        // map is on top of the stack. On a fresh builder with nothing pushed, peek() throws
        // EmptyStackException.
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
        // The popup name here must equal s, under which popup_0 is registered below.
        popupDisplayAction_0.setCommand("popup(autoLockFightPopup,1)");
        checkBox_0.setOnPopupDisplay(popupDisplayAction_0);

        // 设置弹出隐藏动作
        PopupHideAction popupHideAction_0 = new PopupHideAction();
        popupHideAction_0.setCommand("closePopup");
        checkBox_0.setOnPopupHide(popupHideAction_0);
        container2.addChild(checkBox_0);
        checkBox_0.onAttributesInitialized();

        // 创建弹出框
        String s = "autoLockFightPopup";
        Popup popup_0 = new Popup();
        popup_0.initialize();
        popup_0.setElementMap(elementMap);
        // Each call registers the fixed id "autoLockFightPopup". Calling this method twice against
        // the same map adds that id twice, and ElementMap.add decides which popup the name then
        // refers to.
        if (elementMap != null && s != null) {
            elementMap.add(s, popup_0);
        }
        popup_0.setAlign(CompassAnchor.NORTH);
        popup_0.setHotSpotPosition(CompassAnchor.SOUTH);
        checkBox_0.addChild(popup_0);
        popup_0.onAttributesInitialized();

        // 创建弹出框内容
        Panel2 panel2_0 = Panel2.checkOut();
        panel2_0.setElementMap(elementMap);
        panel2_0.setPrefSize(new ExtendedDimension(10, 0));
        panel2_0.setStyle("popup");
        popup_0.addChild(panel2_0);
        panel2_0.onAttributesInitialized();

        // 创建弹出框文本
        Label4 label4_0 = new Label4();
        label4_0.initialize();
        label4_0.setElementMap(elementMap);
        label4_0.setMaxWidth(200);
        label4_0.setMinWidth(1);
        label4_0.setStyle("white");
        label4_0.setText("%options.desc.autoLock%".replace("%options.desc.autoLock%", Translator.getInstance().translate("options.desc.autoLock")));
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
        dataBinding_0.setField("autoLockFights");
        checkBox_0.addChild(dataBinding_0);
        dataBinding_0.onAttributesInitialized();
        dataBinding_0.onChildrenAdded();
        // onChildrenAdded() comes after both the popup and the data binding are attached, so the
        // checkbox returned to the caller is complete.
        checkBox_0.onChildrenAdded();
        return checkBox_0;
    }

    /**
     * Builds the tactical view checkbox under container2. Its popup is registered as
     * "tacticalViewPopup" and its selected state is bound to gamePreferences.tacticalView. Like
     * addAutoLockFightOption, it depends on a map already being on elementStack and returns the
     * checkbox already attached and closed.
     */
    public Container2 addTacticalViewOption(Container2 container2) {
        // The same stack rule applies as in addAutoLockFightOption: an empty stack makes peek()
        // throw EmptyStackException.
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
        // The popup name here must equal s, under which popup_0 is registered below.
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
        Panel2 panel2_0 = Panel2.checkOut();
        panel2_0.setElementMap(elementMap);
        panel2_0.setPrefSize(new ExtendedDimension(10, 0));
        panel2_0.setStyle("popup");
        popup_0.addChild(panel2_0);
        panel2_0.onAttributesInitialized();

        // 创建弹出框文本
        Label4 label4_0 = new Label4();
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
        dataBinding_0.setField("tacticalView");
        checkBox_0.addChild(dataBinding_0);
        dataBinding_0.onAttributesInitialized();
        dataBinding_0.onChildrenAdded();
        checkBox_0.onChildrenAdded();
        return checkBox_0;
    }

}
