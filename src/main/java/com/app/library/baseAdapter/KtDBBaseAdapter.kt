package com.app.library.baseAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import clicklistener.ItemClickListener

/**
 * data and layout must be set before use, because getItemCount and onCreateViewHolder throw on
 * null. Unlike KtBaseAdapter, the list may hold null items.
 */
open class KtDBBaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<T?>? = null
    var layout: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same layout is used whatever the viewType.
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout!!, parent, false)
        return DBViewHolder(viewDataBinding, parent.context)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as DBViewHolder
        // Only the click listener is attached here. It gets this adapter, the holder and the bound
        // position, and nothing is written into the binding.
        holder.binding.root.setOnClickListener(ItemClickListener(this, holder, position))
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    interface ItemClick

    class DBViewHolder(var binding: ViewDataBinding, var context: Context) : RecyclerView.ViewHolder(binding.root)
}
