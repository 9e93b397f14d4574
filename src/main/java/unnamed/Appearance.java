/*
 * Manages the visual layers of a widget. These are decorators, state switches and triggered
 * decorators, each added as a child and tied to a state string that decides whether it is enabled.
 * addChild puts each child into every list whose interface it implements. Most add steps only
 * enable or set up an entry once a composite exists, so setWidget repeats the state matching and
 * trigger registration for entries added earlier. setEnabled moves the current state and toggles
 * entries by label, while setModulationColor pushes one color to the composite and every holder in
 * the lists. Instances come from a shared static pool through checkOut, and reset empties the
 * lists for reuse.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;

import java.awt.Insets;
import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NonNls;

public class Appearance extends BaseAppearance implements ColorSettable, PestTag, ModulationColorHolder
{
   protected static Logger log = Logger.getLogger(Appearance.class);
    public static final String TAG = "Appearance";
   public static final String SCROLL_CONTAINER_TAG = "ScrollContainerAppearance";
   public static final String SLIDER_TAG = "SliderAppearance";
   public static final String SCROLL_BAR_TAG = "ScrollBarAppearance";
   public static final String TEXT_EDITOR_TAG = "TextEditorAppearance";

   public static final String WINDOW_TAG = "WindowAppearance";
   public static final String POPUP_MENU_TAG = "PopupMenuAppearance";

   @NonNls
   public static final String DEFAULT_STATE = "DEFAULT";
   public static final String MODULATION_KEY = "modulation";
   /**
    * Null means no color is set, and the add paths only forward a non-null color.
    */
   protected Color2 modulationColor = null;

   protected final ArrayList<Decorator> decorators = new ArrayList<Decorator>();
   protected final ArrayList<AppearanceSwitch> switches = new ArrayList<AppearanceSwitch>();
   protected final ArrayList<Triggerable> triggeredDecorators = new ArrayList<Triggerable>();

   /**
    * State given to any child whose own state is null. The starting value differs in case from
    * DEFAULT_STATE, but every state check here ignores case, so both count as the default.
    */
   private String defaultState = "default";
   @NonNls
   protected String currentState = "default";
   /**
    * Cleared by detachDecorators and set again by resetDefaults.
    */
   protected boolean active = true;

   private static final EffectAreaPool pool = new NamedPool(new AppearanceFactory());

   /**
    * If borrowing throws for any reason, the error is logged and a fresh instance is built and
    * reset. That fallback instance gets no ownerPool.
    */
   public static Appearance checkOut()
   {
      Appearance appearance;
      try
      {
         appearance = (Appearance) pool.borrow();
         appearance.ownerPool = pool;
      }catch(Exception e)
      {
         log.error("Problème au borrowObject.");
         appearance = new Appearance();
         appearance.resetDefaults();
      }
      return appearance;
   }

   /**
    * A child that implements several of these interfaces is registered in each matching list.
    */
   public void addChild(final Widget child)
   {
      super.addChild(child);
      if(child instanceof Decorator) {
         addDecorator((Decorator)child);
      }

      if(child instanceof AppearanceSwitch) {
         addSwitch((AppearanceSwitch) child);
      }

      if(child instanceof Triggerable) {
         addTriggeredDecorator((Triggerable)child);
      }
   }

   /**
    * Removes the entities of enabled decorators from the composite's entity group but keeps the
    * decorators in the list. It needs composite to be set.
    */
   public void detachDecorators()
   {
      EntityGroup entity = composite.getEntity();

      int size = decorators.size();
      for(int i=0;i<size;i++)
      {
         Decorator decorator = decorators.get(i);
         if(decorator.isEnabled() && decorator.getEntity() != null)
            entity.removeChild(decorator.getEntity());
      }

      active = false;
   }

   public void addTriggeredDecorator(final Triggerable decorator)
   {
      attachTriggeredDecorator(decorator,true);
   }

   /**
    * setWidget passes false here so that triggers are registered again without adding duplicate
    * list entries. The registered action simply calls run on the decorator.
    */
   public void attachTriggeredDecorator(final Triggerable decorator,final boolean addToList)
   {
      decorator.setDecoratorAppearance(this);
      if(addToList)
         triggeredDecorators.add(decorator);

      if(composite != null)
         composite.addTrigger(decorator.getTriggerAction(),(key, modifiers) -> decorator.run(),false);

      if(composite != null)
         composite.setNeedsToResetMeshes();
   }

   /**
    * The color is pushed before setup so the switch starts with it. Decorator switches are set up
    * against this appearance, the others against the composite, and only when a composite exists.
    */
   protected void addSwitch(final AppearanceSwitch anSwitch)
   {
      anSwitch.setDecoratorAppearance(this);
      if(modulationColor != null && anSwitch instanceof ModulationColorHolder)
         ((ModulationColorHolder)anSwitch).setModulationColor(modulationColor);

      // Filling in a null state keeps the equalsIgnoreCase calls below from failing.
      if(anSwitch.getState() == null)
         anSwitch.setState(defaultState);

      // For example, a switch with state "default" matches DEFAULT_STATE and is enabled right away
      // if a composite exists. A switch with any other state is enabled only when that state
      // equals currentState.
      if(anSwitch.getState().equalsIgnoreCase(DEFAULT_STATE) || anSwitch.getState().equalsIgnoreCase(currentState))
      {
         if(composite != null)
         {
            anSwitch.setEnabled(true);
            if(anSwitch.isDecoratorSwitch())
               anSwitch.setup(this);
            else
               anSwitch.setup(composite);
         }
      }
      switches.add(anSwitch);
      if(composite != null)
         composite.setNeedsToResetMeshes();
   }

   /**
    * Same state handling as addSwitch, plus border insets and world placement.
    */
   protected void addDecorator(final Decorator decorator)
   {  
      decorator.setDecoratorAppearance(this);
      if(decorator.getState() == null)
         decorator.setState(defaultState);

      if(modulationColor != null && decorator instanceof ModulationColorHolder)
         ((ModulationColorHolder)decorator).setModulationColor(modulationColor);

      if(decorator.getState().equalsIgnoreCase(DEFAULT_STATE) || decorator.getState().equalsIgnoreCase(currentState))
      {
         if(composite != null)
            decorator.setEnabled(true);
      }

      // The border takes these insets at once. updateBorder later picks the insets decorator
      // nearest the end of the list.
      if(decorator instanceof InsetsWidget)
         setBorder(((InsetsWidget)decorator).getInsets());

      // Places the decorator in the composite's world space, shifted by this appearance's offsets.
      if(composite != null)
         decorator.applyTransform(composite.worldMatrix,offsetX,offsetY,offsetZ);
      decorators.add(decorator);
      if(composite != null)
         composite.setNeedsToResetMeshes();
   }

   protected void addBorderDecorator(final InsetsWidget decorator)
   {
     addDecorator(decorator);
   }

   /**
    * The border is recomputed after the list removal, so the removed decorator's insets no longer
    * count. Decorators removed here are released, while detachDecorator disposes of them.
    */
   public void removeDecorator(final Decorator decorator)
   {  
      decorators.remove(decorator);
      if(decorator instanceof InsetsWidget)
         updateBorder();
      ((Widget)decorator).release();
   }

   /**
    * Iterates from the end and releases each decorator. With the list empty, updateBorder falls
    * back to zero insets.
    */
   public void clearDecorators()
   {
      for(int i=decorators.size()-1;i>=0;i--)
         ((Widget)decorators.get(i)).release();
      decorators.clear();
      updateBorder();
   }

   public void detachDecorator(final Decorator decorator)
   {
      decorators.remove(decorator);
      ((Widget)decorator).dispose();
      if(decorator instanceof InsetsWidget)
         updateBorder();
   }

   /**
    * Disposes of decorators and switches. The triggered list is left as it is.
    */
   public void clearAll()
   {
      for(int i=decorators.size()-1;i>=0;i--)
         ((Widget)decorators.get(i)).dispose();
      decorators.clear();
      updateBorder();

      for(int i=switches.size()-1;i>=0;i--)
         ((Widget)switches.get(i)).dispose();
      switches.clear();
   }

   /**
    * Backward iteration lets remove(i) drop an entry without shifting entries that have not been
    * visited yet.
    */
   public void removeRemovable()
   {
      for(int i=decorators.size()-1;i>=0;i--)
      {
         final Decorator decorator = decorators.get(i);
         if(decorator.isRemovable())
         {
            ((Widget)decorator).dispose();
            decorators.remove(i);
         }
      }
      updateBorder();

      for(int i=switches.size()-1;i>=0;i--)
      {
         final AppearanceSwitch appearanceSwitch = switches.get(i);
         if(appearanceSwitch.isRemovable())
         {
            ((Widget)appearanceSwitch).dispose();
            switches.remove(i);
         }
      }

   }

   /**
    * Changes only the fallback state for children added later, not currentState.
    */
   public void setState(final String state)
   {
      defaultState = state;
   }

   public String getState()
   {
      return defaultState;
   }

   public String getCurrentState()
   {
      return currentState;
   }

   public String getTag() {
      return TAG;
   }

   /**
    * Matches entries by label with case-sensitive equals, unlike the add paths, which compare
    * state ignoring case. Switches are walked from the end, and only the first enabled switch of
    * each class gets setup in one call. For example, two "hover" switches of the same class are
    * both enabled by setEnabled("hover", true), but only the later one in the list is set up.
    */
   public void setEnabled(final String state,final boolean flag)
   {
      currentState = state;
      for(int i=0;i<decorators.size();i++)
      {
         final Decorator decorator = decorators.get(i);
         if(decorator.getLabel() != null && decorator.getLabel().equals(state))
            decorator.setEnabled(flag);
      }

      ArrayList<Class> initializedSwitches = new ArrayList<Class>();

      for(int i=switches.size()-1;i>=0;i--)
      {
         final AppearanceSwitch appearanceSwitch = switches.get(i);
         if(appearanceSwitch.getLabel() != null && appearanceSwitch.getLabel().equals(state))
         {
            appearanceSwitch.setEnabled(flag);
            if(!initializedSwitches.contains(appearanceSwitch.getClass()) && appearanceSwitch.isEnabled())
            {
               if(appearanceSwitch.isDecoratorSwitch())
                  appearanceSwitch.setup(this);
               else
                  appearanceSwitch.setup(getWidget());
               initializedSwitches.add(appearanceSwitch.getClass());
            }
         }
      }
   }

   /**
    * Repeats the state matching for entries added before a composite existed. Here only
    * non-decorator switches are set up. Triggers are registered again without being re-added, then
    * the modulation color is forwarded and the widget's meshes are flagged. widget must not be
    * null.
    */
   public void setWidget(PlacedWidget widget)
   {
      super.setWidget(widget);
      int size               = decorators.size();
      for(int i=0;i<size;i++)
      {
         final Decorator decorator = decorators.get(i);
         if(decorator.getState().equalsIgnoreCase(DEFAULT_STATE) || decorator.getState().equalsIgnoreCase(currentState))
            if(composite != null)
               decorator.setEnabled(true);
      }

      size = switches.size();
      for(int i=0;i<size;i++)
      {
         final AppearanceSwitch appearanceSwitch = switches.get(i);
         if(appearanceSwitch.getState().equalsIgnoreCase(DEFAULT_STATE) || appearanceSwitch.getState().equalsIgnoreCase(currentState))
            if(composite != null)
            {
               appearanceSwitch.setEnabled(true);
               if(!appearanceSwitch.isDecoratorSwitch())
                  appearanceSwitch.setup(widget);
            }
      }

      size = triggeredDecorators.size();
      for(int i=0;i<size;i++)
         attachTriggeredDecorator(triggeredDecorators.get(i),false);

      if(modulationColor != null && composite instanceof ModulationColorHolder)
         ((ModulationColorHolder)composite).setModulationColor(modulationColor);

      widget.setNeedsToResetMeshes();
   }

   public void setNeedsToResetMeshes()
   {
      if(composite !=null)
         composite.setNeedsToResetMeshes();
   }

   /**
    * A null key or "modulation" in any case sets the modulation color. Any other key is ignored.
    */
   public void setColor(final Color2 color,final String key)
   {
      if(key == null || key.equalsIgnoreCase(MODULATION_KEY))
         setModulationColor(color);
   }

   /**
    * The check compares references, so an equal but distinct color object is still propagated. The
    * order is composite, then decorators, then switches.
    */
   public void setModulationColor(final Color2 color)
   {
      if(modulationColor == color)
         return;

      modulationColor = color;

      if(composite instanceof ModulationColorHolder)
          ((ModulationColorHolder)composite).setModulationColor(color);

      for(int i=decorators.size()-1;i>=0;i--)
      {
         final Decorator decorator = decorators.get(i);
         if(decorator instanceof ModulationColorHolder)
            ((ModulationColorHolder)decorator).setModulationColor(color);
      }

      for(int i=switches.size()-1;i>=0;i--)
      {
         final AppearanceSwitch appearanceSwitch = switches.get(i);
         if(appearanceSwitch instanceof ModulationColorHolder)
            ((ModulationColorHolder)appearanceSwitch).setModulationColor(color);
      }
   }

   public Color2 getModulationColor()
   {
      return modulationColor;
   }

   /**
    * Searches from the end, so the most recently added insets decorator decides the border. With
    * none present, the border becomes zero insets.
    */
   public void updateBorder()
   {
      Insets insets = null;
      for(int i=decorators.size()-1;i>=0;i--)
      {
         final Decorator decorator = decorators.get(i);
         if(decorator instanceof InsetsWidget)
         {
            insets = ((InsetsWidget)decorator).getInsets();
            break;
         }
      }

      if(insets == null)
         insets = new Insets(0,0,0,0);

      setBorder(insets);
   }

   /**
    * container must be an Appearance. Only a non-null color is copied, so the target keeps its own
    * color when this one has none.
    */
   public void copyInto(final UiElement container)
   {
      super.copyInto(container);
      Appearance appearance = (Appearance)container;
      if(modulationColor != null)
         appearance.setModulationColor(modulationColor);
   }

   /**
    * Triggered decorators are not affected.
    */
   public void disableAll()
   {
      for(Decorator decorator : decorators)
         decorator.setEnabled(false);
      for(AppearanceSwitch appearanceSwitch : switches)
         appearanceSwitch.setEnabled(false);
   }


   /**
    * Transforms are applied again before the superclass validates, so decorators follow the
    * composite's current matrix and offsets.
    */
   public void validate()
   {
      if(composite != null)
      {
         for(int i=decorators.size()-1;i>=0;i--)
            decorators.get(i).applyTransform(composite.worldMatrix,offsetX,offsetY,offsetZ);
      }
      super.validate();
   }

   /**
    * Empties the lists without releasing or disposing of their entries. The state fields are
    * restored by resetDefaults, not here.
    */
   public void reset()
   {
      super.reset();
      decorators.clear();
      switches.clear();
      triggeredDecorators.clear();
      modulationColor = null;
   }

   public void resetDefaults()
   {
      super.resetDefaults();


      defaultState = DEFAULT_STATE;
      currentState = DEFAULT_STATE;
      active       = true;
   }

   /**
    * Attribute names arrive as String.hashCode values and are matched against these constants.
    */
   public static final int MODULATION_COLOR_ATTR_HASH = "modulationColor".hashCode();
   public static final int STATE_ATTR_HASH = "state".hashCode();

   /**
    * Returns true when the attribute was handled here. Unknown names go to the superclass.
    */
   public boolean setXMLAttribute(int name, String value, XmlAttributeParser parser) {
      if (name == MODULATION_COLOR_ATTR_HASH) {
         setModulationColor(parser.readColor(value));
      } else if (name == STATE_ATTR_HASH) {
         setState(parser.readString(value, STRING_READER));
      } else {
         return super.setXMLAttribute(name, value, parser);
      }
      return true;
   }

   /**
    * value must be a Color2 for the modulation color. The state goes through String.valueOf, so a
    * null value becomes the string "null".
    */
   public boolean setPropertyAttribute(int name, Object value) {
      if (name == MODULATION_COLOR_ATTR_HASH) {
         setModulationColor((Color2)value);
      } else if (name == STATE_ATTR_HASH) {
         setState(String.valueOf(value));
      } else {
         return super.setPropertyAttribute(name, value);
      }
      return true;
   }
}
