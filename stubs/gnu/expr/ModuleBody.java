// Stand-in for Kawa's gnu.expr.ModuleBody, written from the calls in this app: the body of a
// compiled module, whose ModuleMethods reach it by selector. A subclass overrides matchN to
// accept (0) or refuse (-786432 plus the argument's position) a call's arguments, and applyN to
// run it; these defaults know no selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    /** A match result that refuses a call for want of a method with that selector. */
    static final int NO_SUCH_METHOD = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw noSuchMethod(method);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw noSuchMethod(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw noSuchMethod(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noSuchMethod(method);
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return NO_SUCH_METHOD;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return NO_SUCH_METHOD;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
        return NO_SUCH_METHOD;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        return NO_SUCH_METHOD;
    }

    static IllegalArgumentException noSuchMethod(ModuleMethod method) {
        return new IllegalArgumentException("no method " + method + " with that number of arguments");
    }

    /**
     * Ends a module run: gives the context its consumer back and throws the run's failure, if
     * any, a checked one wrapped.
     */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer consumer) {
        ctx.consumer = consumer;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }
}
