/*
 * Inflates the subclass's row layout for every view type and passes it with the view type to
 * newViewHolder, so subclasses only choose the holder.
 */
package com.fentelor.manage.adapter.directsale

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xrecyclerview.RecyclerAdapter

abstract class DirectSaleSimpleRecAdapter<T, F : RecyclerView.ViewHolder>(context: Context) : RecyclerAdapter<T, F>(context) {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): F {
        // With attachToRoot false, the row gets layout params from the parent, and RecyclerView
        // attaches it itself.
        val itemView = mInflater.inflate(getLayoutId(), parent, false)
        return newViewHolder(itemView, viewType)
    }

    abstract fun getLayoutId(): Int

    abstract fun newViewHolder(itemView: View, viewType: Int): F

}
