/*
 * A named block of generated script that collects items, child blocks, flags and named variables,
 * and hands out unique variable names. Both name generators share one counter and skip names
 * already in the variable map, so names stay unique within a block. A mark records the item count
 * so that later items can be rolled back. Subclasses supply dump.
 */
package unnamed;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public abstract class ScriptBlock<T extends ScriptBlock> implements VariableScope
{

    /**
     * isFull reports true at 500 items or more; addItem itself does not check this limit.
     */
    public static final int MAX_ITEMS = 500;
    protected String name;
    protected String methodName;
    protected T parent;
    protected final ArrayList<ScriptItem> items;
    protected final ArrayList<T> children;
    protected final HashMap<String, Object> variables;
    protected final HashSet<String> flags;
    protected int variableCounter;
    /**
     * Starts at 0, not -1, so a rollback before any mark removes every item. resetMark sets -1,
     * which makes rollback do nothing.
     */
    private int mark;

    public ScriptBlock(final String name, final String methodName, final T parent, final boolean b) {
        super();
        this.items = new ArrayList<ScriptItem>();
        this.children = new ArrayList<T>();
        this.variables = new HashMap<String, Object>();
        this.flags = new HashSet<String>();
        this.variableCounter = 0;
        this.name = name;
        this.methodName = methodName;
        this.parent = parent;
    }

    void addItem(final ScriptItem o) {
        this.items.add(o);
    }

    void addChild(final T o) {
        this.children.add(o);
    }

    /**
     * Example: for a String with the counter at 2, it returns varString2, or varString3 if that
     * name is taken. The name is stored with the object, and a null object gives var followed by
     * the number.
     */
    String generateVariableName(final Object o) {
        String s = "var";
        if (o != null) {
            s = s + o.getClass().getSimpleName();
        }

        String string;
        do {
            string = s + this.variableCounter++;
        } while (this.variables.containsKey(string));
        this.variables.put(string, o);
        return string;
    }

    public String getName() {
        return this.name;
    }

    public T getParent() {
        return this.parent;
    }

    public Object getVariable(final String s) {
        return this.variables.get(s);
    }

    /**
     * Reserves the name with a null value so later calls treat it as taken, even before
     * setVariable assigns it.
     */
    @Override
    public String newVariableName() {
        String string;

        do {
            string = "var" + this.variableCounter++;
        } while (this.variables.containsKey(string));

        this.variables.put(string, null);
        return string;
    }

    public boolean isFull() {
        return this.items.size() >= MAX_ITEMS;
    }

    public void setVariable(final String s, final Object o) {
        this.variables.put(s, o);
    }

    @Override
    public boolean hasFlag(final String s) {
        return this.flags.contains(s);
    }

    @Override
    public void addFlag(final String o) {
        this.flags.add(o);
    }

    public ArrayList<ScriptItem> getItems() {
        return this.items;
    }

    public ArrayList<T> getChildren() {
        return this.children;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public abstract void dump(final PrintWriter writer);

    public void mark() {
        this.mark = this.items.size();
    }

    public void resetMark() {
        this.mark = -1;
    }

    // Removes the items added since the last mark.
    public void rollbackToMark() {
        if (this.mark == -1) {
            return;
        }
        // Removes from the last item down to index mark: with 5 items and mark 3, indexes 4 and 3
        // go. The mark itself stays, so repeated rollbacks return to the same point.
        for (int i = this.items.size() - 1; i >= this.mark; --i) {
            this.items.remove(i);
        }
    }


}
