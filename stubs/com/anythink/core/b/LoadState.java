// Stand-in for the ad SDK, not the SDK itself (plain, no network): the load state that each stand-in ad keeps,
// also the status that the native loader's c() gives. Loads and shows report later on the main looper.
package com.anythink.core.b;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public class LoadState {
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loading;
    private a ready;

    /** True while a load runs. */
    public boolean a() {
        return loading;
    }

    public boolean ready() {
        return ready != null;
    }

    /** The ready ad's info, handed out once: a shown ad is used up. Null when none is ready. */
    public a take() {
        a info = ready;
        ready = null;
        return info;
    }

    /** An empty placement id fails; any other gives a ready ad. */
    public void load(String placementId, Runnable loaded, Consumer<o> failed) {
        loading = true;
        handler.post(() -> {
            loading = false;
            if (placementId == null || placementId.isEmpty()) {
                failed.accept(new o("4001", "placement id is empty"));
                return;
            }
            ready = new a(placementId);
            loaded.run();
        });
    }

    /** Shows the ready ad, or reports that none is ready. */
    public void show(Consumer<a> shown, Consumer<o> notReady) {
        a info = take();
        handler.post(() -> {
            if (info == null) {
                notReady.accept(new o("4002", "no ad is ready to show"));
            } else {
                shown.accept(info);
            }
        });
    }

    /** A plain placeholder creative: one solid colour with a word on it. */
    public static TextView creative(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
