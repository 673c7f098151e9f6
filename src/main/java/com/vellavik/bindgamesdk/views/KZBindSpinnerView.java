/*
 * Shows a spinner-style row whose drop-down arrow opens a PopupWindow list of two fixed game area
 * names, and stores the chosen name and its area ID in the static fields of KZBindGameInstance.
 * The constructor inflates the row and builds one adapter over sList, and that adapter is reused
 * by every popup. Clicking the arrow calls showWindow, which builds a fresh popup under the
 * spinner layout, sized to its width. Picking an item updates the label and the stored name and
 * ID, then dismisses the popup. setItemText restores the label from the stored name, and setMetric
 * scales the area icon.
 */
package com.vellavik.bindgamesdk.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellavik.bindgamesdk.activity.KZBindBaseView;
import com.vellavik.bindgamesdk.data.KZBindGameInstance;
import com.vellavik.bindgamesdk.utils.KZSDKResourceReader;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 设置绑定渠道类
 */

public class KZBindSpinnerView extends LinearLayout{

    /**
     * Backing list for the adapter. The adapter holds this same instance, so its add and refresh
     * calls also change what sList.get(position) returns in the item click handler.
     */
    private ArrayList<String> sList;
    private TextView mShowText;
    private ImageView mAreaImg;
    private ImageView mDropImg;
    private RelativeLayout mSpinnerLayout;
    private ImageView typeImg;
    private MyspinnerAdapter mAdapter;
    /**
     * Last selected list position; it stays -1 until the user picks an item.
     */
    private int areaPosition = -1;
    private LinearLayout mDropLayout;
    private ListView mDropListView;
    /**
     * Popup currently open. It is replaced on every showWindow call and set to null after a
     * selection.
     */
    private PopupWindow popupWindow;
    private LayoutInflater mInflater;

