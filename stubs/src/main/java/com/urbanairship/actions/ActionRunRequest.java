// Stand-in for Airship's ActionRunRequest (Airship is not served by the registry): runs a named action; the landing page action opens its URL.
package com.urbanairship.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.urbanairship.UAirship;

public class ActionRunRequest {
    private final String actionName;
    private int situation;
    private Object value;

    private ActionRunRequest(String actionName) {
        this.actionName = actionName;
    }

    public static ActionRunRequest createRequest(String actionName) {
        return new ActionRunRequest(actionName);
    }

    public ActionRunRequest setSituation(int situation) {
        this.situation = situation;
        return this;
    }

    public ActionRunRequest setValue(Object value) {
        this.value = value;
        return this;
    }

    /** Runs the action. */
    public void run() {
        Context context = UAirship.getApplicationContext();
        if ("landing_page_action".equals(actionName) && value != null && context != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
