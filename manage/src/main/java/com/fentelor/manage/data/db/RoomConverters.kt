/*
 * Room type converters that store a List<Int> as a JSON string and read it back, mapping null to
 * null in both directions.
 */
package com.fentelor.manage.data.db

import androidx.room.TypeConverter

import cn.cyvivo.mvvm.utils.JsonUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RoomConverters {

    @TypeConverter
    fun stringToList(value: String?): List<Int>? {

        if (value == null) {
            return null
        }

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a
        // List<Int> rather than guessing the number type.
        val listType = object : TypeToken<List<Int>>() {

        }.type

        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun listToString(list: List<Int>?): String? {


        if (list == null) {
            return null
        }

        // Reading back relies on Gson, so the text produced by JsonUtil.objectToJson must be a
        // JSON array that Gson can parse into List<Int>.
        return JsonUtil.objectToJson(list)
    }
}
