// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart, written from the calls in this app:
// (object, name) gives a procedure that calls the object's public method of that name which
// takes the arguments it is given.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import java.lang.reflect.Method;
import java.util.Arrays;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        Object target = args[0];
        String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] callArgs) throws Throwable {
                Method[] methods = Arrays.stream(target.getClass().getMethods())
                        .filter(method -> method.getName().equals(name)).toArray(Method[]::new);
                return Invoke.invokeMatching(methods, target, callArgs);
            }
        };
    }
}
