package com.fentelor.managenew.base

import android.os.Bundle
import android.view.View

interface BaseFragmentInterface {

    /**
     * The default 0 means no layout; implementers return their layout resource id.
     */
    fun getLayoutId(): Int {
        return 0
    }

    fun initData(){

    }

    /**
     * 在此处设置view 的初始化
     * @param view Fragment 的 layout文件的跟节点view
     */
    fun initView(view:View){

    }

    /**
     * 页面初始化
     * @param parentView Fragment 的 layout文件的跟节点view
     * @param savedInstanceState 此Fragment依附的Activity 的 onCreate（）参数 savedInstanceState
     */
    fun initView(parentView: View, savedInstanceState: Bundle?)
}
