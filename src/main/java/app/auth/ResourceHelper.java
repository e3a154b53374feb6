/*
 * Holds an application context with its Resources and LayoutInflater. It looks up layouts, view
 * ids and animation ids by name in the package that DeviceInfo reports for that context.
 * getInstance creates the shared instance lazily, and lookups return null or 0 when a name is not
 * found.
 */
package app.auth;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import app.net.AppHelper;
import auth.cucc.DeviceInfo;

public final class ResourceHelper {

    public Context context = null;
    public final LayoutInflater inflater;
    public final Resources resources;
    public static volatile ResourceHelper instance;

    /**
     * This is not synchronized, so racing first calls may each build an instance. If construction
     * throws, null is returned and the next call tries again.
     */
    public static ResourceHelper getInstance(Context context) {
        if (null == instance) {
            try {
                instance = new ResourceHelper(context);
            } catch (Exception e) {
                e.printStackTrace();
                AppHelper.traceLog("LCMResource  Exception_e=",e);
            }
        }
        return instance;
    }

    public ResourceHelper(Context context) {
        if (null != context) {
            // Keeping the application context avoids holding on to an Activity. A null argument
            // leaves context null, and the next line throws NullPointerException.
            this.context = context.getApplicationContext();
        }
        resources = this.context.getResources();
        inflater = LayoutInflater.from(this.context);
    }

    public final View getLayout(String resourceName) {
        if (null != resources) {
            int resourceID = resources.getIdentifier(resourceName,
                    "layout",
                    DeviceInfo.getInstance().getPackageName(context));
            // getIdentifier returns 0 for an unknown name. Inflating with a null parent attaches
            // the view to nothing.
            if (null != inflater && 0 != resourceID) {
                return inflater.inflate(resourceID,null);
            }
        }
        return null;
    }

    public final int getId(String resourceName) {
        if (null != resources) {
            return resources.getIdentifier(resourceName,
                    "id",
                    DeviceInfo.getInstance().getPackageName(context));
        }
        return 0;
    }

    public final int getAnimId(String resourceName) {
        try {
            if (null != resources) {
                int resourceID = resources.getIdentifier(resourceName,
                        "anim",
                        DeviceInfo.getInstance().getPackageName(context));
                return resourceID;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
