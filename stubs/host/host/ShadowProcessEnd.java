// The phone ending the app's process (android.os.Process.killProcess of the app's own pid, as
// Utility/CrashHandler does after a crash): on a phone the process is gone at once and nothing after
// the call runs. Here the process is the JVM of the start and the tests, which must go on, so the
// kill is recorded as Robolectric records it and the calling thread goes no further: it ends with
// ProcessEnded, which the thread's crash handling drops, and so never reaches the System.exit that
// follows the kill in the app. Start and tests only (src/test/resources/robolectric.properties).
package host;

import android.os.Process;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowProcess;

@Implements(Process.class)
public class ShadowProcessEnd extends ShadowProcess {

    /** Thrown where the phone would have ended the app's process. */
    public static final class ProcessEnded extends RuntimeException {
        ProcessEnded(int pid) {
            super("the phone ended the app's process " + pid);
        }
    }

    @Implementation
    protected static void killProcess(int pid) {
        ShadowProcess.killProcess(pid);
        if (pid == Process.myPid()) throw new ProcessEnded(pid);
    }
}
