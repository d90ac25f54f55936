package recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose items are data-binding layouts: inflates [layoutId] for each row, hands the row's
 * binding and item to [bindItem] and reports row clicks to the item click listener.
 */
abstract class BaseBindingAdapter<M, B : ViewDataBinding>(
    protected val context: Context,
    @LayoutRes private val layoutId: Int,
    diffCallback: DiffUtil.ItemCallback<M>
) : ListAdapter<M, RecyclerView.ViewHolder>(diffCallback) {

    /** Row click: the clicked view's id, the row's item and its position. */
    fun interface OnItemClickListener<M> {
        fun onItemClick(viewId: Int, item: M?, position: Int)
    }

    private var onItemClickListener: OnItemClickListener<M>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<M>?) {
        onItemClickListener = listener
    }

    protected abstract fun bindItem(binding: B?, item: M?)

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, parent, false)
        val holder = BindingViewHolder(binding)
        binding.root.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(view.id, getItem(position), position)
            }
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding as B
        bindItem(binding, getItem(position))
        binding.executePendingBindings()
    }
}
