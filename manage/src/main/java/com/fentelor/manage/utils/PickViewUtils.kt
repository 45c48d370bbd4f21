/*
 * Shows bottom wheel pickers (from the Android-PickerView library) for a flat string list, for
 * two- and three-level province/city/district names, and for bank address areas that carry ids.
 * Region data is read from a raw JSON resource with getRawToString, parsed by Gson on the first
 * call, and kept for the whole process in top-level lists guarded by a first-time flag. The two
 * showCity overloads share the same tables and flag, so whichever runs first fills them. Every
 * call hides the soft keyboard, builds a picker with the same styling and hands it lists whose
 * indices line up. On confirm, the chosen wheel indices are used to look up entries in those
 * lists, and the result goes to the callback.
 */
package com.fentelor.manage.utils

import android.app.Activity
import android.view.View
import cn.cyvivo.mvvm.utils.ToastUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fentelor.manage.ApplicationLike
import com.fentelor.manage.R
import com.fentelor.manage.model.bean.Area1
import com.fentelor.manage.model.bean.Province
import com.fentelor.manage.model.bean.Province1
import me.yokeyword.fragmentation.SupportHelper

/**
 * 显示字符串列表的picker
 * @param activity
 * @param dataList
 * @param callback
 */
fun showListToPickerView(activity: Activity, dataList: List<String>, callback: (String, Int) -> Unit) {
    // The keyboard is hidden before the picker appears so it does not stay open over the wheel.
    SupportHelper.hideSoftInput(activity.window.decorView)
    // An empty list shows a toast and no picker, so the select callback can never index into an
    // empty list.
    if (dataList.isEmpty()) {
        ToastUtil.showLong(ApplicationLike.getInstance(), "数据为空，请重新打开界面")
        return
    }
    // With setOutSideCancelable(false), a tap outside the picker does not close it.
    val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {

        // In a single-column picker only options1 matters: picking the third row of ["a","b","c"]
        // calls callback("c", 2).
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
            callback(dataList.get(options1), options1)
        }
    }).setOutSideCancelable(false)
        .setLineSpacingMultiplier(2.0f)
        .isCenterLabel(false)
        .setTextColorCenter(activity.resources.getColor(R.color.btn))
        .setCancelColor(activity.resources.getColor(R.color.tv_color))
        .setSubmitColor(activity.resources.getColor(R.color.tv_color))
        .setContentTextSize(18)
        .setSubCalSize(16).build<String>()
    // A single list gives one wheel.
    pvOptions.setPicker(dataList)
    pvOptions.show()
}

/**
 * These are parallel tables. provinceList[i] names province i, cityList[i][j] names city j of that
 * province, and countyList[i][j][k] names district k of that city, matching the picker's three
 * wheel indices.
 */
val provinceList = ArrayList<String> () //省
val cityList = ArrayList<MutableList<String>> () //市
val countyList = ArrayList<MutableList<MutableList<String>>> () //区
/**
 * The flag turns false only after a full parse, so later calls reuse the tables instead of
 * appending duplicates. Both showCity overloads share it.
 */
var mIsFirstShowCity = true
/** The province / city / district picker, called on the Activity that shows it. */
@JvmName("showCityOn")
fun Activity.showCity(cb: (String, String, String) -> Unit) = showCity(this, cb)

/**
 * 选择省市区
 * @param activity
 * @param cb
 */
