/*
 * Shows download tasks with the file name, a status text from getDownloadTaskDesc and an optional
 * time, and offers download and delete buttons only for tasks with status 2. One shared click
 * listener is attached to both buttons when each holder is created. bind then stores the current
 * task in each button's view tag under R.id.view_tag. On a click the listener reads that tag and
 * calls the download or delete callback, depending on the button's id.
 */
package com.fentelor.manage.adapter.mine.tool

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.cyvivo.mvvm.adapter.SimpleRecAdapter

import com.fentelor.manage.R
import com.fentelor.manage.model.bean.DownloadTask
import com.fentelor.manage.utils.getDownloadTaskDesc

class DownloadCenterAdapter(context: Context, download:(DownloadTask) -> Unit, delete:(DownloadTask) -> Unit) : SimpleRecAdapter<DownloadTask, DownloadCenterAdapter.ViewHolder>(context) {

    /**
     * Created once and shared by every row, so it cannot capture a task and must get it from the
     * clicked view's tag.
     */
    private val mOnclickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            var task = view?.getTag(R.id.view_tag) as DownloadTask
            when(view?.id){
                R.id.tv_download -> download.invoke(task)
                R.id.tv_delete -> delete.invoke(task)
            }
        }
    }

    override fun newViewHolder(itemView: View): ViewHolder {
        itemView.findViewById<TextView>(R.id.tv_download).setOnClickListener(mOnclickListener)
        itemView.findViewById<TextView>(R.id.tv_delete).setOnClickListener(mOnclickListener)
        return ViewHolder(itemView)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position],position)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_download_center_adapter
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(info: DownloadTask, position: Int) {
            // A null formatTime hides the time view; otherwise the view is shown again, which
            // matters when a recycled row had hidden it.
            if(info.formatTime == null){
                itemView.findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            }else{
                itemView.findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_time).text = info.formatTime
            }
            itemView.findViewById<TextView>(R.id.tv_filename).text = info.fileName
            itemView.findViewById<TextView>(R.id.tv_status).text = getDownloadTaskDesc(info.taskStatus)
            // Only tasks with status 2 get the download and delete buttons
            if(info.taskStatus == 2){
                itemView.findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.green))
                itemView.findViewById<TextView>(R.id.tv_download).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE
            }else{
                itemView.findViewById<TextView>(R.id.tv_status).setTextColor(getColor(R.color.c3))
                itemView.findViewById<TextView>(R.id.tv_download).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            }
            // The tags are set again on each bind because holders are reused; without this a click
            // would deliver the task last bound to that holder.
            itemView.findViewById<TextView>(R.id.tv_download).setTag(R.id.view_tag,info)
            itemView.findViewById<TextView>(R.id.tv_delete).setTag(R.id.view_tag,info)

        }
    }




}
