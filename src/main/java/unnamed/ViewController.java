package unnamed;

/**
 * The host of a page that a module controls (ControllerView): the page is got ready
 * (initialize) once the module is first in.
 */
public interface ViewController extends ScriptHost {
}
