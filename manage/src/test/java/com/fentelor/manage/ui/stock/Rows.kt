package com.fentelor.manage.ui.stock

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fentelor.manage.ui.StartScreens

/** What the area's list screens show: texts under a view, and the list row that shows a text. */
object Rows {
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> if (v.text.isNotEmpty()) listOf(v.text.toString()) else emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v) + (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The row (a list's row) one of whose texts contains [text], or null: each list a reader can reach is scrolled
     * into sight (a page beside the shown one stays out of it) and read down row by row; the row found is left in
     * the list's sight.
     */
    fun row(root: View, text: String, also: (List<String>) -> Boolean = { true }): View? = lists(root)
        .filter { it.isShown }
        .firstNotNullOfOrNull { rv ->
            rv.requestRectangleOnScreen(android.graphics.Rect(0, 0, rv.width, rv.height), true)
            StartScreens.layoutPass()
            if (!rv.getGlobalVisibleRect(android.graphics.Rect())) null
            else StartScreens.scan(rv) { row -> texts(row).let { t -> t.any { it.contains(text) } && also(t) } }
        }

    /** The shown view whose own text is [text], or null. */
    fun labelled(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { labelled(v.getChildAt(it), text) }.firstOrNull()
        else -> null
    }
}