fun showCity(activity: Activity?, cb: (String, String, String) -> Unit) {
        // With a null activity there is no picker and no callback.
        if (activity == null) {
            return
        }
        SupportHelper.hideSoftInput(activity.window.decorView)
        if (mIsFirstShowCity) {
            var pickerContent = activity.getRawToString(R.raw.address)
            var provinceData = Gson().fromJson<List<Province>>(pickerContent, object : TypeToken<List<Province>>() {}.type)
            // A null parse result returns with no picker and leaves the flag true, so the next
            // call tries again.
            provinceData ?: return
            for (province in provinceData) {
                provinceList.add(province.name)
                var cityTempList = ArrayList<String>()
                var countyTempList = ArrayList<MutableList<String>>()
                // A province without districts gets one "" city holding one "" district. That way
                // every province has index 0 at each level, and the callback lookup still finds an
                // element.
                if (province.districts != null) {
                    for (city in province.districts!!) {
                        cityTempList.add(city.name)
                        var countyTempSubList = ArrayList<String>()
                        if (city.districts != null) {
                            for (district in city.districts!!) {
                                countyTempSubList.add(district.name)
                            }
                        } else {
                            // A city without districts gets a single "" district for the same
                            // reason.
                            countyTempSubList.add("")
                        }
                        countyTempList.add(countyTempSubList)
                    }
                } else {
                    cityTempList.add("")
                    var countyTempSubList = ArrayList<String>()
                    countyTempSubList.add("")
                    countyTempList.add(countyTempSubList)
                }
                cityList.add(cityTempList)
                countyList.add(countyTempList)
            }
            mIsFirstShowCity = false
        }

        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // The three wheel indices address the same positions in the tables. A province
                // with no districts therefore yields (name, "", "").
                cb(provinceList[options1], cityList[options1][options2], countyList[options1][options2][options3])
            }
        })
            .setOutSideCancelable(false)
            .setLineSpacingMultiplier(2.0f)
            .isCenterLabel(false)
            .setTextColorCenter(activity.resources.getColor(R.color.btn))
            .setCancelColor(activity.resources.getColor(R.color.tv_color))
            .setSubmitColor(activity.resources.getColor(R.color.tv_color))
            .setContentTextSize(18)
            .setSubCalSize(16).build<String>()

        // Passing three lists links the wheels: the city and district wheels follow the selection
        // in the wheel before them.
        pvOptions.setPicker(provinceList, cityList, countyList)
        pvOptions.show()
}

/**
 * These tables have the same layout as the name tables but hold Area1 id/name pairs, and they have
 * their own first-time flag.
 */
val provinceAndCodeList = ArrayList<Area1> () //省
val cityAndCodeList = ArrayList<MutableList<Area1>> () //市
val countyAndCodeList = ArrayList<MutableList<MutableList<Area1>>> () //区
var mIsFirstShowAddressForBank = true
/**
 * 选择银行地址
 * @param activity
 * @param cb
 */
/** The same picker, called on the activity that shows it. */
@JvmName("showCityForBankOn")
fun Activity?.showCityForBank(cb: (String, String, String, String, String, String) -> Unit) = showCityForBank(this, cb)

