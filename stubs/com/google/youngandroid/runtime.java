// Stand-in for App Inventor's YAIL runtime, written from the calls in this app. Components are
// found by name in the current form's environment (its form$Mnenvironment); values are coerced
// by the type that the code names (text, number, boolean) before they reach a component.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.List;

public class runtime implements Runnable {
    /** Set by the live companion when code is loaded into a running form. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    /** The current form. */
    public static Object $Stthis$Mnform$St;

    /** Opens the screen of the given name from the current form. */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Form) $Stthis$Mnform$St).openScreen(args[0].toString());
            return null;
        }
    };

    /** The module's definitions are this class's static members, made when it is loaded. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** The active form becomes the current one. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Calls the named component's setter of that property with the value as its type says. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type) throws Throwable {
        return namedMethod(lookupComponent(componentName), propertyName).apply1(coerce(value, type));
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes) throws Throwable {
        return namedMethod(lookupComponent(componentName), methodName).applyN(coerceArgs(args, argTypes));
    }

    /** Applies a primitive to the args, each coerced to its type; the description names the block. */
    public static Object callYailPrimitive(Object primitive, Object args, Object argTypes, Object description) throws Throwable {
        return ((Procedure) primitive).applyN(coerceArgs(args, argTypes));
    }

    /** Event data as YAIL values: Java floats become doubles, the reals YAIL works in. */
    public static Object sanitizeComponentData(Object data) {
        return data instanceof Float ? (Object) ((Float) data).doubleValue() : data;
    }

    /** Makes a component in a container of the current form, binds its name, then runs the thunk that sets its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object typeName, Object componentName, Object propertiesThunk) throws Throwable {
        Object component = Invoke.make.apply2(typeName, lookupComponent(containerName));
        addToCurrentFormEnvironment(componentName, component);
        ((Procedure) propertiesThunk).apply0();
        return component;
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        formEnvironment().put((Symbol) name, value);
    }

    private static Environment formEnvironment() throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
    }

    private static Object lookupComponent(Object name) throws Throwable {
        return formEnvironment().get((Symbol) name);
    }

    private static Procedure namedMethod(Object component, Object name) throws Throwable {
        return (Procedure) GetNamedPart.getNamedPart.apply2(component, name);
    }

    private static Object[] coerceArgs(Object args, Object argTypes) {
        List<Object> coerced = new ArrayList<>();
        for (Object rest = args, types = argTypes; rest != LList.Empty; rest = ((Pair) rest).getCdr(), types = ((Pair) types).getCdr()) {
            coerced.add(coerce(((Pair) rest).getCar(), ((Pair) types).getCar()));
        }
        return coerced.toArray();
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                return String.valueOf(value);
            case "number":
                return value instanceof Number ? value : Double.valueOf(value.toString());
            case "boolean":
                return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
            default:
                return value;
        }
    }
}
