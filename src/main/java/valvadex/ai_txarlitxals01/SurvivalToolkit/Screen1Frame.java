/*
 * Routes calls on the ModuleMethod objects built by Screen1's constructor back to the form's
 * instance and static methods, switching on each method's selector number. Each arity has a matchN
 * and an applyN method. matchN checks argument types, stores the arguments in the CallContext with
 * pc set to their count and returns 0, or returns a negative code on a type mismatch. applyN casts
 * the arguments and calls the method for the selector. Unknown selectors go to ModuleBody's own
 * handling, so the numbers here must stay in step with the Screen1 constructor.
 */
package valvadex.ai_txarlitxals01.SurvivalToolkit;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Carries no state beyond the form it serves.
 */
public class Screen1Frame extends ModuleBody {
    /**
     * Set by the Screen1 constructor right after the frame is made. Every instance-method case
     * calls through it, so using the frame before that assignment throws a NullPointerException.
     */
    Screen1 form;

    /**
     * Handles one-argument calls: selectors 1, 3, 5, 10, 11 and 12. Void methods answer
     * Values.empty, and is-bound answers Boolean.TRUE or FALSE.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(arg1);
                result = Values.empty;
                break;
            // With one argument, selector 3 is the lookup that defaults to Boolean.FALSE; its
            // two-argument form is handled in apply2.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    // A non-Symbol argument becomes a WrongType that names the procedure and
                    // argument position 1.
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                result = this.form.lookupInFormEnvironment(symbol);
                break;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                result = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            // Queues arg1 as it is; $define later forces whatever was queued.
            case 10:
                this.form.addToFormDoAfterCreation(arg1);
                result = Values.empty;
                break;
            case 11:
                this.form.sendError(arg1);
                result = Values.empty;
                break;
            // arg1 is passed on as it is, whether or not it is a Throwable.
            case 12:
                this.form.processException(arg1);
                result = Values.empty;
                break;
            default:
                result = super.apply1(moduleMethod, arg1);
                break;
        }
        return result;
    }

    /**
     * Starts from the mismatch code and sets 0 only when a case accepts, so cases 3 and 5 reject a
     * non-Symbol by leaving that code in place. An accepted call stores the argument in value1,
     * the procedure in proc and 1 in pc.
     */
    @Override
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        int result = -786431;
        switch (proc.selector) {
            case 1:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                result = 0;
                break;
            case 3:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    result = 0;
                }
                break;
            case 5:
                if (arg1 instanceof Symbol) {
                    ctx.value1 = arg1;
                    ctx.proc = proc;
                    ctx.pc = 1;
                    result = 0;
                }
                break;
            case 10:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                result = 0;
                break;
            case 11:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                result = 0;
                break;
            case 12:
                ctx.value1 = arg1;
                ctx.proc = proc;
                ctx.pc = 1;
                result = 0;
                break;
            default:
                result = super.match1(proc, arg1, ctx);
                break;
        }
        return result;
    }

    /**
     * Handles two-argument calls: the environment and list helpers, lookupHandler, and the six
     * Touched handlers, which receive x and y as arg1 and arg2.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            // Binds arg2 under the symbol arg1 in the form environment.
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.form.addToFormEnvironment(symbol, arg2);
                result = Values.empty;
                break;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                result = this.form.lookupInFormEnvironment(symbol, arg2);
                break;
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.form.addToGlobalVarEnvironment(symbol, arg2);
                result = Values.empty;
                break;
            }
            // addToEvents and addToGlobalVars take any objects, so no cast is needed.
            case 7:
                this.form.addToEvents(arg1, arg2);
                result = Values.empty;
                break;
            case 9:
                this.form.addToGlobalVars(arg1, arg2);
                result = Values.empty;
                break;
            // Returns the handler, or Boolean.FALSE when none is bound.
            case 14:
                result = this.form.lookupHandler(arg1, arg2);
                break;
            // Each handler case must use the selector given to the matching field in the Screen1
            // constructor, for example 22 for Compassbut$Touched.
            case 22:
                result = this.form.Compassbut$Touched(arg1, arg2);
                break;
            case 25:
                result = this.form.whistlebut$Touched(arg1, arg2);
                break;
            case 28:
                result = this.form.Torchbut$Touched(arg1, arg2);
                break;
            case 31:
                result = this.form.Coordinatesbut$Touched(arg1, arg2);
                break;
            case 34:
                result = this.form.GPSbut$Touched(arg1, arg2);
                break;
            case 37:
                result = this.form.MAPbut$Touched(arg1, arg2);
                break;
            default:
                result = super.apply2(moduleMethod, arg1, arg2);
                break;
        }
        return result;
    }

    /**
     * Starts from 0, a match, and switches to the mismatch code only where arg1 must be a Symbol
     * (selectors 2, 3 and 6). The Touched handlers and the list helpers accept any two values.
     */
    @Override
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        int result = 0;
        switch (proc.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    result = -786431;
                    break;
                }
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 7:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 9:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 14:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 22:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 25:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 28:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 31:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 34:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            case 37:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.proc = proc;
                ctx.pc = 2;
                break;
            default:
                result = super.match2(proc, arg1, arg2, ctx);
                break;
        }
        return result;
    }

    /**
     * Handles four-argument calls: addToComponents and dispatchEvent. Each dispatchEvent argument
     * is cast separately, so the WrongType names the first position that fails, from 1 to 4.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            // addToComponents accepts any four objects; a descriptor of the wrong shape only fails
            // later, when $define reads it.
            case 8:
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                result = Values.empty;
                break;
            case 13: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The boolean result is boxed to Boolean.TRUE or FALSE for the Scheme side.
                result = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            default:
                result = super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
                break;
        }
        return result;
    }

    /**
     * For dispatchEvent the mismatch code grows by one per argument position, from -786431 for the
     * component to -786428 for the args array, so the code shows which argument was wrong. Values
     * for earlier positions are already stored in ctx when a later one fails.
     */
    @Override
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        int result = 0;
        switch (proc.selector) {
            case 8:
                ctx.value1 = arg1;
                ctx.value2 = arg2;
                ctx.value3 = arg3;
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                break;
            case 13:
                if (!(arg1 instanceof Component)) {
                    result = -786431;
                    break;
                }
                ctx.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    result = -786430;
                    break;
                }
                ctx.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    result = -786429;
                    break;
                }
                ctx.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    result = -786428;
                    break;
                }
                ctx.value4 = arg4;
                ctx.proc = proc;
                ctx.pc = 4;
                break;
            default:
                result = super.match4(proc, arg1, arg2, arg3, arg4, ctx);
                break;
        }
        return result;
    }

    /**
     * Handles zero-argument calls: nullValue, $define and the property thunks. All but $define are
     * static, so they need no form reference. The handler selectors 22, 25, 28, 31, 34 and 37 take
     * two arguments and are handled in apply2 instead.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        Object result;
        switch (moduleMethod.selector) {
            // Yields null, the value $define binds to *the-null-value*.
            case 15:
                result = Screen1.nullValue();
                break;
            // Runs the whole form setup and returns Values.empty.
            case 16:
                this.form.$define();
                result = Values.empty;
                break;
            // Selector 17 is the screen's properties. Later consecutive pairs such as 18 and 19
            // are the REPL and queued variants for one component.
            case 17:
                result = Screen1.screen1PropsBody();
                break;
            case 18:
                result = Screen1.canvas1ReplBody();
                break;
            case 19:
                result = Screen1.canvas1Body();
                break;
            case 20:
                result = Screen1.compassbutReplBody();
                break;
            case 21:
                result = Screen1.compassbutBody();
                break;
            case 23:
                result = Screen1.whistlebutReplBody();
                break;
            case 24:
                result = Screen1.whistlebutBody();
                break;
            case 26:
                result = Screen1.torchbutReplBody();
                break;
            case 27:
                result = Screen1.torchbutBody();
                break;
            case 29:
                result = Screen1.coordinatesbutReplBody();
                break;
            case 30:
                result = Screen1.coordinatesbutBody();
                break;
            case 32:
                result = Screen1.gpsbutReplBody();
                break;
            case 33:
                result = Screen1.gpsbutBody();
                break;
            case 35:
                result = Screen1.mapbutReplBody();
                break;
            case 36:
                result = Screen1.mapbutBody();
                break;
            case 38:
                result = Screen1.sound1ReplBody();
                break;
            case 39:
                result = Screen1.sound1Body();
                break;
            case 40:
                result = Screen1.mapsActivityStarterReplBody();
                break;
            case 41:
                result = Screen1.mapsActivityStarterBody();
                break;
            default:
                result = super.apply0(moduleMethod);
                break;
        }
        return result;
    }

    /**
     * There are no arguments to check, so every known selector records the procedure with pc 0 and
     * matches.
     */
    @Override
    public int match0(ModuleMethod proc, CallContext ctx) {
        int result = 0;
        switch (proc.selector) {
            case 15:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 16:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 17:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 35:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 36:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 38:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 39:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 40:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            case 41:
                ctx.proc = proc;
                ctx.pc = 0;
                break;
            default:
                result = super.match0(proc, ctx);
                break;
        }
        return result;
    }
}
