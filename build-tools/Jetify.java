import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * SmartRefreshLayout 2.0.5 is built on the old support library (android.support.v4.view.NestedScrollingParent ...):
 * rewrites the given AARs in place to androidx with Google's Jetifier (jetifier-processor, on the class path), as
 * AGP does with android.enableJetifier. Idempotent: an AAR that no longer names android.support is copied unchanged.
 *
 *   java -cp JETIFIER_CLASSPATH Jetify.java A.aar B.aar ...
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String a : args) {
            File aar = new File(a), out = new File(a + ".jetified");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("Jetify: " + aar.getName());
        }
    }
}
