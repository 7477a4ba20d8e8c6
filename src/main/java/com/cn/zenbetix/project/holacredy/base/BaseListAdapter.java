/*
 * Adapts a list of T for Android list views, with subclasses drawing each row in getView. The list
 * starts null and is created lazily by the add and change methods. Each mutator except deleteItem
 * on a null list calls notifyDataSetChanged so the attached view redraws.
 */
package com.cn.zenbetix.project.holacredy.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * Null until setList or a mutator runs; getCount reports 0 in that state.
     */
    protected List<T> myList;
    protected Context context;

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return myList == null ? 0 : myList.size();
    }

    @Override
    public Object getItem(int position) {
        return myList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an item's id shifts when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    public List<T> getList() {
        return myList;
    }

    public Boolean isNull() {
        return myList == null || myList.size() == 0;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it appear here
     * after the next notify.
     */
    public void setList(List<T> list) {
        this.myList = list;
        this.notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        if (myList == null) {
            myList = new ArrayList<>();
        }
        this.myList.addAll(list);
        notifyDataSetChanged();
    }

    public void changeItem(T t, int position) {
        if (myList == null) {
            myList = new ArrayList<>();
        }
        this.myList.set(position, t);
        notifyDataSetChanged();
    }

    public void addItem(T t) {
        if (myList == null) {
            myList = new ArrayList<>();
        }
        this.myList.add(t);
        notifyDataSetChanged();
    }

    /**
     * Does nothing when no list has been set.
     */
    public void deleteItem(int position) {
        if (myList != null) {
            this.myList.remove(position);
            notifyDataSetChanged();
        }
    }
}
