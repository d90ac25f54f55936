package listener

import com.lantanex.openclean.filescan.emptyfile.EmptyFile
import com.lantanex.openclean.filescan.emptyfile.EmptyFileActivity
import recycler.BaseBindingAdapter

/**
 * Row tap on the empty-file list: toggles the tapped file's check, redraws the row and keeps the
 * "select all" flag equal to "every file is checked".
 */
class ItemClickListener(private val activity: EmptyFileActivity) : BaseBindingAdapter.OnItemClickListener<EmptyFile> {
    override fun onItemClick(viewId: Int, item: EmptyFile?, position: Int) {
        if (item == null) return
        item.isCheck = !item.isCheck
        activity.adapter.notifyItemChanged(position)
        activity.state.isChecked.set(activity.state.files.get()?.all { it.isCheck } == true)
    }
}
