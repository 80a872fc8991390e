/*
 * Shows a list as RecyclerView rows inflated from one layout resource, each row held in a plain
 * KtViewHolder. Both data and layout must be set before the first layout pass, because the item
 * count and view creation throw on null.
 */
package com.app.library.baseAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import clicklistener.ItemClickListener

open class KtBaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var data: List<T>? = null
    var layout: Int? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layout!!, parent, false)
        return KtViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as KtViewHolder
        data!![position]
        // The listener is rebuilt on every bind, so it carries this adapter, this holder and the
        // position of the current bind.
        holder.itemView.setOnClickListener(ItemClickListener(this, holder, position))
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    interface ItemClick : KtDBBaseAdapter.ItemClick

    class KtViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)
}
