/*
 * Stand-in for the ad SDK (com.meizu.ads), which no registry serves: it is not the SDK. It serves
 * plain placeholder ads on this machine, so that the plug-in's ad jobs run: an ad comes for a
 * non-empty id once init was given a non-empty app id, and every callback is posted to the main
 * looper, as a network SDK answers later.
 */
package com.meizu.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdSDK {

    public static final int ERROR_NO_AD = 204;
    public static final int ERROR_INIT = 400;

    private static String appId;

    public interface InitCallback {
        void onSuccess();

        void onError(int code, String msg);
    }

    public static void init(Context context, String appId) {
        AdSDK.appId = appId;
    }

    public static void init(Context context, String appId, final InitCallback callback) {
        init(context, appId);
        post(new Runnable() {
            @Override
            public void run() {
                if (isEmpty(AdSDK.appId)) {
                    callback.onError(ERROR_INIT, "empty app id");
                } else {
                    callback.onSuccess();
                }
            }
        });
    }

    /** Whether an ad comes for this id. */
    public static boolean serves(String id) {
        return !isEmpty(appId) && !isEmpty(id);
    }

    public static String noAdMessage(String id) {
        return "no ad for id '" + id + "'" + (isEmpty(appId) ? " (the SDK has no app id)" : "");
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The shown ad: a plain view that names its kind and id; a click on it posts onClick. */
    public static View placeholder(Context context, String kind, String id, int color, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(kind + " ad: " + id);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post(onClick);
            }
        });
        return view;
    }

    /** Shows the placeholder in a dialog; dismissing it, as a player closes the ad, calls onClosed. */
    public static void showDialog(Activity activity, View placeholder, DialogInterface.OnDismissListener onClosed) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(onClosed);
        dialog.show();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
