package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * An action an interface definition names as a script: calls separated by ";", each
 * "package:method(arguments)" or "method(arguments)". A package is a class registered under its
 * name (registerPackage), DEFAULT_PACKAGE ("xulor") holding the calls written without one; the
 * method is one of its public static methods. The arguments are names of the elements of the command's element map:
 * each call gets the values collectArguments gathers (subclasses put theirs first, such as the
 * event), then the named elements (a name the map doesn't know goes as the name itself). The
 * method with as many parameters that accepts them is called.
 */
public abstract class BaseCommand {
    private static final Logger logger = Logger.getLogger(BaseCommand.class);
    public static final String DEFAULT_PACKAGE = "xulor";
    /**
     * Static and concurrent, shared by every command. Packages can be registered from any thread.
     */
    private static final Map<String, Class<?>> PACKAGES = new ConcurrentHashMap<String, Class<?>>();

    protected String name;
    protected ElementMap elementMap;

    /**
     * Makes a class's public static methods callable as "packageName:method".
     */
    public static void registerPackage(String packageName, Class<?> type) {
        PACKAGES.put(packageName, type);
    }

    public static void unregisterPackage(String packageName) {
        PACKAGES.remove(packageName);
    }

    public void setup(String name, ElementMap elementMap) {
        this.name = name;
        this.elementMap = elementMap;
    }

    public void initialize(String script) {
        setup(script, this.elementMap);
    }

    public void setScript(String script) {
        initialize(script);
    }

    public void setCallback(String script) {
        setScript(script);
    }

    public void setCommand(String script) {
        setScript(script);
    }

    public void setAction(String script) {
        setScript(script);
    }

    public void setCallbackFunc(String script) {
        setScript(script);
    }

    public void setCallFunc(String script) {
        setScript(script);
    }

    public void setCallbackScript(String script) {
        setScript(script);
    }

    public void setFunction(String script) {
        setScript(script);
    }

    public void setParams(String script) {
        setScript(script);
    }

    public void setParameters(String script) {
        setScript(script);
    }

    public void setTarget(String script) {
        setScript(script);
    }

    public void setActionPath(String script) {
        setScript(script);
    }

    public void setActionKey(String script) {
        setScript(script);
    }

    public void setCallFunction(String script) {
        setScript(script);
    }

    public void setCallbackName(String script) {
        setScript(script);
    }

    public String getName() {
        return this.name;
    }

    public ElementMap getElementMap() {
        return this.elementMap;
    }

    public void setElementMap(ElementMap elementMap) {
        this.elementMap = elementMap;
    }

    protected void collectArguments(String[] names, List<Class<?>> types, List<Object> values) {
        collectArgs(names, types, values);
    }

    protected void collectArgs(String[] names, List<Class<?>> types, List<Object> values) {
        for (String argument : names) {
            Object value = this.elementMap == null ? null : this.elementMap.getElement(argument);
            if (value == null) {
                // A name the element map does not know is passed as the String itself. That keeps
                // value non-null, so its runtime class can be recorded.
                value = argument;
            }
            types.add(value.getClass());
            values.add(value);
        }
    }

    /**
     * Runs the script's calls in turn.
     *
     * @return what the last call returned; null when a call could not be made
     */
    public Object invoke() {
        if (this.name == null) {
            return null;
        }
        Object result = null;
        // A ";" splits the script even inside parentheses. Blank calls are skipped. A failing call
        // yields null, but the calls after it still run, and only the last result is returned.
        for (String call : this.name.split(";")) {
            if (!call.trim().isEmpty()) {
                result = call(call.trim());
            }
        }
        return result;
    }

    private Object call(String call) {
        int colon = call.indexOf(':');
        int open = call.indexOf('(');
        // A colon is taken as the package separator only before "(". So "pkg:open(w)" calls open
        // in pkg with argument "w", while "open(a:b)" calls open in DEFAULT_PACKAGE with argument
        // "a:b".
        boolean qualified = colon >= 0 && (open < 0 || colon < open);
        String packageName = qualified ? call.substring(0, colon) : DEFAULT_PACKAGE;
        String method = call.substring(qualified ? colon + 1 : 0, open < 0 ? call.length() : open).trim();
        String[] names = new String[0];
        if (open >= 0) {
            // The closing ")" is optional; without one the arguments run to the end. Commas split
            // them with the surrounding spaces dropped, and "()" gives no arguments.
            String inside = call.substring(open + 1, call.lastIndexOf(')') > open ? call.lastIndexOf(')') : call.length()).trim();
            if (!inside.isEmpty()) {
                names = inside.split("\\s*,\\s*");
            }
        }
        Class<?> type = PACKAGES.get(packageName);
        if (type == null) {
            logger.error("Package de script inconnu : '" + packageName + "' (" + call + ")");
            return null;
        }
        ArrayList<Class<?>> types = new ArrayList<Class<?>>();
        ArrayList<Object> values = new ArrayList<Object>();
        collectArguments(names, types, values);
        // getMethods includes inherited public methods in no fixed order. When several overloads
        // accept the arguments, which one runs is not fixed, and only the first one found is
        // tried.
        for (Method candidate : type.getMethods()) {
            if (candidate.getName().equals(method) && Modifier.isStatic(candidate.getModifiers()) && accepts(candidate.getParameterTypes(), values)) {
                try {
                    return candidate.invoke(null, values.toArray());
                } catch (IllegalAccessException e) {
                    logger.error("Appel impossible : " + call, e);
                    return null;
                } catch (InvocationTargetException e) {
                    // An exception thrown by the method is logged and becomes null,
                    // indistinguishable from a method that returns null.
                    logger.error("Exception levee par " + call, e.getCause());
                    return null;
                }
            }
        }
        logger.error("Pas de methode " + method + " pour " + values.size() + " arguments dans " + type.getName());
        return null;
    }

    private static boolean accepts(Class<?>[] parameters, List<Object> values) {
        if (parameters.length != values.size()) {
            return false;
        }
        for (int i = 0; i < parameters.length; ++i) {
            Object value = values.get(i);
            // Matching uses the runtime class, with primitive parameters boxed and no widening. An
            // Integer therefore does not match a long parameter.
            if (value != null && !box(parameters[i]).isInstance(value)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        // char is the only primitive left that a parameter can have.
        return Character.class;
    }
}
