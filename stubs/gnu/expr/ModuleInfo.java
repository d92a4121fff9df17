// Stand-in for Kawa's gnu.expr.ModuleInfo, written from the calls in this app: records the
// instance of each module class, for kawa.standard.require to find.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }

    /** The registered instance of the named class, or null. */
    public static Object find(String className) {
        return instances.get(className);
    }
}
