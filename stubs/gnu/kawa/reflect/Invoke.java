// Stand-in for Kawa's gnu.kawa.reflect.Invoke, written from the calls in this app: make
// constructs the named class from the arguments. Numbers are converted to the int or double that
// a parameter takes, as Scheme numbers are.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = Class.forName(args[0].toString());
        return invokeMatching(type.getConstructors(), null, Arrays.copyOfRange(args, 1, args.length));
    }

    /**
     * Calls the first of the methods or constructors whose parameters take the arguments, on the
     * target (none for a constructor), and throws what it throws.
     */
    public static Object invokeMatching(Executable[] candidates, Object target, Object[] args) throws Throwable {
        for (Executable candidate : candidates) {
            Object[] converted = convert(candidate.getParameterTypes(), args);
            if (converted == null) {
                continue;
            }
            try {
                if (candidate instanceof Constructor) {
                    return ((Constructor<?>) candidate).newInstance(converted);
                }
                candidate.trySetAccessible();
                return ((Method) candidate).invoke(target, converted);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new NoSuchMethodException("nothing in " + Arrays.toString(candidates) + " takes " + Arrays.toString(args));
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            Object arg = args[i];
            if (arg instanceof Number && type == Integer.class) {
                arg = ((Number) arg).intValue();
            } else if (arg instanceof Number && type == Double.class) {
                arg = ((Number) arg).doubleValue();
            }
            if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }
}
