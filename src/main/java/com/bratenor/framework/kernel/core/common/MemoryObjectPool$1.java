/*
 * Pool object factory that builds instances of the stored class through its no-argument
 * constructor. An InstantiationException is logged and yields null; access or type failures become
 * IllegalArgumentException naming the class.
 */
package com.bratenor.framework.kernel.core.common;

import unnamed.AbstractObjectFactory;
import unnamed.MemoryObject;
import unnamed.PreallocatedPool;

public final class MemoryObjectPool$1 extends AbstractObjectFactory
{
    final Class objectClass;
    
    public MemoryObjectPool$1(final Class baseClass, final Class objectClass) {
        super(baseClass);
        this.objectClass = objectClass;
    }
    
    @Override
    public MemoryObject createInstance() {
        try {
            return (MemoryObject)this.objectClass.newInstance();
        }
        catch (InstantiationException e) {
            PreallocatedPool.getLogger().error("", e);
        }
        catch (IllegalAccessException e2) {
            throw new IllegalArgumentException(this.objectClass.toString(), e2);
        }
        catch (ClassCastException e3) {
            throw new IllegalArgumentException(this.objectClass + " n'est pas de type MemoryObject");
        }
        // Reached only after an InstantiationException was logged.
        return null;
    }
}
