/*
 * Shows the list of empty files found by the scan. The list arrives as a parcelable extra, is read
 * once through a lazy property, and goes into the screen's state with its count; the layout draws
 * both through the adapter and click handler passed in getDataBindingConfig.
 */
package com.lantanex.openclean.filescan.emptyfile

import base.BaseActivity
import base.BaseState
import com.blankj.utilcode.util.BarUtils
import com.cleanmaster.open.R
import com.kunminx.architecture.ui.page.DataBindingConfig
import listener.ItemClickListener
import com.kunminx.architecture.ui.page.State

/**
 * 空内存文件结果界面
 */
class EmptyFileActivity : BaseActivity() {

    lateinit var state: EmptyFileState

    class EmptyFileState : BaseState() {
        val countText: State<String> = State("0")
        val files: State<List<EmptyFile>> = State(mutableListOf())
        val isChecked: State<Boolean> = State(true)
    }

    /**
     * Null when the intent has no "empty_file" extra; initViewModel then keeps the state's
     * defaults, a count of 0 and an empty list.
     */
    private val fileListLazy: Lazy<MutableList<EmptyFile>?> = lazy {
        intent.getParcelableArrayListExtra("empty_file")
    }

    lateinit var adapter: EmptyFileAdapter

    override fun getDataBindingConfig(): DataBindingConfig {
        adapter = EmptyFileAdapter(this)
        adapter.setOnItemClickListener(ItemClickListener(this@EmptyFileActivity))
        // This reads state, so initViewModel must have assigned it before this runs, or the
        // lateinit access throws.
        return DataBindingConfig(R.layout.ad, 3, state)
            .addBindingParam(5, ClickHandler())
            .addBindingParam(2, adapter)
    }

    override fun initViewModel() {
        BarUtils.setStatusBarLightMode(this, false)
        state = getActivityScopeViewModel(EmptyFileState::class.java)
        val files = fileListLazy.value
        if (files != null) {
            state.files.set(files)
            state.countText.set(files.size.toString())
        }
    }

    inner class ClickHandler {
        @JvmField val activity = this@EmptyFileActivity
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
