/*
 * Scans the bytes of every class file next to this class once, on the first get(), and fills three
 * maps: routes by uri, service implementations by interface in priority order, and proxies by the
 * class they build. A plain text search over each file picks candidates. The candidates are then
 * loaded without running their static initializers and confirmed through reflection. For proxies,
 * ClassReader reads the bytecode to learn which class newInstance creates. Afterwards service()
 * takes the first entry for an interface and create() builds it, through its proxy when one
 * exists; service() and its singleton cache share the table's lock.
 */
package locator;

import android.content.Context;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.annotation.Service;
import com.didi.drouter.store.IRouterProxy;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The routes and services of the app, found once at run time by reading the app's class files:
 * classes marked @Router(uri) are routes, classes marked @Service(function) are service
 * implementations, and classes implementing IRouterProxy build the class their newInstance
 * creates (a proxy whose class carries neither mark, and is no screen, page or view, serves the
 * interfaces that class implements).
 */
final class RouteTable {
    /**
     * Type descriptors as they appear in the constant pool of a class carrying the annotation;
     * they are matched as raw text, not parsed.
     */
    private static final String ROUTER = "Lcom/didi/drouter/annotation/Router;";
    private static final String SERVICE = "Lcom/didi/drouter/annotation/Service;";
    /**
     * Any class file that mentions the interface contains this name, so it only yields candidates
     * for the second pass to narrow down.
     */
    private static final String PROXY = "com/didi/drouter/store/IRouterProxy";

    /**
     * One implementation of a service interface; priority orders its list in services, and cache
     * decides whether service() reuses one instance.
     */
    static final class ServiceEntry {
        final Class<?> impl;
        final int priority;
        final int cache;

        ServiceEntry(Class<?> impl, int priority, int cache) {
            this.impl = impl;
            this.priority = priority;
            this.cache = cache;
        }
    }

    /**
     * When two classes declare the same uri, the one handled last wins, and HashMap iteration
     * order decides which that is.
     */
    final Map<String, Class<?>> routes = new HashMap<>();
    final Map<Class<?>, List<ServiceEntry>> services = new HashMap<>();
    /**
     * Keyed by the class a proxy's newInstance creates, not by the proxy class, so create() finds
     * the proxy from the class it is asked to build.
     */
    final Map<Class<?>, IRouterProxy> proxies = new HashMap<>();
    /**
     * One instance per implementation class for entries whose cache is 2; read and written only
     * inside the synchronized service().
     */
    private final Map<Class<?>, Object> singletons = new HashMap<>();
    private final ClassLoader loader;

    private static RouteTable table;

    /**
     * The first call does the whole scan under the class lock, so concurrent first callers share
     * one table.
     */
    static synchronized RouteTable get() {
        if (table == null) {
            table = new RouteTable(RouteTable.class.getClassLoader());
        }
        return table;
    }

