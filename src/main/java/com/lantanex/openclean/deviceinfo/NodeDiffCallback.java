/*
 * Matches SocCoreInfo rows by num and rebinds a matched row only when its frequency string
 * differs.
 */
package com.lantanex.openclean.deviceinfo;

import androidx.recyclerview.widget.DiffUtil;

public final class NodeDiffCallback extends DiffUtil.ItemCallback<SocCoreInfo> {

    @Override
    public final boolean areContentsTheSame(SocCoreInfo oldItem, SocCoreInfo newItem) {
        return oldItem.frequency.equals(newItem.frequency);
    }

    @Override
    public final boolean areItemsTheSame(SocCoreInfo oldItem, SocCoreInfo newItem) {
        return oldItem.num == newItem.num;
    }
}
