package unnamed;

import java.util.List;

import org.apache.log4j.Logger;

public abstract class AbstractMapTask extends BaseCommand implements ElementFilterListener {

    private static final Logger log = Logger.getLogger(AbstractMapTask.class);

    private ActionEvent source;

    /**
     * Stores the event so collectArguments can pass it as the first argument, then adopts the
     * widget's element map when there is one.
     */
    public Object execute(ActionEvent source) {
        this.source = source;
        Widget widget = source.getWidget();
        if (widget != null) {
            super.setElementMap(widget.getElementMap());
        }
        return super.invoke();
    }

    @Override
    protected void collectArguments(String[] names, List<Class<?>> types, List<Object> values) {
        types.add(source.getClass());
        values.add(source);
        super.collectArguments(names, types, values);
    }

    public abstract DragType createNode();

    @Override
    public boolean accepts(ActionEvent event) {
        // Only a Boolean result counts as acceptance; null or any other type means false. The
        // stored event is dropped afterwards.
        Object result = execute(event);
        source = null;
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        return false;
    }
}
