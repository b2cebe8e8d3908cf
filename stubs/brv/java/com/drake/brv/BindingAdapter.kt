// Stands for BRV's BindingAdapter (com.drake.brv, not served): a RecyclerView adapter that picks each model's layout by its type, binds it in onBind (data binding layouts get the model as BRV.modelId) and handles item clicks.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()
    var debounceClickInterval = 500L
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private val clicks = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClicks = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val modelCount get() = models?.size ?: 0

    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        (if (M::class.java.isInterface) interfacePool else typePool)[typeOf<M>()] = block as Any.(Int) -> Int
    }

    inline fun <reified M> addType(layout: Int) = addType<M> { layout }

    fun onBind(block: BindingViewHolder.() -> Unit): BindingAdapter {
        onBind = block
        return this
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clicks[it] = block }
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClicks[it] = block }
    }

    /**
     * Counts only the models, since this stub has no headers or footers; BRV's BindingAdapter adds
     * its header and footer counts to the item count.
     */
    override fun getItemCount() = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool.entries.firstOrNull { (it.key.classifier as KClass<*>).javaObjectType == model.javaClass }
            ?: interfacePool.entries.firstOrNull { (it.key.classifier as KClass<*>).java.isInstance(model) }
            ?: throw NoSuchElementException("No layout added for " + model.javaClass.name)
        return type.value.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        var lastClick = 0L
        for ((id, block) in clicks) holder.itemView.findViewById<View>(id)?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClick >= debounceClickInterval) {
                lastClick = now
                holder.block(id)
            }
        }
        for ((id, block) in longClicks) holder.itemView.findViewById<View>(id)?.setOnLongClickListener {
            holder.block(id)
            true
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder._data = models!![position]
        holder.dataBinding?.apply {
            setVariable(BRV.modelId, holder._data)
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        internal var _data: Any? = null
        val dataBinding: ViewDataBinding? =
            if ((itemView.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind(itemView) else null
        /**
         * Equals the layout position here because no headers exist; BRV's BindingAdapter subtracts
         * its header count from the layout position.
         */
        val modelPosition get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <V : View> findView(id: Int): V = itemView.findViewById<View>(id) as V
    }
}
