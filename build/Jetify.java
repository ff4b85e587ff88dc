/*
 * Scans the directory given as the first argument for AAR files whose names start with either
 * listed prefix, writes a converted copy of each beside it with the Jetifier processor and its
 * default config, then deletes the input.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Rewrites the old support-library references of dagger-android-support and zxing-android-embedded to AndroidX. */
public class Jetify {
    public static void main(String[] args) {
        File dir = new File(args[0]);
        // Names that already contain "jetified" are skipped, so the outputs of an earlier run are
        // not converted again.
        File[] aars = dir.listFiles((d, name) -> (name.startsWith("dagger-android-support-") || name.startsWith("zxing-android-embedded-"))
                && !name.contains("jetified"));
        for (File from : aars) {
            File to = new File(dir, from.getName().replace(".aar", "-jetified.aar"));
            Processor processor = Processor.Companion.createProcessor3(
                    ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
            processor.transform2(Collections.singleton(new FileMapping(from, to)), true, false);
            // Only the "-jetified" copy is left; if a delete fails, the run stops here with an
            // exception before the remaining files.
            if (!from.delete()) throw new IllegalStateException("cannot replace " + from);
        }
    }
}
