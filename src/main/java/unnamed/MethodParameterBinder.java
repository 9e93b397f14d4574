/*
 * Binds a named command argument by reflectively calling a delegate method on the target. The call
 * passes an Argument built from the context and that argument's value.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class MethodParameterBinder
      extends MethodSetter {
   final Method method;

   final SetterOwner owner;

   MethodParameterBinder( SetterOwner pDaemon, Method pParent,
         Class pParameterType, Method pDelegate )
   {
      super(pParent, pParameterType);
      owner = pDaemon;
      method = pDelegate;
   }

   @Override
   void bind( CommandContext pCtx, Object pOwner, String pName )
         throws IllegalAccessException, InvocationTargetException
   {
      // Reflection errors propagate unchanged to the caller.
      method.invoke(pOwner, new Argument(pCtx, pCtx
            .getArgument(pName)));
   }
}
