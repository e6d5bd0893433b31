/*
 * Builds components on request from a container. Kind 0 reports one piece of app or device
 * information as a LibraryVersion whose library name is this component's name. Any other kind runs
 * a wrapped ComponentDefinition's factory inside a trace section of that name. The container
 * passed to create supplies the Context for kind 0 and is handed unchanged to the wrapped factory
 * otherwise.
 */
package versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.b4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentDefinition;
import components.ComponentFactory;

import extractors.TaggedExtractor;

public final class LibraryVersionComponent implements ComponentFactory {

    /**
     * 0 selects the version-reporting path, where payload must be a VersionExtractor; any other
     * value requires payload to be a ComponentDefinition, or the cast in create throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Used as the library name of the produced LibraryVersion for kind 0 and as the trace section
     * name for every other kind.
     */
    public final String name;
    public final Object payload;

    public LibraryVersionComponent(String str, int kind, Object obj) {
        this.kind = kind;
        this.name = str;
        this.payload = obj;
    }

    @Override
    public final Object create(b4_2 container) {
        String name = this.name;
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                VersionExtractor extractor = (VersionExtractor) payload;
                Context context = (Context) container.a(Context.class);
                String str = "";
                // The extractor's own kind chooses which value is reported, so the extractor must
                // also be a TaggedExtractor. Every inner branch returns, so case 0 never falls
                // into the outer default. When a value is unavailable, the version stays the empty
                // string.
                switch (((TaggedExtractor) extractor).kind) {
                    case 21: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            str = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        return new LibraryVersion(name, str);
                    }
                    case 22: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // ApplicationInfo has minSdkVersion only from API 24, so older devices
                        // report an empty version.
                        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            str = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        return new LibraryVersion(name, str);
                    }
                    case 23: {
                        // Checks run in order and the first match wins, so a device declaring both
                        // television and watch reports tv. Automotive is tested only from API 23
                        // and embedded only from API 26; a device matching none reports an empty
                        // string.
                        int i = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            str = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            str = "watch";
                        } else if (i >= 23 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.automotive")) {
                            str = "auto";
                        } else if (i >= 26 && context.getPackageManager()
                                .hasSystemFeature("android.hardware.type.embedded")) {
                            str = "embedded";
                        }
                        return new LibraryVersion(name, str);
                    }
                    default: {
                        String value = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer name leaves the version empty instead of being passed
                        // on.
                        if (value != null) {
                            str = FirebaseCommonRegistrar.a(value);
                        }
                        return new LibraryVersion(name, str);
                    }
                }
            default:
                ComponentDefinition definition = (ComponentDefinition) payload;
                try {
                    // The finally block pairs endSection with beginSection on this thread even
                    // when the factory throws; the factory's result or exception passes through
                    // unchanged.
                    Trace.beginSection(name);
                    return definition.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
