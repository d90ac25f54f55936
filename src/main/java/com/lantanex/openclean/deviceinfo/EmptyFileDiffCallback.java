/*
 * Matches EmptyFile rows by path and compares only isCheck, so toggling a row's check state
 * rebinds just that row; a different path counts as a different item.
 */
package com.lantanex.openclean.deviceinfo;

import androidx.recyclerview.widget.DiffUtil;

import com.lantanex.openclean.filescan.emptyfile.EmptyFile;

public final class EmptyFileDiffCallback extends DiffUtil.ItemCallback<EmptyFile> {

    @Override
    public final boolean areContentsTheSame(EmptyFile oldItem, EmptyFile newItem) {
        return oldItem.isCheck == newItem.isCheck;
    }

    @Override
    public final boolean areItemsTheSame(EmptyFile oldItem, EmptyFile newItem) {
        return oldItem.path.equals(newItem.path);
    }
}