fun showCityForBank(activity: Activity?, cb: (String, String, String, String, String, String) -> Unit) {
    if (activity == null) {
        return
    }
    SupportHelper.hideSoftInput(activity.window.decorView)
    if (mIsFirstShowAddressForBank) {
        // This data comes from a separate raw resource and is parsed as Province1 entries with
        // child lists.
        var pickerContent = activity.getRawToString(R.raw.address_for_bank)
        var provinceData = Gson().fromJson<List<Province1>>(pickerContent, object : TypeToken<List<Province1>>() {}.type)
        provinceData ?: return
        for (province in provinceData) {
            provinceAndCodeList.add(Area1(province.id, province.name))
            var cityTempList = ArrayList<Area1>()
            var countyTempList = ArrayList<MutableList<Area1>>()
            // No "" placeholders are added here. A province without children gets an empty city
            // list, and a city without children gets an empty district list.
            if (province.child != null) {
                for (city in province.child!!) {
                    cityTempList.add(Area1(city.id, city.name))
                    var countyTempSubList = ArrayList<Area1>()
                    if (city.child != null) {
                        for (district in city.child!!) {
                            countyTempSubList.add(Area1(district.id, district.name))
                        }
                    }
                    countyTempList.add(countyTempSubList)
                }
            }

            cityAndCodeList.add(cityTempList)
            countyAndCodeList.add(countyTempList)
        }
        mIsFirstShowAddressForBank = false
    }

    val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
            // Inner lists may be empty, so lookups use getOrNull and a missing level becomes ""
            // for both its id and name. For example, a province with no children gives (id, name,
            // "", "", "", "").
            val city = cityAndCodeList[options1].getOrNull(options2)
            val county = countyAndCodeList[options1].getOrNull(options2)?.getOrNull(options3)
            cb(provinceAndCodeList[options1].id, provinceAndCodeList[options1].name,
                city?.id ?: "", city?.name ?: "",
                county?.id ?: "", county?.name ?: "")
        }
    })
        .setOutSideCancelable(false)
        .setLineSpacingMultiplier(2.0f)
        .isCenterLabel(false)
        .setTextColorCenter(activity.resources.getColor(R.color.btn))
        .setCancelColor(activity.resources.getColor(R.color.tv_color))
        .setSubmitColor(activity.resources.getColor(R.color.tv_color))
        .setContentTextSize(18)
        .setSubCalSize(16).build<String>()
    // The picker shows names only. These mapped lists mirror the Area1 tables index for index, so
    // the chosen indices read ids back from the Area1 tables.
    val provinceNameList = provinceAndCodeList.map { area -> area.name }
    val cityNameList = cityAndCodeList.map { areas -> areas.map { area -> area.name } }
    val countyNameList = countyAndCodeList.map { areas -> areas.map { subAreas -> subAreas.map { area -> area.name } } }
    pvOptions.setPicker(provinceNameList, cityNameList, countyNameList)
    pvOptions.show()
}

/**
 * 选择省市
 * @param activity
 * @param cb
 */
fun showCity(activity: Activity?, cb: (String, String) -> Unit) {
    if (activity == null) {
        return
    }
    SupportHelper.hideSoftInput(activity.window.decorView)
    // This shares provinceList, cityList, countyList and mIsFirstShowCity with the three-level
    // overload, so it also builds the district table.
    if (mIsFirstShowCity) {
        var pickerContent = activity.getRawToString(R.raw.address)
        var provinceData = Gson().fromJson<List<Province>>(pickerContent, object : TypeToken<List<Province>>() {}.type)
        provinceData ?: return
        println("$provinceData")
        for (province in provinceData) {
            provinceList.add(province.name)
            var cityTempList = ArrayList<String>()
            var countyTempList = ArrayList<MutableList<String>>()
            if (province.districts != null) {
                for (city in province.districts!!) {
                    cityTempList.add(city.name)
                    var countyTempSubList = ArrayList<String>()
                    if (city.districts != null) {
                        for (district in city.districts!!) {
                            countyTempSubList.add(district.name)
                        }
                    } else {
                        countyTempSubList.add("")
                    }
                    countyTempList.add(countyTempSubList)
                }
            } else {
                cityTempList.add("")
                var countyTempSubList = ArrayList<String>()
                countyTempSubList.add("")
                countyTempList.add(countyTempSubList)
            }

            cityList.add(cityTempList)
            countyList.add(countyTempList)
        }
        mIsFirstShowCity = false
    }

    val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(activity, object : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
            // Only the province and city names are returned.
            cb(provinceList[options1], cityList[options1][options2])
        }
    })
        .setOutSideCancelable(false)
        .setLineSpacingMultiplier(2.0f)
        .isCenterLabel(false)
        .setTextColorCenter(activity.resources.getColor(R.color.btn))
        .setCancelColor(activity.resources.getColor(R.color.tv_color))
        .setSubmitColor(activity.resources.getColor(R.color.tv_color))
        .setContentTextSize(18)
        .setSubCalSize(16).build<String>()

    // Passing two lists gives two linked wheels, and the district table is not shown.
    pvOptions.setPicker(provinceList, cityList)
    pvOptions.show()
}

/** The same picker, called on the activity that shows it. */
@JvmName("showListToPickerViewOn")
fun Activity.showListToPickerView(dataList: List<String>, callback: (String, Int) -> Unit) =
    showListToPickerView(this, dataList, callback)
