// Stand-in for Kawa's kawa.standard.require, written from the calls in this app: find gives the
// instance of a module class, the registered one or else a new one, registered from then on.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {

    public static Object find(String className) {
        Object instance = ModuleInfo.find(className);
        if (instance == null) {
            try {
                instance = Class.forName(className).getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no module " + className, e);
            }
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
