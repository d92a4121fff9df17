// Stand-in for Kawa's gnu.expr.ModuleMethod, written from the calls in this app: a procedure of
// a module, found there by its selector. A call checks the argument count, packed as
// min + max * 4096 (a negative max: no limit), then has the module match the arguments and,
// when it accepts them, apply the method.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    /** A match result less this is the position of a refused argument. */
    private static final int BAD_ARGUMENT = -786432;

    public final int selector;
    private final ModuleBody module;
    private final Object name;
    private final int argCounts;
    private final Map<Object, Object> properties = new HashMap<>();

    public ModuleMethod(ModuleBody module, int selector, Object name, int argCounts) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.argCounts = argCounts;
    }

    public void setProperty(Object key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int min = argCounts & 0xFFF;
        int max = argCounts >> 12;
        if (args.length < min || (max >= 0 && args.length > max)) {
            throw new IllegalArgumentException(this + " takes " + min + (max == min ? "" : " to " + max) + " arguments, not " + args.length);
        }
        CallContext ctx = CallContext.getInstance();
        int code;
        switch (args.length) {
            case 0: code = module.match0(this, ctx); break;
            case 1: code = module.match1(this, args[0], ctx); break;
            case 2: code = module.match2(this, args[0], args[1], ctx); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            default: code = ModuleBody.NO_SUCH_METHOD; break;
        }
        int position = code - BAD_ARGUMENT;
        if (position >= 1 && position <= args.length) {
            throw new WrongType(null, String.valueOf(name), position, args[position - 1]);
        }
        if (code != 0) {
            throw ModuleBody.noSuchMethod(this);
        }
        switch (args.length) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, args[0]);
            case 2: return module.apply2(this, args[0], args[1]);
            default: return module.apply4(this, args[0], args[1], args[2], args[3]);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
