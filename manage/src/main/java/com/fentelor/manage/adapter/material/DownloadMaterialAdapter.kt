/*
 * Lists OssFile entries as rows showing a type icon, the name and an optional modified time, and
 * tracks one selected row. Binding goes through ViewHolder.bind, which compares each position with
 * mSelectPosition so that at most one checkbox is ticked. A checkbox tap records the position
 * through setSelectPosition, redraws every row, then passes the item to the itemClick callback. A
 * tap on the rest of the row goes to the inherited recItemClick listener instead.
 */
package com.fentelor.manage.adapter.material

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.OssFile
import com.fentelor.manage.utils.formatDataTime

import kotlinx.android.synthetic.main.item_download_material_adapter.view.*

class DownloadMaterialAdapter(context: Context,
                              var itemClick: (info: OssFile) -> Unit,):SimpleRecAdapter<OssFile, DownloadMaterialAdapter.ViewHolder>(context) {


// Index of the selected row, or -1 when nothing is selected; since no row has position -1, every
// checkbox is then unticked.
private var mSelectPosition =-1

    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        holder.bind(data[position], position)

        // A tap on the row body is forwarded with action code 0 and leaves the selection
        // unchanged.
        holder.itemView.setOnClickListener {
            recItemClick?.onItemClick(position, data[position], 0, holder)
        }

        // The selection is stored before itemClick runs, so a callback that calls getSelectPositon
        // already sees the new position.
        holder.itemView.check.setOnClickListener {
            setSelectPosition(position)
            itemClick.invoke(data[position])
        }
    }

    // Refreshes the whole list, not just the new row, because the old selection must be unticked
    // too; e.g. moving from row 0 to row 2 sets the field to 2, and the rebind unticks row 0 and
    // ticks row 2.
    fun  setSelectPosition(position: Int) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    // Returns -1 until a row has been picked.
    fun  getSelectPositon(): Int {
        return  mSelectPosition
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(info: OssFile, position: Int) {

                // Checkbox and arrow visibility is reset on every bind because holders are reused,
                // and a folder row shown earlier may have swapped them.
                itemView.check.visibility = View.VISIBLE
                itemView.arrow_img.visibility = View.INVISIBLE
                if (info.dataType == 0)// 文件
                {

                    // Formats are matched as exact, case-sensitive strings, so for example "JPG"
                    // falls through to the generic icon.
                    when (info.fileFormat) {
                            "jpg", "jpeg", "png", "bmp" ->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_img))
                            }
                            "rm", "mp4", "avi"->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_video))
                            }
                            "docx", "doc"->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_word))
                            }
                            "xlsx", "xls", "csv" ->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_excle))
                            }
                            "pptx", "ppt"->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_ppt))
                            }
                            "pdf"->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_pdf))
                            }
                            "ai"->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_ai))
                            }
                            "ps"->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_ps))
                            }
                            "rar", "zip", "gz"->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_compress))
                            }
                            else->
                            {
                                itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_material_other))
                            }

                    }
                }
            else if (info.dataType == 1)// 文件夹
                {
                    // Folders show an arrow in place of the checkbox, so they cannot be selected
                    // through it.
                    itemView.img_ic.setImageDrawable(getDrawable(R.drawable.ic_fold))
                    itemView.check.visibility = View.INVISIBLE
                    itemView.arrow_img.visibility = View.VISIBLE
                }

                itemView.tv_title.text = info.name
                // Without a modification time the time view is made GONE rather than INVISIBLE, so
                // it takes up no space in the row.
                if (null != info.lastModified) {
                    itemView.tv_time.text = formatDataTime(info.lastModified)
                    itemView.tv_time.visibility = View.VISIBLE
                } else
                    itemView.tv_time.visibility = View.GONE

            // Both branches assign isChecked so that a reused view never keeps the tick from the
            // row it showed before.
            if (position == mSelectPosition)
            {
                itemView.check.isChecked = true
            } else
                itemView.check.isChecked = false

            }

        }

    override fun getLayoutId(): Int {
        return R.layout.item_download_material_adapter
    }
}
