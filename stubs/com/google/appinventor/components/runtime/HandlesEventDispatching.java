// Stand-in for App Inventor's component runtime, written from the calls in this app: a form
// that EventDispatcher hands events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {

    /**
     * Handles an event of the sender, registered for componentName; true when a handler ran.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
