/*
 * Converter that turns a class and a string value into a new, initialized AbstractMapTask, and
 * that writes Java source doing the same for generated code. create hands off to
 * createWithHandler, which picks the instance by exact class match and then passes the value to
 * initialize. createByName never builds anything, so only class-based creation yields objects. The
 * factory keeps no state beyond its fixed target class, so one instance can serve any number of
 * calls.
 */
package unnamed;

public class ObjectFactory implements Converter<AbstractMapTask>
{
    /**
     * Returned by getTargetClass and never reassigned in this class.
     */
    private       Class<AbstractMapTask> targetClass = AbstractMapTask.class;

    @Override
    public AbstractMapTask createByName( String name )
    {
        // Names are not mapped to types here, so callers need create or createWithHandler to get
        // an instance.
        return null;
    }

    @Override
    public AbstractMapTask create( Class<? extends AbstractMapTask> type, String value )
    {
        // Same as createWithHandler, with no ElementMap.
        return createWithHandler( type, value, null );
    }

    @Override
    public AbstractMapTask createWithHandler
            ( Class<? extends AbstractMapTask> type, String value, ElementMap map )
    {
        AbstractMapTask result = null;
        // A null value yields null at once, whatever the type, and initialize is never reached.
        if ( value != null )
        {
            // Each test uses Class.equals, so only the exact listed class matches, and a subclass
            // or any unlisted type leaves result null. type must be non-null here, since equals is
            // called on it, or a NullPointerException is thrown.
            if ( type.equals( ActivationChangedAction.class ) )
            {
                result = new ActivationChangedAction();
            }
            else if ( type.equals( ColorChangedEvent.class ) )
            {
                result = new ColorChangedEvent();
            }
            else if ( type.equals( FocusChangeAction.class ) )
            {
                result = new FocusChangeAction();
            }
            else if ( type.equals( KeyPressAction.class ) )
            {
                result = new KeyPressAction();
            }
            else if ( type.equals( KeyReleasedMessage.class ) )
            {
                result = new KeyReleasedMessage();
            }
            else if ( type.equals( KeyTypeAction.class ) )
            {
                result = new KeyTypeAction();
            }
            else if ( type.equals( MouseClickAction.class ) )
            {
                result = new MouseClickAction();
            }
            else if ( type.equals( MouseDoubleClickAction.class ) )
            {
                result = new MouseDoubleClickAction();
            }
            else if ( type.equals( MouseDragAction.class ) )
            {
                result = new MouseDragAction();
            }
            else if ( type.equals( MousePressedTrigger.class ) )
            {
                result = new MousePressedTrigger();
            }
            else if ( type.equals( MouseReleaseTool.class ) )
            {
                result = new MouseReleaseTool();
            }
            else if ( type.equals( ClickAction.class ) )
            {
                result = new ClickAction();
            }
            else if ( type.equals( MouseMoveAction.class ) )
            {
                result = new MouseMoveAction();
            }
            else if ( type.equals( MouseEnterHandler.class ) )
            {
                result = new MouseEnterHandler();
            }
            else if ( type.equals( MouseExitHandler.class ) )
            {
                result = new MouseExitHandler();
            }
            else if ( type.equals( MouseWheelAction.class ) )
            {
                result = new MouseWheelAction();
            }
            else if ( type.equals( ResizeAction.class ) )
            {
                result = new ResizeAction();
            }
            else if ( type.equals( ListSelectionAction.class ) )
            {
                result = new ListSelectionAction();
            }
            else if ( type.equals( ItemSelectionAction.class ) )
            {
                result = new ItemSelectionAction();
            }
            else if ( type.equals( MouseReleaseTool.class ) )
            {
                result = new MouseReleaseTool();
            }
            else if ( type.equals( ValueChangedAction.class ) )
            {
                result = new ValueChangedAction();
            }
            else if ( type.equals( ListChangedAction.class ) )
            {
                result = new ListChangedAction();
            }
            else if ( type.equals( SelectionAction.class ) )
            {
                result = new SelectionAction();
            }
            else if ( type.equals( SliderMoveAction.class ) )
            {
                result = new SliderMoveAction();
            }
            else if ( type.equals( DialogCloseAction.class ) )
            {
                result = new DialogCloseAction();
            }
            else if ( type.equals( StickHandler.class ) )
            {
                result = new StickHandler();
            }
            else if ( type.equals( ItemOutPacket.class ) )
            {
                result = new ItemOutPacket();
            }
            else if ( type.equals( ItemOverTooltipProvider.class ) )
            {
                result = new ItemOverTooltipProvider();
            }
            else if ( type.equals( ItemClickAction.class ) )
            {
                result = new ItemClickAction();
            }
            else if ( type.equals( DoubleClickItemAction.class ) )
            {
                result = new DoubleClickItemAction();
            }
            else if ( type.equals( DragHandler.class ) )
            {
                result = new DragHandler();
            }
            else if ( type.equals( DragOutTrigger.class ) )
            {
                result = new DragOutTrigger();
            }
            else if ( type.equals( DragOverMode.class ) )
            {
                result = new DragOverMode();
            }
            else if ( type.equals( DropAction.class ) )
            {
                result = new DropAction();
            }
            else if ( type.equals( DropOutTransition.class ) )
            {
                result = new DropOutTransition();
            }
            else if ( type.equals( SelectionChangedListener.class ) )
            {
                result = new SelectionChangedListener();
            }
            else if ( type.equals( PopupDisplayAction.class ) )
            {
                result = new PopupDisplayAction();
            }
            else if ( type.equals( PopupHideAction.class ) )
            {
                result = new PopupHideAction();
            }
        }
        // Only a matched instance is initialized with the value. For example, DropAction.class
        // with value onDrop builds a new DropAction and calls initialize with onDrop before
        // returning it.
        if ( result != null ) result.initialize( value );
        return result;
    }

    @Override
    public Class<AbstractMapTask> getTargetClass()
    {
        return this.targetClass;
    }

    /**
     * This method and isCloneable answer true unconditionally, whatever the type or value.
     */
    @Override
    public boolean isPersistent()
    {
        return true;
    }

    @Override
    public boolean isCloneable()
    {
        return true;
    }

    @Override
    public String emitCallbackCreation( SourceWriter converter, TextureLoader loader, Class<? extends AbstractMapTask> clazz, String value, ElementMapRegistry registry )
    {
        // Emits two statements through the SourceWriter: a declaration of a fresh variable built
        // with the no-arg constructor of clazz, then a setCallBackFunc call on that variable with
        // value as a quoted string literal.
        String varname = converter.newVariableName();
        // Importing first lets the generated code refer to clazz by its simple name.
        converter.importClass( clazz );
        converter.append( new InstantiationStatement( clazz, varname, "new " + clazz.getSimpleName() + "()" ) );
        // For DropAction and value onDrop, this writes new DropAction() into the fresh variable,
        // then passes the literal "onDrop" to setCallBackFunc.
        converter.append( new MethodCallStatement( null, "setCallBackFunc", varname, "\"" + value + "\"" ) );
        // The returned name lets the caller refer to the generated object in later statements.
        return varname;
    }
}
