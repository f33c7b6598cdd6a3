/*
 * Checks that every trimmer setup, including a chain whose only step keeps everything, caps a
 * 3000-frame trace at 1024 frames and keeps the cause.
 */
package app.stacktrace;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowableInfoTest {

    @Test
    public void trimmersKeep1024FramesHeadAndTail() {
        StackTraceElement[] frames = new StackTraceElement[3000];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "F", i);
        }
        Throwable t = new Throwable("top", new Throwable("cause"));
        t.setStackTrace(frames);
        StackTrimmer keepAll = stack -> stack;
        for (StackTrimmer trimmer : new StackTrimmer[] {new HeadTailStackTrimmer(),
                new ChainedStackTrimmer(keepAll), new ChainedStackTrimmer(keepAll, new HeadTailStackTrimmer())}) {
            ThrowableInfo info = new ThrowableInfo(t, trimmer);
            assertEquals(1024, info.stackTrace.length);
            assertSame(frames[511], info.stackTrace[511]);
            // The head is frames 0 to 511; slot 512 starts the tail at frame 3000 - 512 = 2488,
            // which ends at 2999 in slot 1023.
            assertSame(frames[3000 - 512], info.stackTrace[512]);
            assertSame(frames[2999], info.stackTrace[1023]);
            assertEquals("cause", info.cause.message);
        }
    }
}
