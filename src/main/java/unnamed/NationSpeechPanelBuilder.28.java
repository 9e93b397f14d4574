package unnamed;

import java.awt.Insets;
import java.util.Stack;

/**
 * Builds the nation page elements and the appearance of a container, using the
 * element map on top of {@link #elementMapStack}.
 */
public class NationSpeechPanelBuilder
   implements WindowBuilder
{
   /**
    * The builders only read the top map with peek(). On an empty stack, peek() throws
    * EmptyStackException, so a map must be pushed before either build method is called.
    */
   private Stack<ElementMap> elementMapStack = new Stack<ElementMap>();

   /**
    * Each child follows the same order: create, set the map, addChild, onAttached, build its own
    * children, then onBuildComplete. A parent's onBuildComplete runs only after all its children
    * have completed. The method returns the new panel, not the window passed in.
    */
   public Container buildNationPage(Container window)
   {
      // get iteration element (on top of iteration element stack)
      final ElementMap map = elementMapStack.peek();

      // Objects taken with checkOut() get no initialize() call here, while objects made with new
      // always call initialize() before anything else.
      final Panel panel = Panel.checkOut();
      panel.setElementMap(map);
      window.addChild(panel);
      panel.onAttached();

      {
         {
            final Positioner element = new Positioner();
            element.initialize();
            element.setElementMap(map);
            element.setAlign(Anchor.NORTH);
            element.setYOffset(10);
            element.setXOffset(-8);
            element.setSize(new ExD(-2, 54));
            panel.addChild(element);
            element.onAttached();
            element.onBuildComplete();
         }

         {
            final ContentSizer text = new ContentSizer();
            text.initialize();
            text.setAdaptToContentSize(true);
            panel.addChild(text);
            text.onAttached();
            text.onBuildComplete();
         }

         {
            // This icon gets no visibility binding here, unlike the four page icons after it.
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExD(125, 46));
            element.setStyle("NationDecorator");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setSize(new ExD(100.0F, 100.0F));
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExD(46, 54));
            element.setStyle("crown");
            panel.addChild(element);
            element.onAttached();

            // visible only while the page index equals the condition value
            {
               // The condition is added under the binding, and the value under the condition. Each
               // one completes before its parent, so the binding is complete before the icon's own
               // onBuildComplete.
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final Condition condition = new Condition();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final ConditionValue value = new ConditionValue();
               value.initialize();
               value.setElementMap(map);
               // The four icons share the nationCurrentPageIndex binding and differ only in this
               // value: crown uses 0, DomesticPolicy 1, Laurel 2 and InternationalPolicy 3. A new
               // page needs a new icon with the next value.
               value.setValue("0");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExD(47, 43));
            element.setStyle("DomesticPolicy");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            {
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final Condition condition = new Condition();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final ConditionValue value = new ConditionValue();
               value.initialize();
               value.setElementMap(map);
               value.setValue("1");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExD(47, 54));
            element.setStyle("Laurel");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            {
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final Condition condition = new Condition();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final ConditionValue value = new ConditionValue();
               value.initialize();
               value.setElementMap(map);
               value.setValue("2");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            element.onBuildComplete();
         }

         {
            final Icon element = new Icon();
            element.initialize();
            element.setElementMap(map);
            element.setDisplaySize(new ExD(47, 34));
            element.setStyle("InternationalPolicy");
            panel.addChild(element);
            element.onAttached();

            {
               final Positioner text = new Positioner();
               text.initialize();
               text.setElementMap(map);
               text.setAlign(Anchor.CENTER);
               text.setYOffset(10);
               text.setXOffset(1);
               element.addChild(text);
               text.onAttached();
               text.onBuildComplete();
            }

            {
               final DataBinding str = DataBinding.checkOut();
               str.setElementMap(map);
               str.setAttribute("visible");
               str.setName("nationCurrentPageIndex");
               element.addChild(str);
               str.onAttached();

               final Condition condition = new Condition();
               condition.initialize();
               condition.setElementMap(map);
               str.addChild(condition);
               condition.onAttached();

               final ConditionValue value = new ConditionValue();
               value.initialize();
               value.setElementMap(map);
               value.setValue("3");
               condition.addChild(value);
               value.onAttached();
               value.onBuildComplete();

               condition.onBuildComplete();
               str.onBuildComplete();
            }

            element.onBuildComplete();
         }
      }

      // The panel completes last, after all five icons and the sizer.
      panel.onBuildComplete();
      return panel;
   }

   /**
    * This adds to the window's own Appearance rather than to a new container, and returns that
    * Appearance.
    */
   public Container buildAppearance(Container window)
   {
      // get iteration element (on top of iteration element stack)
      final ElementMap map = elementMapStack.peek();

      // The window must implement AppearanceOwner, or this cast throws ClassCastException.
      final Appearance app = ((AppearanceOwner) window).getAppearance();
      app.setElementMap(map);
      window.addChild(app);
      app.onAttached();
      {
         {
            final Padding element = Padding.checkOut();
            element.setElementMap(map);
            // Insets take top, left, bottom, right in that order, so this is 61 on the left only.
            element.setInsets(new Insets(0, 61, 0, 0));
            app.addChild(element);
            element.onAttached();
            element.onBuildComplete();
         }
         {
            final PaddingElement element = new PaddingElement();
            element.initialize();
            element.setElementMap(map);
            // This means top 10, left 5, bottom 12, right 5, giving 10 of horizontal padding in
            // total and 22 of vertical.
            element.setInsets(new Insets(10, 5, 12, 5));
            app.addChild(element);
            element.onAttached();
            element.onBuildComplete();
         }
      }
      app.onBuildComplete();
      return app;
   }
}
