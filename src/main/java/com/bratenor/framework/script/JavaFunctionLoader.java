/*
 * Builds Lua function libraries from Java classes that each declare a constructor taking a
 * LuaState, and stores them by package name in a map reached through the single INSTANCE.
 * Libraries come either from a binary resource read by load, or from text parsed by a lazily
 * created LibraryParser, whose classes are then grouped by package. setLibraries must run before
 * addLibraries or the first parse, since both read the libraries array. Each CustomJavaFunctionLib
 * keeps resolved constructors and builds fresh JavaFunction objects for each LuaState it serves.
 */
package com.bratenor.framework.script;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.keplerproject.luajava.LuaState;

import unnamed.ByteReader;
import unnamed.ClassKey;
import unnamed.CustomJavaFunctionLibCollector;
import unnamed.FunctionLibrary;
import unnamed.JavaFunction;
import unnamed.LibraryParser;
import unnamed.LockedMap;
import unnamed.ObjectSet;
import unnamed.ResourceFiles;

public class JavaFunctionLoader{
	public static final JavaFunctionLoader INSTANCE;
	/**
	 * Filled by load and registerFromResource, read by getLibraries.
	 */
	private final LockedMap<String,CustomJavaFunctionLib[]> libraryMap;
	private static final Logger logger;
	private FunctionLibrary[] libraries;
	/**
	 * Stays null until the first parseLibraries call, so addLibraries forwards new libraries to it
	 * only once it exists.
	 */
	private LibraryParser parser;

	public void setLibraries(FunctionLibrary[] libraries){
		this.libraries=libraries;
	}

	public void addLibraries(FunctionLibrary... newLibrary){
		// An existing parser was seeded with the old array, so new libraries must be registered on
		// it directly.
		if(parser!=null){
			parser.registerLibraries(newLibrary);
		}
		FunctionLibrary[] oldLibrary=libraries;
		// Appends, e.g. 3 existing and 2 new give a 5-slot array with the new ones at indexes 3
		// and 4.
		libraries=new FunctionLibrary[oldLibrary.length+newLibrary.length];
		System.arraycopy(oldLibrary,0,libraries,0,oldLibrary.length);
		System.arraycopy(newLibrary,0,libraries,oldLibrary.length,newLibrary.length);
	}

	public void load(String path){
		try{
			ByteReader reader=ByteReader.wrap(ResourceFiles.readFile(path));
			// Layout: an int group count; per group a byte library count, then per library a name
			// and its constructor list; then an int count of package-to-group-index pairs.
			int l=reader.readInt();
			CustomJavaFunctionLib[][] libs=new CustomJavaFunctionLib[l][];
			for(int i=0;i<l;++i){
				int numClass=reader.readByte();
				libs[i]=new CustomJavaFunctionLib[numClass];
				for(int j=0;j<numClass;++j){
					String name=reader.readString();
					final Constructor[] constructor=readConstructors(reader);
					// an unnamed library only provides close functions
					if(name.length()==0){
						libs[i][j]=new CustomJavaFunctionLib(name,null,constructor);
					}else{
						libs[i][j]=new CustomJavaFunctionLib(name,constructor,null);
					}
				}
			}
			int numMap=reader.readInt();
			for(int k=0;k<numMap;++k){
				String packageName=reader.readString();
				int libsIndex=reader.readInt();
				// Several packages may share one group array; an index past the group count throws
				// and is caught below.
				libraryMap.put(packageName,libs[libsIndex]);
			}
		}catch(RuntimeException e){
			// Only runtime failures are caught; packages mapped before the failure stay
			// registered.
			logger.error("",e);
		}
	}

	private static Constructor[] readConstructors(final ByteReader reader){
		// The class count is a single byte, followed by one class name string per class.
		int byteNumClass=reader.readByte();
		String[] classesName=new String[byteNumClass];
		for(int j=0;j<byteNumClass;++j){
			classesName[j]=reader.readString();
		}
		return resolveConstructors(classesName);
	}

	private JavaFunctionLoader(){
		super();
		libraryMap=new LockedMap<>();
	}

