package com.bratenor.framework.script;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.keplerproject.luajava.LuaState;

import unnamed.JavaFunction;
import unnamed.FunctionLibrary;

public class JavaFunctionLoader$CustomJavaFunctionLib extends FunctionLibrary{
	private final String m_name;
	private final Constructor[] openFunctions;
	private final Constructor[] closeFunctions;

	public JavaFunctionLoader$CustomJavaFunctionLib(String s,final Constructor[] openFunctions,final Constructor[] closeFunctions){
		super();
		m_name=s;
		this.openFunctions=openFunctions;
		this.closeFunctions=closeFunctions;
	}

	@Override
	public JavaFunction[] createFunctions(LuaState state){
		return instantiate(openFunctions,state);
	}

	@Override
	public JavaFunction[] createGlobalFunctions(LuaState state){
		return instantiate(closeFunctions,state);
	}

	/**
	 * Returns null for a null or empty array. An instance that fails to construct is logged and
	 * leaves a null slot, so callers can get arrays with null entries.
	 */
	private static JavaFunction[] instantiate(final Constructor[] constructor,final LuaState state){
		if(constructor==null||constructor.length==0)
			return null;
		JavaFunction[] functions=new JavaFunction[constructor.length];
		for(int j=0;j<constructor.length;++j){
			try{
				functions[j]=(JavaFunction)constructor[j].newInstance(state);
			}catch(InstantiationException e){
				JavaFunctionLoader.getLogger().error("",e);
			}catch(IllegalAccessException e2){
				JavaFunctionLoader.getLogger().error("",e2);
			}catch(InvocationTargetException e3){
				JavaFunctionLoader.getLogger().error("",e3);
			}
		}
		return functions;
	}

	@Override
	public final String getName(){
		return m_name;
	}

	@Override
	public String getDescription(){
		return "NO Description<br/>Please Dev... implement me!";
	}
}
