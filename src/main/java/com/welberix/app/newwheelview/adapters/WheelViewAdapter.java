package com.welberix.app.newwheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter接口 <br>
 *
 */
public interface WheelViewAdapter {

    /**
     * 获取指定位置的数据视图<br>
     * 返回的视图会在容器内显示
     *
     * @param index 位置索引
     * @param convertView 可以重复使用的之前加载好的视图
     * @param parent 视图将会添加进去的父视图
     * @return 视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取adapter中元素的个数
     *
     * @return 元素个数
     */
    int getItemsCount();

    /**
     * 获取view模板，用于显示循环滚动（在滚动底部时）
     *
     * @param convertView 可以重复使用的之前加载好的视图
     * @param parent 视图将会添加进去的父视图
     * @return 视图
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     *注册一个观察者用于监听adapter的变化
     *
     * @param observer 将会注册的那个观察者
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     *在adapter中注销观察者
     *
     * @param observer 将会被注销的哪个观察者
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