	public CustomJavaFunctionLib[] getLibraries(String s){
		return libraryMap.get(s);
	}

	public boolean registerFromResource(String packageName,String path){
		try{
			InputStream inputStream=ResourceFiles.openStream(path);
			CustomJavaFunctionLib[] libs=parseLibraries(new InputStreamReader(inputStream));
			// Null from the parser means nothing is registered and false is returned.
			if(libs==null)
				return false;
			libraryMap.put(packageName,libs);
			return true;
		}catch(IOException e){
			logger.error("",e);
		}
		return false;
	}

	public CustomJavaFunctionLib[] parseLibrariesFromString(String className){
		return parseLibraries(new StringReader(className));
	}

	public CustomJavaFunctionLib[] parseLibraries(Reader r){
		if(parser==null){
			parser=new LibraryParser();
			// Seeded with the libraries set at this moment; later additions reach it through
			// addLibraries.
			parser.registerLibraries(libraries);
		}
		ObjectSet parsed=parser.parse(r);
		if(parsed==null)
			return null;
		LockedMap<String,ArrayList<Class>> classesPerPackage=groupClassesByPackage(parsed);
		// One library per package, e.g. classes from two packages give a two-slot array that the
		// collector fills.
		CustomJavaFunctionLib[] libs=new CustomJavaFunctionLib[classesPerPackage.size()];
		classesPerPackage.forEachEntry(new CustomJavaFunctionLibCollector(this,libs));
		return libs;
	}

	/**
	 * Example: a.X, a.Y and b.Z yield a -> [X, Y] and b -> [Z], each list in iteration order.
	 */
	public static LockedMap<String,ArrayList<Class>> groupClassesByPackage(final Collection<ClassKey> collection){
		final LockedMap<String,ArrayList<Class>> functionLibraries=new LockedMap<>();
		for(ClassKey type : collection){
			String packageName=type.getPackageName();
			ArrayList<Class> classes=functionLibraries.get(packageName);
			if(classes==null){
				functionLibraries.put(packageName,classes=new ArrayList<>());
			}
			classes.add(type.type);
		}
		return functionLibraries;
	}

	public static Logger getLogger(){
		return logger;
	}

	public static Constructor[] loadConstructors(final String[] classesName){
		return resolveConstructors(classesName);
	}

	private static Constructor[] resolveConstructors(String[] classesName){
		Constructor[] constructor=new Constructor[classesName.length];
		for(int j=0;j<classesName.length;++j){
			try{
				// Each class must declare a constructor taking only a LuaState; setAccessible lets
				// a non-public one be called.
				Class<?> clazz=Class.forName(classesName[j]);
				constructor[j]=clazz.getDeclaredConstructor(LuaState.class);
				constructor[j].setAccessible(true);
			}catch(NoSuchMethodException e){
				// A failure is logged and leaves that slot null, so the array length still matches
				// the name count.
				logger.error("",e);
			}catch(ClassNotFoundException e2){
				logger.error("",e2);
			}
		}
		return constructor;
	}

	static {
		// The constructor does not use the logger, so creating INSTANCE first never touches the
		// still-unset field.
		INSTANCE=new JavaFunctionLoader();
		logger=Logger.getLogger(JavaFunctionLoader.class);
	}

	/**
	 * Open functions come from createFunctions and close functions from createGlobalFunctions;
	 * load fills exactly one of the two arrays.
	 */
	public static class CustomJavaFunctionLib extends FunctionLibrary{
		private final String m_name;
		private final Constructor[] openFunctions;
		private final Constructor[] closeFunctions;

		public CustomJavaFunctionLib(String s,final Constructor[] openFunctions,final Constructor[] closeFunctions){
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

		private static JavaFunction[] instantiate(final Constructor[] constructor,final LuaState state){
			// No constructors gives null rather than an empty array, so callers must check for
			// null.
			if(constructor==null||constructor.length==0)
				return null;
			JavaFunction[] functions=new JavaFunction[constructor.length];
			for(int j=0;j<constructor.length;++j){
				try{
					// Each call builds a new instance bound to the given state; a failed one is
					// logged and left null in the result.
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
}
