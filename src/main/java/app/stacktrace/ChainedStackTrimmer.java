/*
 * Applies its trimmers in order until the stack is at most 1024 frames. If it is still longer
 * after that, a head-and-tail trim to exactly 1024 frames is used, so the result never exceeds
 * 1024.
 */
package app.stacktrace;

/**
 * Allow to chain stack trimmers.
 */
public final class ChainedStackTrimmer
implements StackTrimmer
{

    //region instance data
    public final StackTrimmer[] trimmers;
    public final HeadTailStackTrimmer fallback;
    //endregion

    public ChainedStackTrimmer(StackTrimmer ... trimmers)
    {
        this.trimmers = trimmers;
        this.fallback = new HeadTailStackTrimmer();
    }

    @Override
    public final StackTraceElement[] trim(final StackTraceElement[] stack)
    {
        // Short stacks, such as one of 800 frames, are returned as the same array without calling
        // any trimmer.
        if (stack.length <= 1024)
        {
            return stack;
        }

        StackTraceElement[] trimmed = stack;

        for (StackTrimmer trimmer : trimmers)
        {
            if (trimmed.length <= 1024)
            {
                break;
            }
            trimmed = trimmer.trim(stack);
        }

        if (trimmed.length > 1024)
        {
            trimmed = fallback.trim(trimmed);
        }

        return trimmed;
    }
}
