// Stand-in for App Inventor's component runtime, written from the calls in this app: what every
// component is, the type of an event's sender.
package com.google.appinventor.components.runtime;

public interface Component {
}
