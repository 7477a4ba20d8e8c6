/*
 * Shows a stack of cards built from a JSONArray, one wrapper per entry, all laid out in the same
 * box so they overlap. setArrayJson and setItemView must be called before initialize, which posts
 * initLayout to create the wrappers and record each CardItem in viewMap by position. Touch
 * handling drags the card at nowIndex with the finger. On release, a near-still tap flips it, a
 * long enough drag throws it off one side, and a short drag snaps it back. After a throw, nowIndex
 * advances (wrapping to 0) and initShow returns every card to the padding position and restacks
 * them so nowIndex is on top.
 */
package com.cn.zenbetix.project.holacredy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cn.zenbetix.project.holacredy.utils.AnimUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyCardsView extends ViewGroup {

    public MyCardsView(Context context) {
        super(context);
    }

    public MyCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private JSONArray arrayJson=null;
    private ItemView itemView=null;

    /**
     * Left and top offset of every card; onLayout also uses paddingLeft as the right inset, and
     * the snap-back animates to this point.
     */
    private int paddingLeft = 100;
    private int paddingTop = 5;
    /**
     * Keyed by JSON position and filled by initLayout; nowIndex and initShow both assume the keys
     * run from 0 to size−1.
     */
    private Map<Integer, CardItem> viewMap = new HashMap<>();
    /**
     * Position of the card that is currently on top and receives drags.
     */
    private int nowIndex = 0;

    /**
     * This two-int overload is separate from View's four-argument setPadding. It changes only the
     * card offsets read by onLayout, initShow and the snap-back, and it requests no new layout.
     */
    public void setPadding(int paddingLeft, int paddingTop) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
    }

    /**
     * 获取json，出错时返回null
     */
    public JSONObject getJSON(int index) {
        // A null arrayJson or an index outside the array throws and lands here, so the caller gets
        // null; initLayout passes that null on to getItemView.
        try {
            return arrayJson.getJSONObject(index);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 初始化布局
     */
    private void initLayout() {
        // Adding from the last index down to 0 puts index 0 last in the child list, so it draws on
        // top, matching a starting nowIndex of 0.
        for (int i = arrayJson.length()-1; i >=0 ; i--) {
            CardItem cardItem=new CardItem();
            LinearLayout itemLayout=new LinearLayout(getContext());
            // The callback receives the empty wrapper, the CardItem to fill and the JSON entry; if
            // it returns null, the empty wrapper is still added and stored.
            View view = itemView.getItemView(itemLayout, cardItem, getJSON(i), i);
            if(view!=null){
                // Child size comes from this view's current size, 200 px narrower and 10 px
                // shorter, so it relies on initLayout running after layout.
                itemLayout.addView(view,new LayoutParams(getWidth()-200,getHeight()-10));
            }
            // The value returned by setView is what gets stored under position i.
            viewMap.put(i, cardItem.setView(itemLayout));
            addView(itemLayout);
        }
    }


    public void initialize() {
        // Posting defers initLayout to the UI thread's message queue, typically after the first
        // layout pass, so getWidth and getHeight are set when the children are sized.
        post(new Runnable() {
            @Override
            public void run() {
                initLayout();
            }
        });
    }


    /**
     * 重置所有卡片的位置，并按当前索引调整层级
     * @param x
     * @param y
     */
    private void initShow(int x, int y) {
        // Cards before nowIndex are raised first, and those from the end back to nowIndex last, so
        // nowIndex ends topmost. Example: with 4 cards and nowIndex 2, the raise order 1, 0, 3, 2
        // gives a stack, top down, of 2, 3, 0, 1.
        for (int i = nowIndex-1; i>=0; i--) {
            View view = viewMap.get(i).getView();
            view.setX(x);
            view.setY(y);
            view.bringToFront();
        }
        for (int i = viewMap.size() - 1; i >=nowIndex ; i--) {
            View view = viewMap.get(i).getView();
            view.setX(x);
            view.setY(y);
            view.bringToFront();
        }
    }


    public void setArrayJson(JSONArray arrayJson) {
        this.arrayJson = arrayJson;
    }

    public void setItemView(ItemView itemView) {
        this.itemView = itemView;
    }

    /**
     * Supplies each card's content; it is called once per JSON entry during initLayout.
     */
    public interface ItemView{
        View getItemView(View view, CardItem cardItem, JSONObject jsonObject, int position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against this view's own specs, and onLayout then uses their
        // measured height.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Every child gets the same box, so cards overlap exactly. Example: width 1080 and
            // paddingLeft 100 give a left of 100 and a right of 980. The bottom adds paddingTop
            // to the measured height.
            child.layout(paddingLeft, paddingTop,
                    getWidth() - paddingLeft,
                    paddingTop + child.getMeasuredHeight());
        }
    }

    /**
     * Raw screen coordinates of the previous event, used to compute each move step.
     */
    float lastX;
    float lastY;
    /**
     * View-local coordinates of the down event, compared at release to tell a tap from a drag.
     */
    private float downY;
    private float downX;
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX=event.getRawX();
                lastY=event.getRawY();
                // Returning true on down keeps the following move and up events coming to this
                // view; every other action returns false.
                return true;
            case MotionEvent.ACTION_MOVE:
                try {
                    //手指移动的距离
                    float x = lastX - event.getRawX();
                    float y = lastY-event.getRawY();


                    // The delta is subtracted from the card's position, so the card follows the
                    // finger. Example: last raw x 300 and new raw x 320 give x = −20, which moves
                    // the card 20 px right.
                    CardItem cardItem = viewMap.get(nowIndex);
                    View view = cardItem.getView();
                    //界面移动后的位置
                    float newX = view.getX() - x;

                    float newY =view.getY()- y;
                    // Moves the card with a duration of 0. lastX and lastY are then updated so the
                    // next step measures only the new motion.
                    AnimUtil.SetViewXyToXy(view, newX, newY, 0, null);
                    lastX=event.getRawX();
                    lastY=event.getRawY();
                } catch (Exception e) {

                }
                break;
            case MotionEvent.ACTION_UP:
                try {
                    CardItem cardItem = viewMap.get(nowIndex);
                    View view = cardItem.getView();

                    float x = event.getX() - downX;
                    float y = event.getY() - downY;
                    // Movement of at most 1 px on both axes counts as a tap, which flips the top
                    // card and toggles isZm.
                    if (Math.abs(y) <= 1 && Math.abs(x) <= 1) {
                        if (cardItem.isZm()) {
                            AnimUtil.FlipAnimatorXViewShow(cardItem.getZmView(), cardItem.getBmView(), 500);
                        } else {
                            AnimUtil.FlipAnimatorXViewShow(cardItem.getBmView(), cardItem.getZmView(), 500);
                        }
                        cardItem.setZm(cardItem.isZm() ? false : true);
                    } else {
                        // A drag beyond 200 px sideways or 100 px vertically throws the card;
                        // otherwise it animates back to the padding position. Example: x = 250
                        // throws it to the right, while x = 150 with y = 40 snaps it back.
                        if (Math.abs(x) > 200 || Math.abs(y) > 100) {
                            AnimUtil.EndBackCallListener callListener = new AnimUtil.EndBackCallListener() {
                                @Override
                                public void callBack() {
                                    // Runs after the throw animation. It turns the card to its
                                    // isZm side if needed, advances nowIndex (wrapping to 0 past
                                    // the last card), then initShow moves the thrown card back
                                    // into the stack below the new top.
                                    if (cardItem.isZm() == false) {
                                        AnimUtil.FlipAnimatorXViewShow(cardItem.getBmView(), cardItem.getZmView(), 500);
                                        cardItem.setZm(!cardItem.isZm());
                                    }
                                    nowIndex++;
                                    if (nowIndex < 0) {
                                        nowIndex = 0;
                                    }
                                    if (nowIndex >= viewMap.size()) {
                                        nowIndex = 0;
                                    }
                                    initShow(paddingLeft, paddingTop);

                                }
                            };

                            // Direction follows only the sign of the horizontal delta, so a
                            // vertical throw with x = 0 goes left.
                            if (x > 0) {
                                AnimUtil.SetViewXyToXy(view, getWidth() , view.getY(), 500, callListener);
                            } else {
                                AnimUtil.SetViewXyToXy(view, -getWidth() , view.getY(), 500, callListener);
                            }
                        } else {
                            AnimUtil.SetViewXyToXy(view, paddingLeft, paddingTop, 500, null);
                        }

                    }
                }catch (Exception e){

                }
                break;
        }
        return false;
    }
}