    private RouteTable(ClassLoader loader) {
        this.loader = loader;
        List<String> routed = new ArrayList<>();
        List<String> proxyNames = new ArrayList<>();
        Map<String, byte[]> proxyBytes = new HashMap<>();
        for (Map.Entry<String, byte[]> e : readClasses().entrySet()) {
            // ISO-8859-1 maps each byte to exactly one char, so contains() below is a
            // byte-for-byte search of the raw class file.
            String text = new String(e.getValue(), StandardCharsets.ISO_8859_1);
            // The descriptor can also appear in a class that only references the annotation;
            // getAnnotation below decides.
            if (text.contains(ROUTER) || text.contains(SERVICE)) {
                routed.add(e.getKey());
            }
            // The interface's own file names itself, so it is skipped by name; the bytes are kept
            // because ClassReader needs them in the second pass.
            if (text.contains(PROXY) && !e.getKey().equals("com.didi.drouter.store.IRouterProxy")) {
                proxyNames.add(e.getKey());
                proxyBytes.put(e.getKey(), e.getValue());
            }
        }
        for (String name : routed) {
            // Loaded with initialize false, so no static block of an app class runs during the
            // scan; a class that fails to load gives null and is skipped.
            Class<?> cls = load(name);
            if (cls == null) {
                continue;
            }
            Router router = cls.getAnnotation(Router.class);
            if (router != null) {
                routes.put(router.uri(), cls);
            }
            Service service = cls.getAnnotation(Service.class);
            if (service != null) {
                // One implementation may serve several interfaces; each interface gets its own
                // entry with the same priority and cache.
                for (Class<?> function : service.function()) {
                    addService(function, new ServiceEntry(cls, service.priority(), service.cache()));
                }
            }
        }
        for (String name : proxyNames) {
            Class<?> cls = load(name);
            // Keeps only concrete classes that really implement IRouterProxy, dropping classes
            // that merely mention it and sub-interfaces.
            if (cls == null || !IRouterProxy.class.isAssignableFrom(cls) || cls.isInterface()) {
                continue;
            }
            // Null when newInstance does not begin with a new instruction or the bytes cannot be
            // read; such a proxy is not registered.
            String target = ClassReader.newInstanceTarget(proxyBytes.get(name));
            Class<?> targetClass = target == null ? null : load(target);
            if (targetClass == null) {
                continue;
            }
            try {
                // The proxy needs a no-argument constructor; if building it fails, the proxy is
                // dropped and its target gets no service entries.
                proxies.put(targetClass, (IRouterProxy) cls.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError ignored) {
                continue;
            }
            // A target with @Router or @Service was registered in the first pass, and screens and
            // views stay off the service lists. Any other target serves each interface it
            // implements directly (getInterfaces lists no inherited ones) at priority 0 and cache
            // 0.
            if (targetClass.getAnnotation(Router.class) == null && targetClass.getAnnotation(Service.class) == null
                    && !isScreenOrView(targetClass)) {
                for (Class<?> function : targetClass.getInterfaces()) {
                    addService(function, new ServiceEntry(targetClass, 0, 0));
                }
            }
        }
    }

    /** Screens, pages and views are reached by uri, never handed out as services. */
    private static boolean isScreenOrView(Class<?> cls) {
        return android.app.Activity.class.isAssignableFrom(cls) || androidx.fragment.app.Fragment.class.isAssignableFrom(cls)
                || android.view.View.class.isAssignableFrom(cls);
    }

    private void addService(Class<?> function, ServiceEntry entry) {
        List<ServiceEntry> list = services.get(function);
        if (list == null) {
            list = new ArrayList<>();
            services.put(function, list);
        }
        int i = 0;
        // Steps past every entry whose priority is at least the new one, so the list stays
        // highest-first and ties keep discovery order. With [5, 3], adding 3 stops at index 2,
        // giving [5, 3, 3]; adding 4 stops at index 1, giving [5, 4, 3].
        while (i < list.size() && list.get(i).priority >= entry.priority) {
            i++;
        }
        list.add(i, entry);
    }

    private Class<?> load(String name) {
        try {
            // Throwable is caught because a missing dependency shows up as an Error such as
            // NoClassDefFoundError, not as an exception.
            return Class.forName(name, false, loader);
        } catch (Throwable e) {
            // a class whose code is not in the build
            return null;
        }
    }

    /** The implementation of the service with the highest priority; null when there is none. */
    synchronized <T> T service(Class<T> function, Context context) {
        List<ServiceEntry> list = services.get(function);
        if (list == null || list.isEmpty()) {
            return null;
        }
        ServiceEntry entry = list.get(0);
        // With cache 2, the first call builds the instance and later calls return that same
        // object, whatever context they pass; any other value builds a new object on each call.
        if (entry.cache == 2) {
            Object instance = singletons.get(entry.impl);
            if (instance == null) {
                instance = create(entry.impl, context);
                singletons.put(entry.impl, instance);
            }
            return function.cast(instance);
        }
        return function.cast(create(entry.impl, context));
    }

    /** Builds a routed class through its proxy, else through its (Context) or no-argument constructor. */
    Object create(Class<?> cls, Context context) {
        // A registered proxy wins over reflection; its result is returned as is, and whatever it
        // throws reaches the caller.
        IRouterProxy proxy = proxies.get(cls);
        if (proxy != null) {
            return proxy.newInstance(context);
        }
        try {
            try {
                // getConstructor finds only a public (Context) constructor; without one, the
                // declared no-argument constructor is tried, and any reflective failure becomes an
                // IllegalStateException naming the class.
                return cls.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return cls.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + cls.getName(), e);
        }
    }

    /** Every class file of the code source this router was loaded from, by class name. */
    private Map<String, byte[]> readClasses() {
        Map<String, byte[]> out = new HashMap<>();
        // The URL of this class's own file shows whether the code sits in a jar or a directory,
        // and where its root is.
        String self = RouteTable.class.getName().replace('.', '/') + ".class";
        URL url = loader.getResource(self);
        if (url == null) {
            throw new IllegalStateException("cannot find the app's classes");
        }
        try {
            // Any protocol other than jar or file leaves the map empty, so the table has no
            // routes, services or proxies.
            if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            out.put(className(entry.getName()), readAll(in));
                        }
                    }
                }
            } else if ("file".equals(url.getProtocol())) {
                String path = URLDecoder.decode(url.getPath(), "UTF-8");
                // Cutting off the resource name leaves the class root. For
                // /x/classes/locator/RouteTable.class the root is /x/classes (File drops the
                // trailing slash), so rootLength is 11 and /x/classes/locator/A.class becomes
                // locator/A.class.
                File root = new File(path.substring(0, path.length() - self.length()));
                walk(root, root.getPath().length() + 1, out);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the app's classes", e);
        }
        return out;
    }

    private static void walk(File dir, int rootLength, Map<String, byte[]> out) throws IOException {
        File[] files = dir.listFiles();
        // listFiles gives null for a directory it cannot read; that branch is skipped instead of
        // failing the scan.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, rootLength, out);
            } else if (file.getName().endsWith(".class")) {
                out.put(className(file.getPath().substring(rootLength).replace(File.separatorChar, '/')),
                        Files.readAllBytes(file.toPath()));
            }
        }
    }

    private static String className(String path) {
        // "a/b/C.class" becomes "a.b.C"; a nested class keeps its $, as in "a.B$C", which
        // Class.forName accepts.
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** Reads just enough of a class file to tell which class a proxy's newInstance creates. */
    static final class ClassReader {
        private static final int NEW = 0xBB;

        /**
         * Reads the class file in order: magic and version, the constant pool into lookup arrays,
         * then the header, interfaces and fields, which it skips. It then finds
         * newInstance(Context) returning Object and checks its first instruction. Any other shape
         * gives null.
         */
        static String newInstanceTarget(byte[] bytes) {
            try {
                DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
                in.readInt();
                in.readUnsignedShort();
                in.readUnsignedShort();
                // The count is one more than the number of entries, and index 0 is unused, so the
                // loop starts at 1.
                int count = in.readUnsignedShort();
                String[] utf8 = new String[count];
                int[] classNameIndex = new int[count];
                for (int i = 1; i < count; i++) {
                    int tag = in.readUnsignedByte();
                    switch (tag) {
                        case 1:
                            utf8[i] = in.readUTF();
                            break;
                        case 7:
                            // A class entry only points at a text entry holding its internal name;
                            // that pointer is followed when the target is returned.
                            classNameIndex[i] = in.readUnsignedShort();
                            break;
                        case 8: case 16: case 19: case 20:
                            in.readUnsignedShort();
                            break;
                        case 15:
                            in.readUnsignedByte();
                            in.readUnsignedShort();
                            break;
                        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                            in.readInt();
                            break;
                        // Long and double entries take two pool slots, so the index skips one
                        // more.
                        case 5: case 6:
                            in.readLong();
                            i++;
                            break;
                        // With an unknown tag the size of the entry is unknown, so nothing after
                        // it can be read.
                        default:
                            return null;
                    }
                }
                in.readUnsignedShort();
                in.readUnsignedShort();
                in.readUnsignedShort();
                int interfaces = in.readUnsignedShort();
                for (int i = 0; i < interfaces; i++) {
                    in.readUnsignedShort();
                }
                int fields = in.readUnsignedShort();
                for (int i = 0; i < fields; i++) {
                    in.readUnsignedShort();
                    in.readUnsignedShort();
                    in.readUnsignedShort();
                    skipAttributes(in);
                }
                int methods = in.readUnsignedShort();
                for (int i = 0; i < methods; i++) {
                    in.readUnsignedShort();
                    String name = utf8[in.readUnsignedShort()];
                    String descriptor = utf8[in.readUnsignedShort()];
                    boolean wanted = "newInstance".equals(name)
                            && "(Landroid/content/Context;)Ljava/lang/Object;".equals(descriptor);
                    int attributes = in.readUnsignedShort();
                    for (int a = 0; a < attributes; a++) {
                        String attribute = utf8[in.readUnsignedShort()];
                        int length = in.readInt();
                        byte[] body = new byte[length];
                        in.readFully(body);
                        // Every attribute body is read in full, so the stream stays aligned even
                        // when the attribute is not the wanted one.
                        if (wanted && "Code".equals(attribute)) {
                            // max_stack(2) max_locals(2) code_length(4), then the code
                            if ((body[8] & 0xFF) == NEW) {
                                // The two bytes after new are the constant-pool index of the class
                                // it creates.
                                int index = ((body[9] & 0xFF) << 8) | (body[10] & 0xFF);
                                return utf8[classNameIndex[index]].replace('/', '.');
                            }
                            return null;
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                return null;
            }
            return null;
        }

        private static void skipAttributes(DataInputStream in) throws IOException {
            int count = in.readUnsignedShort();
            for (int i = 0; i < count; i++) {
                in.readUnsignedShort();
                in.skipBytes(in.readInt());
            }
        }
    }
}
