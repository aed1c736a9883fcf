// Stand-in for FML's Loader: finds the @Mod class on the class path, creates it, fills its annotated
// fields and calls its lifecycle handlers; keeps the config folder (<game folder>/config).
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Loads the one mod of the stand-in game and knows its config folder.
 */
public class Loader {
    private static final String[] SKIP = {"net/minecraft", "org/lwjgl", "com/google", "org/junit", "junit/",
        "org/hamcrest"};
    private static Loader current;
    private final File configDir;

    private Loader(File configDir) {
        this.configDir = configDir;
    }

    /** The loader of the running game (one with "config" in the working folder before any load). */
    public static Loader instance() {
        if (current == null) {
            current = new Loader(new File("config"));
        }
        return current;
    }

    public File getConfigDir() {
        return configDir;
    }

    /** Starts the mod: a fresh loader for gameDir, instance and proxy fields, pre-init then init. */
    public static Object load(Class<?> modClass, File gameDir) {
        current = new Loader(new File(gameDir, "config"));
        current.configDir.mkdirs();
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            Object mod = ctor.newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (f.isAnnotationPresent(Mod.Instance.class)) {
                    f.setAccessible(true);
                    f.set(mod, mod);
                } else if (proxy != null) {
                    f.setAccessible(true);
                    // Always builds the clientSide class, whereas FML picks clientSide or
                    // serverSide by the side that is running.
                    f.set(mod, Class.forName(proxy.clientSide(), true, modClass.getClassLoader())
                        .getDeclaredConstructor().newInstance());
                }
            }
            Method[] methods = modClass.getDeclaredMethods();
            Arrays.sort(methods, Comparator.comparing(Method::getName));
            // Only pre-init and init are fired here, whereas FML also fires further lifecycle
            // events such as FMLPostInitializationEvent after init.
            Object[] events = {new FMLPreInitializationEvent(current.configDir), new FMLInitializationEvent()};
            for (Object event : events) {
                for (Method m : methods) {
                    Class<?>[] params = m.getParameterTypes();
                    if (m.isAnnotationPresent(Mod.EventHandler.class) && params.length == 1
                            && params[0] == event.getClass()) {
                        m.setAccessible(true);
                        m.invoke(mod, event);
                    }
                }
            }
            return mod;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load mod " + modClass.getName(), e);
        }
    }

    /** The first class annotated @Mod on the class path (folders and jars), or null. */
    public static Class<?> findMod() {
        List<String> entries = new ArrayList<String>(
            Arrays.asList(System.getProperty("java.class.path", "").split(File.pathSeparator)));
        ClassLoader loader = Loader.class.getClassLoader();
        if (loader instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) loader).getURLs()) {
                try {
                    entries.add(new File(url.toURI()).getPath());
                } catch (URISyntaxException | IllegalArgumentException e) {
                    // not a local file
                }
            }
        }
        // Returns the first @Mod class found, so only one mod is ever loaded, whereas FML loads
        // every mod it discovers.
        for (String entry : entries) {
            for (String name : classNames(new File(entry))) {
                Class<?> c = modClass(name, loader);
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    private static List<String> classNames(File entry) {
        List<String> names = new ArrayList<String>();
        try {
            if (entry.isDirectory()) {
                Path root = entry.toPath();
                try (Stream<Path> files = Files.walk(root)) {
                    files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
                }
            } else if (entry.isFile()) {
                try (JarFile jar = new JarFile(entry)) {
                    for (Enumeration<? extends ZipEntry> e = jar.entries(); e.hasMoreElements();) {
                        names.add(e.nextElement().getName());
                    }
                }
            }
        } catch (IOException e) {
            return Collections.emptyList();
        }
        Collections.sort(names);
        return names;
    }

    private static Class<?> modClass(String path, ClassLoader loader) {
        if (!path.endsWith(".class") || path.endsWith("module-info.class")) {
            return null;
        }
        for (String skip : SKIP) {
            if (path.startsWith(skip)) {
                return null;
            }
        }
        try {
            // FML reads annotations from class files without loading the classes; this stub loads
            // each candidate class to check for @Mod.
            Class<?> c = Class.forName(path.substring(0, path.length() - 6).replace('/', '.'), false, loader);
            return c.isAnnotationPresent(Mod.class) ? c : null;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
