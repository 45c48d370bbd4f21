/*
 * Renders each home banner page from a HomeBannerBean as two top figures and six titled cells, and
 * reports taps on those cells through clickListener. onBindViewHolder picks the bean whose
 * pageIndex equals the adapter position, not the bean at that index in data, and passes it to
 * ViewHolder.bind. bind first sets the parts every page shares (titles, top visibility and the
 * right-hand figure), then branches on position, and only pages 0 and 1 have a branch. Taps on the
 * card outside the wired TextViews go separately to the base adapter's recItemClick.
 */
package com.fentelor.manage.adapter.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.cyvivo.mvvm.adapter.SimpleRecAdapter
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.HomeBannerBean
import com.fentelor.manage.utils.convertToWan
import com.fentelor.manage.utils.pennyToYuan

/**
 * clickListener gets the page number written into the branch (0 or 1) and a group code: -1 for
 * either top figure, 1 for the first or fourth cell, 2 for the second or fifth, 3 for the third or
 * sixth. Group 3 is wired only on page 1.
 */
class HomeBannerAdapter (
    context: Context,
    var clickListener: (pos: Int, sub:Int) -> Unit
) : SimpleRecAdapter<HomeBannerBean, HomeBannerAdapter.ViewHolder>(context) {

    /**
     * The holder caches no child views, so every bind looks up each TextView again with
     * findViewById.
     */
    override fun newViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Inner, so bind can reach the adapter's clickListener from the click lambdas.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * SetTextI18n is suppressed because cell text comes from toString() results and string
         * edits, not from resources.
         */
        @SuppressLint("SetTextI18n")
        fun bind(info: HomeBannerBean?, position: Int) {
            // A null bean means no page has this pageIndex; the view then keeps whatever it showed
            // and whatever listeners it had from its last bind.
            if (info == null) {
                return
            }

           info.run {

               // Both branches set visibility explicitly, so a recycled view hidden for a bean
               // with a null value is shown again for a bean that has one.
               if (leftValue == null) {
                   itemView.findViewById<TextView>(R.id.tv_top_left).visibility = View.GONE
                   itemView.findViewById<TextView>(R.id.tv_top_left_value).visibility = View.GONE
               } else {
                   itemView.findViewById<TextView>(R.id.tv_top_left).visibility = View.VISIBLE
                   itemView.findViewById<TextView>(R.id.tv_top_left_value).visibility = View.VISIBLE
               }

               if (rightValue == null) {
                   itemView.findViewById<TextView>(R.id.tv_top_right).visibility = View.GONE
                   itemView.findViewById<TextView>(R.id.tv_top_right_value).visibility = View.GONE
               } else {
                   itemView.findViewById<TextView>(R.id.tv_top_right).visibility = View.VISIBLE
                   itemView.findViewById<TextView>(R.id.tv_top_right_value).visibility = View.VISIBLE
               }

               // All six titles are set on every page, including the third and sixth, which page 0
               // then hides.
               itemView.findViewById<TextView>(R.id.tv_top_left).text = leftTitle
               itemView.findViewById<TextView>(R.id.tv_top_right).text = rightTitle
               itemView.findViewById<TextView>(R.id.tv_first).text = firstTitle
               itemView.findViewById<TextView>(R.id.tv_second).text = secondTitle
               itemView.findViewById<TextView>(R.id.tv_third).text = thirdTitle
               itemView.findViewById<TextView>(R.id.tv_fourth).text = fourthTitle
               itemView.findViewById<TextView>(R.id.tv_fifth).text = fifthTitle
               itemView.findViewById<TextView>(R.id.tv_sixth).text = sixthTitle

               // The right figure is formatted the same way on every page and even when it is
               // GONE. As a worked case, text "1.5万元" loses 元, then 万, leaving "1.5" while the
               // separate unit view shows 万. Text without 万 hides that unit view.
               var rvalue = convertToWan(pennyToYuan(rightValue)).toString()
               rvalue = rvalue.replace("元","")
               if (rvalue.contains("万")) {
                   rvalue = rvalue.replace("万","")
                   itemView.findViewById<TextView>(R.id.tv_top_right_wan_unit).visibility = View.VISIBLE
               } else {
                   itemView.findViewById<TextView>(R.id.tv_top_right_wan_unit).visibility = View.GONE
               }
               itemView.findViewById<TextView>(R.id.tv_top_right_value).text = rvalue

               // Positions other than 0 and 1 match no branch. Their value texts, colours and cell
               // listeners stay as the recycled view last held them.
               when (position) {

                   // Page 0 formats the left figure and the fourth cell through pennyToYuan and
                   // convertToWan, passing a colour (c7 and c2). The first, second and fifth cells
                   // show plain toString output, and the third and sixth cells are hidden.
                   0 -> {
                       itemView.findViewById<TextView>(R.id.tv_top_left_value)
                           .text = convertToWan(pennyToYuan(leftValue),
                           false, false,false,
                           context.resources.getColor(R.color.c7))

                       // Both the title and the value view get a listener, so a tap on either
                       // reports the same code. A clickable child consumes the tap, so the card's
                       // own item listener does not fire for it.
                       itemView.findViewById<TextView>(R.id.tv_top_left).setOnClickListener {
                           clickListener.invoke(0, -1)
                       }
                       itemView.findViewById<TextView>(R.id.tv_top_left_value).setOnClickListener {
                           clickListener.invoke(0, -1)
                       }

                       itemView.findViewById<TextView>(R.id.tv_top_right).setOnClickListener {
                           clickListener.invoke(0, -1)
                       }
                       itemView.findViewById<TextView>(R.id.tv_top_right_value).setOnClickListener {
                           clickListener.invoke(0, -1)
                       }

                       // The first and fourth cells share code 1 here, and the second and fifth
                       // below share code 2.
                       itemView.findViewById<TextView>(R.id.tv_first_value)
                           .text = firstValue.toString()
                       itemView.findViewById<TextView>(R.id.tv_first).setOnClickListener {
                           clickListener.invoke(0, 1)
                       }
                       itemView.findViewById<TextView>(R.id.tv_first_value).setOnClickListener {
                           clickListener.invoke(0, 1)
                       }

                       itemView.findViewById<TextView>(R.id.tv_fourth).setOnClickListener {
                           clickListener.invoke(0, 1)
                       }
                       itemView.findViewById<TextView>(R.id.tv_fourth_value).setOnClickListener {
                           clickListener.invoke(0, 1)
                       }


                       itemView.findViewById<TextView>(R.id.tv_second_value)
                           .text = secondValue.toString()
                       itemView.findViewById<TextView>(R.id.tv_second).setOnClickListener {
                           clickListener.invoke(0, 2)
                       }
                       itemView.findViewById<TextView>(R.id.tv_second_value).setOnClickListener {
                           clickListener.invoke(0, 2)
                       }

                       itemView.findViewById<TextView>(R.id.tv_fifth).setOnClickListener {
                           clickListener.invoke(0, 2)
                       }
                       itemView.findViewById<TextView>(R.id.tv_fifth_value).setOnClickListener {
                           clickListener.invoke(0, 2)
                       }

                       // On page 0 only the fourth cell is treated as a penny amount; on page 1
                       // the same field is shown raw.
                       itemView.findViewById<TextView>(R.id.tv_fourth_value)
                           .text = convertToWan(
                           pennyToYuan(fourthValue),
                           false, false,false,
                           context.resources.getColor(R.color.c2)
                       )

                       itemView.findViewById<TextView>(R.id.tv_fifth_value)
                           .text = fifthValue.toString()

                       // INVISIBLE rather than GONE keeps the layout space of the third and sixth
                       // cells, so the other cells stay where they sit on page 1.
                       itemView.findViewById<TextView>(R.id.tv_third).visibility = View.INVISIBLE
                       itemView.findViewById<TextView>(R.id.tv_third_value).visibility = View.INVISIBLE
                       itemView.findViewById<TextView>(R.id.tv_sixth).visibility = View.INVISIBLE
                       itemView.findViewById<TextView>(R.id.tv_sixth_value).visibility = View.INVISIBLE
                   }

                   // Page 1 shows every value, the left figure included, as raw toString output.
                   // It wires all three cell groups, adding code 3 for the third and sixth cells.
                   1 -> {
                        itemView.findViewById<TextView>(R.id.tv_top_left_value)
                            .text = leftValue.toString()
                        // The colour is set directly here, because this text does not pass through
                        // convertToWan as it does on page 0.
                        itemView.findViewById<TextView>(R.id.tv_top_left_value)
                            .setTextColor(context.resources.getColor(R.color.c2))
                        itemView.findViewById<TextView>(R.id.tv_top_left).setOnClickListener {
                            clickListener.invoke(1, -1)
                        }
                        itemView.findViewById<TextView>(R.id.tv_top_left_value).setOnClickListener {
                            clickListener.invoke(1, -1)
                        }

                       itemView.findViewById<TextView>(R.id.tv_top_right).setOnClickListener {
                           clickListener.invoke(1, -1)
                       }
                       itemView.findViewById<TextView>(R.id.tv_top_right_value).setOnClickListener {
                           clickListener.invoke(1, -1)
                       }

                        itemView.findViewById<TextView>(R.id.tv_first_value)
                            .text = firstValue.toString()
                       itemView.findViewById<TextView>(R.id.tv_first).setOnClickListener {
                           clickListener.invoke(1, 1)
                       }
                       itemView.findViewById<TextView>(R.id.tv_first_value).setOnClickListener {
                           clickListener.invoke(1, 1)
                       }

                       itemView.findViewById<TextView>(R.id.tv_fourth).setOnClickListener {
                           clickListener.invoke(1, 1)
                       }
                       itemView.findViewById<TextView>(R.id.tv_fourth_value).setOnClickListener {
                           clickListener.invoke(1, 1)
                       }

                       itemView.findViewById<TextView>(R.id.tv_second_value)
                           .text = secondValue.toString()
                       itemView.findViewById<TextView>(R.id.tv_second).setOnClickListener {
                           clickListener.invoke(1, 2)
                       }
                       itemView.findViewById<TextView>(R.id.tv_second_value).setOnClickListener {
                           clickListener.invoke(1, 2)
                       }

                       itemView.findViewById<TextView>(R.id.tv_fifth).setOnClickListener {
                           clickListener.invoke(1, 2)
                       }
                       itemView.findViewById<TextView>(R.id.tv_fifth_value).setOnClickListener {
                           clickListener.invoke(1, 2)
                       }

                       // The third and sixth cells are wired only on this page, so only page 1 can
                       // report group 3.
                       itemView.findViewById<TextView>(R.id.tv_third_value)
                           .text = thirdValue.toString()
                       itemView.findViewById<TextView>(R.id.tv_third).setOnClickListener {
                           clickListener.invoke(1, 3)
                       }
                       itemView.findViewById<TextView>(R.id.tv_third_value).setOnClickListener {
                           clickListener.invoke(1, 3)
                       }

                       itemView.findViewById<TextView>(R.id.tv_sixth).setOnClickListener {
                           clickListener.invoke(1, 3)
                       }
                       itemView.findViewById<TextView>(R.id.tv_sixth_value).setOnClickListener {
                           clickListener.invoke(1, 3)
                       }

                        // The same field that page 0 converts from pennies is shown unconverted
                        // here.
                        itemView.findViewById<TextView>(R.id.tv_fourth_value)
                            .text = fourthValue.toString()

                       itemView.findViewById<TextView>(R.id.tv_fifth_value)
                           .text = fifthValue.toString()

                       itemView.findViewById<TextView>(R.id.tv_sixth_value)
                           .text = sixthValue.toString()

                       // These must be set back to VISIBLE, because a holder last bound as page 0
                       // left all four views INVISIBLE.
                       itemView.findViewById<TextView>(R.id.tv_third).visibility = View.VISIBLE
                       itemView.findViewById<TextView>(R.id.tv_third_value).visibility = View.VISIBLE
                       itemView.findViewById<TextView>(R.id.tv_sixth).visibility = View.VISIBLE
                       itemView.findViewById<TextView>(R.id.tv_sixth_value).visibility = View.VISIBLE
                   }

               }

           }

        }
    }

    /**
     * Supplies the item layout to the base adapter; every id looked up in bind must exist in this
     * layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_home_banner
    }


    /**
     * The bean is found by a linear search on pageIndex, so order in data does not matter. If two
     * beans share an index, the first match wins; if none matches, bind gets null.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data.find { it.pageIndex == position }, position)
        // The lookup is repeated when the tap happens, so the click uses data as it is at that
        // moment. The click is dropped when no bean matches, and also when recItemClick is null.
        holder.itemView.setOnClickListener {
            // Callback called on item click
            val item = data.find { it.pageIndex == position } ?: return@setOnClickListener
            recItemClick?.onItemClick(position, item, 0, holder)
        }
    }
}
