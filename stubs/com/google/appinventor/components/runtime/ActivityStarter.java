// Stand-in for App Inventor's component runtime, written from the calls in this app: starts the
// activity that its Action, DataUri, ActivityPackage and ActivityClass name.
package com.google.appinventor.components.runtime;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

public class ActivityStarter implements Component {
    private final Form form;
    private String action = "";
    private String activityClass = "";
    private String activityPackage = "";
    private String dataUri = "";

    public ActivityStarter(Form container) {
        form = container;
    }

    public String Action() {
        return action;
    }

    public void Action(String action) {
        this.action = action;
    }

    public String ActivityClass() {
        return activityClass;
    }

    public void ActivityClass(String activityClass) {
        this.activityClass = activityClass;
    }

    public String ActivityPackage() {
        return activityPackage;
    }

    public void ActivityPackage(String activityPackage) {
        this.activityPackage = activityPackage;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void StartActivity() {
        Intent intent = new Intent(action);
        if (!dataUri.isEmpty()) {
            intent.setData(Uri.parse(dataUri));
        }
        if (!activityPackage.isEmpty() && !activityClass.isEmpty()) {
            intent.setComponent(new ComponentName(activityPackage, activityClass));
        }
        try {
            form.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // App Inventor's ActivityStarter reports a missing activity through the form's error
            // event, while this stub throws a YailRuntimeError titled Activity Not Found.
            throw new YailRuntimeError("No app on this device opens " + intent, "Activity Not Found");
        }
    }
}
