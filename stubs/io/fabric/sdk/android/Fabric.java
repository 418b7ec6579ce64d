// Stand-in for Fabric: Fabric.with records the kits it is given, once per running Application,
// and sends nothing anywhere.
package io.fabric.sdk.android;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static Application owner;
    private static Fabric instance;

    private final List<Kit> kits;

    private Fabric(Kit[] kits) {
        this.kits = Arrays.asList(kits.clone());
    }

    // A second call in the same Application keeps the first set-up, as the real one does.
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (!isInitialized()) {
            owner = ActivityThread.currentApplication();
            instance = new Fabric(kits);
        }
        return instance;
    }

    public static synchronized boolean isInitialized() {
        return instance != null && owner == ActivityThread.currentApplication();
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        // Gives null when uninitialized, where real Fabric throws IllegalStateException.
        if (!isInitialized()) return null;
        for (Kit kit : instance.kits) {
            if (type.isInstance(kit)) return type.cast(kit);
        }
        return null;
    }
}
