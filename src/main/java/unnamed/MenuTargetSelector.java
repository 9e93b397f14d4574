/*
 * Singleton that keeps the radial menu currently opened on world entities. openMenuAt collects the
 * entities under a screen point, adds actions for each one through populateMenu, and keeps the
 * menu only if it can be displayed. The next onUpdate hides and drops whatever menu is held.
 * Removing the framework with a false flag drops the reference without hiding the menu.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class MenuTargetSelector
        implements Updatable3, GameFrame
{
    private static final Logger logger = Logger.getLogger(MenuTargetSelector.class);
    private static final MenuTargetSelector instance = new MenuTargetSelector();
    private static final boolean DEBUG_MODE = false;
    private RadialMenu targetMenu = null;

    public static MenuTargetSelector getInstance()
    {
        return instance;
    }

    public RadialMenu getTargetMenu()
    {
        return this.targetMenu;
    }

    @Override
    public void onUpdate()
    {
        if (this.targetMenu != null)
        {
            this.targetMenu.hide();
            this.targetMenu = null;
        }
    }

    public void setTargetMenu(RadialMenu targetMenu)
    {
        this.targetMenu = targetMenu;
    }

    @Override
    public boolean onMessage(BaseMessage event)
    {
        // Accepts every message without acting on it.
        return true;
    }

    private MenuTargetSelector()
    {}

    public static void populateMenu(RadialMenu menu, WorldEntity entity)
    {
      // The instanceof checks are tried in this order and only the first match adds actions, so an
      // entity of several of these types is handled by the earliest branch.
      if (entity instanceof ActorModel)
      {
        Action action = ((ActorModel)entity).getCharacterInfo();
        if (action != null)
        {
          menu.addActionSet(action,entity);
        }
        else
        {
          logger.error("Le mobile s\u00E9lectionn\u00E9 n'a pas de CharacterInfo associ\u00E9 !");
        }
      }
      else if (entity instanceof ElementEntity)
      {
        Cell3 cell = ((ElementEntity)entity).getElement();
        // Cells that are not usable add nothing to the menu.
        if (cell.isUsable())
        {
          // The cast requires the usable cell to be a InteractiveElementBase.
          menu.addActionSet((InteractiveElementBase)cell, entity);
        }
      }
      else if (entity instanceof MapItem)
      {
        menu.addActions(((MapItem)entity).getActions(), entity);
      }
      else if (entity instanceof ActionableEntity)
      {
        menu.addActionSet((ActionableEntity)entity, entity);
      }
    }

    @Override
    public void onFrameworkAdded(FrameworkContext context, boolean condition)
    {
      // With a false flag this selector registers itself as the Translator's backdrop.
      if (!condition) {
        Translator.getInstance().setBackdrop(this);
      }
    }

    @Override
    public void onFrameworkRemoved(FrameworkContext context, boolean condition)
    {
      if (!condition) this.targetMenu = null;
    }

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public void setId(long systemEntityId) {}

    public void openMenuAt(ClientGameContext gameContext, int screenX, int screenY)
    {
      ArrayList<WorldEntity> entities = gameContext.getEntitiesAt(screenX, screenY);
      // With no entity at the point, any menu already held is left untouched.
      if(entities.isEmpty())
        return;

      this.targetMenu = new RadialMenu();
      int _entityCount = entities.size();

      for(int i = 0;i < _entityCount;i++)
      {
        WorldEntity entity = entities.get(i);
        populateMenu(this.targetMenu, entity);
      }
      // A menu that no entity made displayable is discarded, leaving targetMenu null.
      if(this.targetMenu.isDisplayable())
        this.targetMenu.display();
      else
        this.targetMenu = null;
    }
  }
