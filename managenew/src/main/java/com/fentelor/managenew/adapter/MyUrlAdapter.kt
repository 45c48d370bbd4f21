/*
 * Adapts a list of IconItemData to an adapter view: the count and items come straight from the
 * list, and each id is its position. Each cell is inflated from the given layout, or a recycled
 * view is reused, and only its name text is set.
 */
package com.fentelor.managenew.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.fentelor.managenew.R
import com.fentelor.managenew.model.IconItemData

/**
 * The home grid: one cell (layout) per entry, an icon over the entry's name.
 */
class MyUrlAdapter(
    private val activity: FragmentActivity?,
    private val list: ArrayList<IconItemData>,
    @LayoutRes private val layout: Int,
    type: Int
) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): Any = list[position]

    /**
     * The id equals the position, so position 3 gives 3L.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as it is, so the name must be set on every call. Inflation
        // uses the parent's context when activity is null.
        val view = convertView ?: LayoutInflater.from(activity ?: parent.context).inflate(layout, parent, false)
        view.findViewById<TextView>(R.id.tv_item_name).text = list[position].name
        return view
    }
}