    public KZBindSpinnerView(Context context) {
        super(context);


        mInflater = LayoutInflater.from(getContext());
        // Inflated with a null root, so the layout_ attributes on the row's root are not applied;
        // addView at the end supplies MATCH_PARENT in both directions instead.
        View view = mInflater.inflate(KZSDKResourceReader.getLayoutId(getContext(),"kz_bind_spinner_item"), null);
        mShowText = (TextView)view.findViewById(KZSDKResourceReader.getId(getContext(),"kz_bind_area_showtext"));
        mDropImg = (ImageView)view.findViewById(KZSDKResourceReader.getId(getContext(),"kz_bind_area_dropimg"));
        mAreaImg = (ImageView)view.findViewById(KZSDKResourceReader.getId(getContext(),"kz_bind_area_img"));
        sList = new ArrayList<String>();
        // The popup offers exactly these two entries, and their positions 0 and 1 are what
        // getAreaId turns into an area ID.
        sList.add("联通北方区");
        sList.add("电信南方区");
        mAdapter = new MyspinnerAdapter(getContext(), sList);
        // Placeholder shown until an item is chosen or setItemText finds a stored name.
        mShowText.setText("请选择区服");
        mSpinnerLayout = (RelativeLayout) view.findViewById(KZSDKResourceReader.getId(getContext(), "kz_bind_spinner"));

        // Only the drop arrow opens the list; no other part of the row gets a click handler here.
        mDropImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showWindow(mSpinnerLayout, mShowText);
            }
        });
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    //有两个渠道，每个渠道ID不一样
    public String getAreaId(int position){
        // Position 0 yields AREA_ID_SOUTH and 1 yields AREA_ID_NORTH. Any other position falls
        // through to the empty string.
        String temp = "";
        if (position == 0){
            temp = KZBindGameInstance.AREA_ID_SOUTH;
        }else if(position == 1){
            temp = KZBindGameInstance.AREA_ID_NORTH;
        }
        return  temp;
    }

    public void setItemText(){
        String temp = KZBindGameInstance.getmGameAreaName();
        // Keeps the current label when the stored name is empty or null. "".equals(null) is false,
        // so a null name gets past the first test and is stopped by the null check.
        if (!"".equals(temp) && temp != null){
            mShowText.setText(KZBindGameInstance.getmGameAreaName());
        }
    }

    public void setListener(ItemChangedListener listener){
        mListener = listener;

    }


    /**
     * Scales the area icon from the base view's edit icon size. The int cast truncates, so a
     * product of 33.9 becomes 33.
     */
    public void setMetric(float mMetric){
        ViewGroup.LayoutParams layoutParams = mAreaImg.getLayoutParams();
        layoutParams.height = (int)(KZBindBaseView.VIEW_EDIT_ICON_HEIGHT*mMetric);
        layoutParams.width = (int)(KZBindBaseView.VIEW_EDIT_ICON_WIDTH*mMetric);
        mAreaImg.setLayoutParams(layoutParams);
        Log.d("kzcomboxview","setmetric:" + mMetric);
    }


    public ItemChangedListener mListener;

    public interface ItemChangedListener{
        public void OnItemState(boolean isChange);
    }

    /**
     * Builds a new drop-down layout and a new PopupWindow on every call; nothing is reused except
     * the adapter. parent is the anchor, and txt receives the chosen name. The width is read from
     * mSpinnerLayout at call time, so it is 0 if that layout has not been measured yet.
     */
    public void showWindow(View parent, final TextView txt) {
        mDropLayout = (LinearLayout) LayoutInflater.from(getContext()).
                inflate(KZSDKResourceReader.getLayoutId(getContext(),"kz_spinner_dropdown_list"), null);
        mDropListView = (ListView) mDropLayout.findViewById(KZSDKResourceReader.getId(getContext(),"listView"));
        mDropListView.setAdapter(mAdapter);
        popupWindow = new PopupWindow(parent);
        popupWindow.setWidth(mSpinnerLayout.getWidth());
        popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        // A non-null background drawable is what lets a PopupWindow close on outside touches on
        // older platform versions. Together with setOutsideTouchable and setFocusable, it makes a
        // tap outside or the back key dismiss the list.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(mDropLayout);
        // Opens directly below the anchor, with no x or y offset.
        popupWindow.showAsDropDown(parent, 0,0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        mDropListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The handler reads the popupWindow field when the click happens, so it dismisses
                // the most recently created popup.
                areaPosition = position;
                txt.setText(sList.get(position));
                // The name and ID go into the shared static state, which KZBindSureView later
                // reads to show the chosen area.
                KZBindGameInstance.setmGameAreaName(sList.get(position));
                KZBindGameInstance.setmGameAreaID(getAreaId(position));
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }



    /**
     * Adapter over a list owned by the caller. It keeps the reference it is given, so add, refresh
     * and getView all work on the spinner's sList.
     */
    public class MyspinnerAdapter extends BaseAdapter {

        ArrayList<String> list;
        Context context;
        LayoutInflater inflater;

        public MyspinnerAdapter(Context ctx, ArrayList<String> lists) {
            context = ctx;
            list = lists;
            inflater = LayoutInflater.from(context);
        }

        public void add(String string){
            list.add(string);
            notifyDataSetChanged();
        }

        public void add(ArrayList<String> lists){
            list.addAll(lists);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            // The item ID is simply the position.
            return pos;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // View-holder pattern: a recycled row reuses the TextView found when it was first
            // inflated, so findViewById runs only for new rows.
            if(convertView == null){
                convertView = inflater.inflate(
                        KZSDKResourceReader.getLayoutId(getContext(),"kx_spinner_dropdown_items"),null);
                holder = new ViewHolder();
                holder.layout = (RelativeLayout) convertView.findViewById(KZSDKResourceReader.getId(getContext(), "myspinner_dropdown_layout"));
                holder.textView = (TextView) convertView.findViewById(KZSDKResourceReader.getId(getContext(), "myspinner_dropdown_txt"));
                convertView.setTag(holder);
            }else{
                holder = (ViewHolder)convertView.getTag();
            }
            holder.textView.setText(list.get(position));
            return convertView;
        }


        public class ViewHolder{
            RelativeLayout layout;
            TextView textView;
        }

        /**
         * The argument must be a list other than the one held here, because clear runs before
         * addAll.
         */
        public void refresh(List<String> list){
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

    }
}
