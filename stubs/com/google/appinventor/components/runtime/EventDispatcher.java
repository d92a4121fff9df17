// Stand-in for App Inventor's component runtime, written from the calls in this app: which form
// handles which event of which component name, and the way a component's event reaches them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventDispatcher {

    private record Registration(HandlesEventDispatching form, String componentName, String eventName) {
    }

    private static final Set<Registration> registrations = new LinkedHashSet<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registrations.add(new Registration(form, componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registrations.remove(new Registration(form, componentName, eventName));
    }

    /** The name that a form binds the handler of that event under. */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** The full names of the events registered for a form. */
    public static List<String> registeredEvents(HandlesEventDispatching form) {
        List<String> names = new ArrayList<>();
        for (Registration registration : registrations) {
            if (registration.form() == form) {
                names.add(makeFullEventName(registration.componentName(), registration.eventName()));
            }
        }
        return names;
    }

    /**
     * Hands a component's event to every form registered for that event under some component
     * name; each form tells whether the name it registered is the sender's. True when a handler
     * ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.eventName().equals(eventName)) {
                handled |= registration.form().dispatchEvent(component, registration.componentName(), eventName, args);
            }
        }
        return handled;
    }
}
