/*
 * Groups one static slot per list diff callback type, plus a singleton INSTANCE.
 */
package com.lantanex.openclean.deviceinfo;

public final class DiffCallbacks {
    public static NodeDiffCallback nodeDiffCallback;
    public static EmptyFileDiffCallback emptyFileDiffCallback;
    public static AppProcessDiffCallback processDiffCallback;

    public static final DiffCallbacks INSTANCE = new DiffCallbacks();
}
