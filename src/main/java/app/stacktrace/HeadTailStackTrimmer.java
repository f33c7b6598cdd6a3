/*
 * Keeps the first and last frames of an overlong stack and drops the middle, so the result has
 * exactly maxFrames entries; shorter stacks come back as the same array.
 */
package app.stacktrace;

/**
 * Trim from the middle of the stack.
 */
public final class HeadTailStackTrimmer
implements StackTrimmer {

    //region instance data
    public final int maxFrames;
    //endregion

    public HeadTailStackTrimmer() {
        this.maxFrames = 1024;
    }

    @Override
    public final StackTraceElement[] trim(final StackTraceElement[] stack) {
        if (stack.length <= maxFrames) {
            return stack;
        }

        // With 1024, tail and head are both 512; for a 2000 frame stack, indices 0 to 511 and 1488
        // to 1999 are kept.
        int tail = maxFrames / 2;
        int head = maxFrames - tail;

        StackTraceElement[] trimmedStack = new StackTraceElement[maxFrames];

        System.arraycopy(stack, 0, trimmedStack, 0, head);
        System.arraycopy(stack, stack.length - tail, trimmedStack, head, tail);

        return trimmedStack;
    }
}
