/*
 * Destroys registered child processes when the JVM shuts down, and keeps a shutdown hook installed
 * only while at least one process is registered. register installs the hook on the first process
 * and unregister removes it after the last. Both hold the lock on the process set, which run also
 * takes. The Runtime hook methods are looked up by reflection, and the running flag stops any
 * further hook changes once shutdown has begun.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;

class ProcessDestroyer implements Runnable {

    /**
     * Milliseconds that removeHook waits for the disabled hook thread to finish.
     */
    private static final int JOIN_TIMEOUT = 20000;

    private HashSet processes = new HashSet();

    private Method addHookMethod;
    private Method removeHookMethod;
    private ProcessDestroyerHook shutdownHook = null;

    private boolean hookInstalled = false;
    private boolean running = false;

    /**
     * A missing method leaves its field null, and the install or remove step guarded by that field
     * then does nothing.
     */
    ProcessDestroyer() {
        try {
            Class[] addHookArgs = new Class[] { Thread.class };
            addHookMethod =
                    Runtime.class.getMethod("addShutdownHook", addHookArgs);
            removeHookMethod =
                    Runtime.class.getMethod("removeShutdownHook", addHookArgs);
        } catch (NoSuchMethodException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void installHook() {
        if (addHookMethod != null && !running) {
            shutdownHook = new ProcessDestroyerHook(this);
            Object[] args = new Object[] { shutdownHook };
            try {
                addHookMethod.invoke(Runtime.getRuntime(), args);
                hookInstalled = true;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                // Runtime throws IllegalStateException when the JVM is already shutting down;
                // running is then set so no later hook change is tried.
                Throwable cause = e.getTargetException();
                if (cause != null && cause.getClass() ==
                        IllegalStateException.class) {
                    running = true;
                } else {
                    e.printStackTrace();
                }
            }
        }
    }

    private void removeHook() {
        if (removeHookMethod != null && hookInstalled && !running) {
            Object[] args = new Object[] { shutdownHook };
            try {
                Object success =
                        removeHookMethod.invoke(Runtime.getRuntime(), args);
                if (!(Boolean) success) {
                    System.err.println("Could not remove shutdown hook");
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                Throwable cause = e.getTargetException();
                if (cause != null && cause.getClass() ==
                        IllegalStateException.class) {
                    running = true;
                } else {
                    e.printStackTrace();
                }
            }
            // The hook is disabled and then started, so its thread runs to completion without
            // destroying anything. The join waits at most JOIN_TIMEOUT and ignores interruption.
            shutdownHook.setEnabled(false);

            if (!shutdownHook.getThreadGroup().isDestroyed()) {
                shutdownHook.start();
            }
            try {
                shutdownHook.join(JOIN_TIMEOUT);
            } catch (InterruptedException e) {
            }

            shutdownHook = null;
            hookInstalled = false;
        }
    }

    public boolean isHookInstalled() {
        return hookInstalled;
    }

    public boolean register(Process p) {
        synchronized (processes) {
            // Installing only when the set is empty ties the hook to the first registration; a
            // duplicate process makes add return false.
            if (processes.size() == 0) {
                installHook();
            }
            return processes.add(p);
        }
    }

    public boolean unregister(Process p) {
        synchronized (processes) {
            boolean result = processes.remove(p);
            if (result && processes.size() == 0) {
                removeHook();
            }
            return result;
        }
    }

    @Override
    public void run() {
        synchronized (processes) {
            // Setting running first makes installHook and removeHook skip their work from then on.
            running = true;
            Iterator it = processes.iterator();
            while (it.hasNext()) {
                ((Process) it.next()).destroy();
            }
        }
    }
}
