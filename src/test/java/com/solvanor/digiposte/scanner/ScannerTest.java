/*
 * Builds the scanner directly under a plain Application, set by @Config, with an arbitrary API key
 * and a "scans" folder in the app's files directory. It then subscribes to the scanner's events.
 * By the time test() returns, the observer already holds an AccessControlException. No activity
 * was started, and isReady still reports true.
 */
package com.solvanor.digiposte.scanner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import io.reactivex.observers.TestObserver;
import java.io.File;
import java.security.AccessControlException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starting the scanner: the scanning SDK's licence check stays in force and refuses the key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScannerTest {

    @Test
    public void aKeyTheLicenceCheckRefusesStopsTheScannerBeforeItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        File output = new File(app.getFilesDir(), "scans");
        // mkdirs makes sure the output folder exists before the builder is given it.
        output.mkdirs();
        Scanner scanner = new Scanner.Builder(app).withApiKey("any-key").withOutput(output).build();

        TestObserver<ScannerEvent> events = scanner.observeEvents().test();

        events.assertError(AccessControlException.class);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(Scanner.Companion.isReady());
    }
}
