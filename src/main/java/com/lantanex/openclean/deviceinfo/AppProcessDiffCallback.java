/*
 * Lets DiffUtil match RunningApp rows by pkName and treat a matched row as unchanged while its
 * name stays equal, so changes to other fields cause no rebind.
 */
package com.lantanex.openclean.deviceinfo;

import androidx.recyclerview.widget.DiffUtil;

import com.lantanex.openclean.appprocess.RunningApp;

public final class AppProcessDiffCallback extends DiffUtil.ItemCallback<RunningApp> {

    @Override
    public final boolean areContentsTheSame(RunningApp oldItem, RunningApp newItem) {
        return oldItem.name.equals(newItem.name);
    }

    @Override
    public final boolean areItemsTheSame(RunningApp oldItem, RunningApp newItem) {
        return oldItem.pkName.equals(newItem.pkName);
    }
}
